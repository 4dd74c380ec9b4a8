/*
 * Binding entry point for OrderDetailsActivity: bind() hands the target and the source to a new
 * OrderDetailsActivity_ViewBinding, which does the view lookups.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsActivity_ViewBinder implements ViewBinder<OrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsActivity target, Object source) {
    return new OrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
