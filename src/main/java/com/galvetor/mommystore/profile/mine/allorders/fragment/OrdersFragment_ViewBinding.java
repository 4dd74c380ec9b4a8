/*
 * Looks up the four views OrdersFragment uses by id and expected type, assigns them to the
 * fragment's fields, and sets them back to null on unbind.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersFragment_ViewBinding<T extends OrdersFragment> implements Unbinder {
  protected T target;

  public OrdersFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup must find a view of the stated type; the quoted field name is used in the error
    // message if a lookup fails.
    target.rvOrders = finder.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
    target.fragment_orders_ll = finder.findRequiredViewAsType(source, R.id.fragment_orders_ll, "field 'fragment_orders_ll'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOrders = null;
    target.ivNoData = null;
    target.fragment_orders_ll = null;
    target.refreshLayout = null;

    // Dropping the reference is what marks this binding as cleared for the check above.
    this.target = null;
  }
}
