/*
 * Creates the binding object that fills OrdersFragment's view fields from the given source and
 * returns it as the Unbinder that later clears them.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrdersFragment_ViewBinder implements ViewBinder<OrdersFragment> {
  @Override public Unbinder bind(Finder finder, OrdersFragment target, Object source) {
    return new OrdersFragment_ViewBinding<>(target, finder, source);
  }
}
