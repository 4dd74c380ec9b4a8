/*
 * Finds the activity's two image views, two text views and copy button in the given source and
 * assigns the first four to its fields. It wires the button to onViewClicked through butterknife's
 * debouncing click listener. unbind reverses all of this and clears the target, so calling it a
 * second time throws.
 */
package com.galvetor.mommystore.profile.mine.meqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class MeQrcodeActivity_ViewBinding<T extends MeQrcodeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps a reference to the copy button so unbind can remove its listener.
   */
  private View view2131689887;

  public MeQrcodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivQrCode = finder.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    target.ivScreen = finder.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.tvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    target.tvShow = finder.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    View view = finder.findRequiredView(source, R.id.bt_copy, "method 'onViewClicked'");
    view2131689887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQrCode = null;
    target.ivScreen = null;
    target.tvInviteCode = null;
    target.tvShow = null;

    view2131689887.setOnClickListener(null);
    view2131689887 = null;

    this.target = null;
  }
}
