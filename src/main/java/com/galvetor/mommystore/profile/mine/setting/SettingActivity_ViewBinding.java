/*
 * Binds the settings screen's views into a SettingActivity and sends five click targets to its
 * onViewClicked. The constructor looks up each view by id in source, assigns the activity's fields
 * and gives each click target its own debouncing listener. unbind undoes this by clearing the
 * fields, removing the listeners and dropping target. unbind must come after the constructor and
 * can run only once.
 */
package com.galvetor.mommystore.profile.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null here means the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * The click targets are kept so unbind can remove their listeners.
   */
  private View[] clickViews;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The login-password, pay-password and check-update views are both fields and click targets,
    // so each is found once as a plain View and then cast, and that same View goes into
    // clickViews.
    View view = finder.findRequiredView(source, R.id.tv_modifyLoginPwd, "field 'tvModifyLoginPwd' and method 'onViewClicked'");
    target.tvModifyLoginPwd = finder.castView(view, R.id.tv_modifyLoginPwd, "field 'tvModifyLoginPwd'", TextView.class);
    View payPwd = finder.findRequiredView(source, R.id.tv_modifyPayPwd, "field 'tvModifyPayPwd' and method 'onViewClicked'");
    target.tvModifyPayPwd = finder.castView(payPwd, R.id.tv_modifyPayPwd, "field 'tvModifyPayPwd'", TextView.class);
    target.currentVersion = finder.findRequiredViewAsType(source, R.id.tv_currentVersion, "field 'currentVersion'", TextView.class);
    View update = finder.findRequiredView(source, R.id.tv_checkUpdate, "field 'tvCheckUpdate' and method 'onViewClicked'");
    target.tvCheckUpdate = finder.castView(update, R.id.tv_checkUpdate, "field 'tvCheckUpdate'", TextView.class);
    target.lineMessageOpen = finder.findRequiredViewAsType(source, R.id.line_message_open, "field 'lineMessageOpen'", LinearLayout.class);
    target.setplay = finder.findRequiredViewAsType(source, R.id.setplay, "field 'setplay'", ImageView.class);
    // The login-password, pay-password and check-update views are reused from the lookups above,
    // and the about and logout views are found only as click targets. Each listener passes the
    // clicked view itself, so onViewClicked receives the view that was tapped.
    clickViews = new View[]{view, payPwd, update,
        finder.findRequiredView(source, R.id.tv_aboutWe, "method 'onViewClicked'"),
        finder.findRequiredView(source, R.id.bt_logout, "method 'onViewClicked'")};
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    for (View v : clickViews) {
      v.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvModifyLoginPwd = null;
    target.tvModifyPayPwd = null;
    target.currentVersion = null;
    target.tvCheckUpdate = null;
    target.lineMessageOpen = null;
    target.setplay = null;

    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
