/*
 * Wires AwardActivity's views. The constructor looks up each bound view by id, stores it in the
 * activity's fields and attaches the click handler for the continue row. The binding holds the
 * target until unbind, which clears those fields and the listener so the activity's views are
 * released.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class AwardActivity_ViewBinding<T extends AwardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so that unbind can still remove the click listener after clearing the target's
   * field.
   */
  private View llContinueFreeView;

  public AwardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or has the wrong type.
    target.ivLevel = finder.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvTitleLevel = finder.findRequiredViewAsType(source, R.id.tv_title_level, "field 'tvTitleLevel'", TextView.class);
    target.tvDieTime = finder.findRequiredViewAsType(source, R.id.tv_die_time, "field 'tvDieTime'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Looked up as a plain View first and then cast, because the same view serves both the field
    // and the click handler. The description names both for error messages.
    View view = finder.findRequiredView(source, R.id.ll_continue_free, "field 'llContinueFree' and method 'onViewClicked'");
    target.llContinueFree = finder.castView(view, R.id.ll_continue_free, "field 'llContinueFree'", LinearLayout.class);
    llContinueFreeView = view;
    // The debouncing listener filters repeated taps in quick succession, so one double tap does
    // not open the payment screen twice.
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLevel = null;
    target.tvTitleLevel = null;
    target.tvDieTime = null;
    target.tv_content = null;
    target.llContinueFree = null;

      llContinueFreeView.setOnClickListener(null);
      llContinueFreeView = null;

    this.target = null;
  }
}
