/*
 * Looks up the activity's annotated views by id, stores them in its fields and wires the fl_hint
 * click to onViewClicked. unbind undoes each of these assignments.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class TBOrdersActivity_ViewBinding<T extends TBOrdersActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the fl_hint view.
   */
  private View view2131690056;

  public TBOrdersActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.vs = finder.findRequiredViewAsType(source, R.id.vs, "field 'vs'", ViewStub.class);
    View view = finder.findRequiredView(source, R.id.fl_hint, "field 'flHint' and method 'onViewClicked'");
    target.flHint = finder.castView(view, R.id.fl_hint, "field 'flHint'", FrameLayout.class);
    view2131690056 = view;
    // ButterKnife's debouncing listener ignores rapid repeated taps on the hint area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvOrders = finder.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end of unbind makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vs = null;
    target.flHint = null;
    target.rvOrders = null;
    target.ivNoData = null;

    view2131690056.setOnClickListener(null);
    view2131690056 = null;

    this.target = null;
  }
}
