/*
 * Assigns BindActivity's six view fields from its layout and routes clicks on the send-code and
 * commit views to onViewClicked. The two clickable views are also kept in private fields. That way
 * unbind can remove their listeners as well as null the target's fields.
 */
package com.galvetor.mommystore.profile.mine.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText;

public class BindActivity_ViewBinding<T extends BindActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first but still needs these
   * views to remove their listeners.
   */
  private View tvSendPhoneView;
  private View btCommitView;

  public BindActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", LimitEditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'etVerificationCode'", LimitEditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_Pwd, "field 'etPwd'", LimitEditText.class);
    // The message names both the field and the click method, so a missing view reports which
    // binding needed it. castView then checks that it is a TextView.
    View view = finder.findRequiredView(source, R.id.tv_sendPhone, "field 'tvSendPhone' and method 'onViewClicked'");
    target.tvSendPhone = finder.castView(view, R.id.tv_sendPhone, "field 'tvSendPhone'", TextView.class);
    tvSendPhoneView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has settled, so a
    // quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etVerificationCode = null;
    target.etPwd = null;
    target.tvSendPhone = null;
    target.tvHint = null;
    target.btCommit = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    tvSendPhoneView.setOnClickListener(null);
    tvSendPhoneView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;


    this.target = null;
  }
}
