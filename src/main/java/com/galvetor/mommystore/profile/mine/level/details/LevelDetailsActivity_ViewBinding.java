/*
 * Wires LevelDetailsActivity's views and click handlers. The constructor looks up each required
 * view, stores it in the activity's fields and routes the back and open buttons to onViewClicked.
 * unbind reverses all of this and may run only once.
 */
package com.galvetor.mommystore.profile.mine.level.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class LevelDetailsActivity_ViewBinding<T extends LevelDetailsActivity> implements
    Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View ivBackView;

  private View btOpenView;

  public LevelDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // bt_open is both a field and a click target, so it is looked up once, cast for the field and
    // kept so its listener can be removed later.
    View view = finder.findRequiredView(source, R.id.bt_open, "field 'btOpen' and method 'onViewClicked'");
    target.btOpen = finder.castView(view, R.id.bt_open, "field 'btOpen'", TextView.class);
    btOpenView = view;
    // The debouncing listener ignores a tap that follows too closely on the previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back only needs a click handler, so no activity field is set for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btOpen = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    btOpenView.setOnClickListener(null);
    btOpenView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
