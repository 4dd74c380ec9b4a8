/*
 * Connects the activity's RecyclerView, total-price TextView and pay button to their layout ids
 * when bound. unbind clears these references and the click listener.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class OfflineCommitOrderActivity_ViewBinding<T extends OfflineCommitOrderActivity> implements Unbinder {
  protected T target;

  private View payView;

  public OfflineCommitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id or the view has another type, so a missing
    // view fails at bind time rather than later.
    target.rvShowShop = finder.findRequiredViewAsType(source, R.id.rv_showShop, "field 'rvShowShop'", RecyclerView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap on pay does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShowShop = null;
    target.tvTotalPrice = null;

    // Removing the listener stops the pay view from keeping a reference to the activity.
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
