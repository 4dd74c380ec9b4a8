/*
 * Binds LoginActivity's views by looking each one up by id in source and storing it in the
 * matching activity field. The four clickable views (close, register, replacement and login) get
 * listeners that forward to onViewClicked. The binding keeps its own reference to those four views
 * so that unbind can detach their listeners after the activity fields are nulled. unbind must
 * follow construction and may run only once, because it clears target and a second call throws.
 */
package com.galvetor.mommystore.profile.mine.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity fields so unbind can still reach each clickable view after it
   * clears target's fields.
   */
  private View loginButoonFinshView;

  private View longinRegisterView;

  private View loginReplacementView;

  private View loginBtnView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, naming
    // both the field and the click method that need the view.
    view = finder.findRequiredView(source, R.id.login_butoon_finsh, "field 'loginButoonFinsh' and method 'onViewClicked'");
    target.loginButoonFinsh = finder.castView(view, R.id.login_butoon_finsh, "field 'loginButoonFinsh'", ImageView.class);
    loginButoonFinshView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and the binding keeps no
    // reference to them.
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LimitEditText.class);
    target.longinPassw = finder.findRequiredViewAsType(source, R.id.longin_passw, "field 'longinPassw'", LimitEditText.class);
    view = finder.findRequiredView(source, R.id.longin_register, "field 'longinRegister' and method 'onViewClicked'");
    target.longinRegister = finder.castView(view, R.id.longin_register, "field 'longinRegister'", TextView.class);
    longinRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_replacement, "field 'loginReplacement' and method 'onViewClicked'");
    target.loginReplacement = finder.castView(view, R.id.login_replacement, "field 'loginReplacement'", TextView.class);
    loginReplacementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeWeixin = finder.findRequiredViewAsType(source, R.id.three_weixin, "field 'threeWeixin'", ImageView.class);
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLine = finder.findRequiredViewAsType(source, R.id.login_line, "field 'loginLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of failing on
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginButoonFinsh = null;
    target.loginPhone = null;
    target.longinPassw = null;
    target.longinRegister = null;
    target.loginReplacement = null;
    target.threeWeixin = null;
    target.loginBtn = null;
    target.loginLine = null;

    // The listeners are removed so the detached views no longer point back to the activity through
    // the forwarding callbacks.
    loginButoonFinshView.setOnClickListener(null);
    loginButoonFinshView = null;
    longinRegisterView.setOnClickListener(null);
    longinRegisterView = null;
    loginReplacementView.setOnClickListener(null);
    loginReplacementView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    this.target = null;
  }
}
