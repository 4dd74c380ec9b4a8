/*
 * Connects the binding framework's bind call to AllOrdersActivity by creating an
 * AllOrdersActivity_ViewBinding for the target and source, which is returned as its Unbinder.
 */
package com.galvetor.mommystore.profile.mine.allorders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllOrdersActivity_ViewBinder implements ViewBinder<AllOrdersActivity> {
  @Override
  public Unbinder bind(Finder finder, AllOrdersActivity target, Object source) {
    return new AllOrdersActivity_ViewBinding<>(target, finder, source);
  }
}
