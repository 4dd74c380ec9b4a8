/*
 * Wires RegisterActivity to its layout. The constructor looks up each annotated view by id in the
 * source, stores it in the matching field, and attaches click handlers to the code and submit
 * buttons that forward to onViewClicked. unbind reverses this by clearing the fields and the two
 * listeners, and it can run only once per binding.
 */
package com.galvetor.mommystore.profile.mine.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View registerPhoneTimeView;

  private View btReplacementCommitView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerPhoneNumber = finder.findRequiredViewAsType(source, R.id.register_phone_number, "field 'registerPhoneNumber'", LimitEditText.class);
    // The code button is both a field and a click target, so it is found as a plain View, cast
    // separately and kept for unbind.
    view = finder.findRequiredView(source, R.id.register_phone_time, "field 'registerPhoneTime' and method 'onViewClicked'");
    target.registerPhoneTime = finder.castView(view, R.id.register_phone_time, "field 'registerPhoneTime'", TextView.class);
    registerPhoneTimeView = view;
    // The debouncing listener passes the click to onViewClicked, which tells the two buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerAsk = finder.findRequiredViewAsType(source, R.id.register_ask, "field 'registerAsk'", EditText.class);
    target.llRegisterInvitation = finder.findRequiredViewAsType(source, R.id.ll_register_invitation, "field 'llRegisterInvitation'", LinearLayout.class);
    // These two divider views are stored as plain View, so no cast is needed.
    target.lineRegisterInvitation = finder.findRequiredView(source, R.id.line_register_invitation, "field 'lineRegisterInvitation'");
    target.lineRegisterYuan = finder.findRequiredView(source, R.id.line_register_yuan, "field 'lineRegisterYuan'");
    target.etReplacementPassword = finder.findRequiredViewAsType(source, R.id.et_replacement_password, "field 'etReplacementPassword'", LimitEditText.class);
    target.etReplacementSecondPassword = finder.findRequiredViewAsType(source, R.id.et_replacement_second_password, "field 'etReplacementSecondPassword'", LimitEditText.class);
    view = finder.findRequiredView(source, R.id.bt_replacement_commit, "field 'btReplacementCommit' and method 'onViewClicked'");
    target.btReplacementCommit = finder.castView(view, R.id.bt_replacement_commit, "field 'btReplacementCommit'", TextView.class);
    btReplacementCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterOldPwd = finder.findRequiredViewAsType(source, R.id.et_register_old_pwd, "field 'etRegisterOldPwd'", LimitEditText.class);
    target.llOldPwd = finder.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'llOldPwd'", LinearLayout.class);
    target.rlSlide = finder.findRequiredViewAsType(source, R.id.rl_slide, "field 'rlSlide'", RelativeLayout.class);
    // The slider field is typed VerificationSeekBar, so the view under id sb must be of that
    // class.
    target.seekBar = finder.findRequiredViewAsType(source, R.id.sb, "field 'seekBar'", VerificationSeekBar.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerPhone = null;
    target.registerPhoneNumber = null;
    target.registerPhoneTime = null;
    target.registerAsk = null;
    target.llRegisterInvitation = null;
    target.lineRegisterInvitation = null;
    target.lineRegisterYuan = null;
    target.etReplacementPassword = null;
    target.etReplacementSecondPassword = null;
    target.btReplacementCommit = null;
    target.etRegisterOldPwd = null;
    target.llOldPwd = null;
    target.rlSlide = null;
    target.seekBar = null;
    target.tv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    registerPhoneTimeView.setOnClickListener(null);
    registerPhoneTimeView = null;
    btReplacementCommitView.setOnClickListener(null);
    btReplacementCommitView = null;

    this.target = null;
  }
}
