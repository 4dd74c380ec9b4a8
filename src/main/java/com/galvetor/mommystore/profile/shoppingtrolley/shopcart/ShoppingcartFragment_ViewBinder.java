/*
 * Builds a ShoppingcartFragment_ViewBinding for the target fragment and view source, and returns
 * it as the Unbinder.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingcartFragment_ViewBinder implements ViewBinder<ShoppingcartFragment> {
  @Override public Unbinder bind(Finder finder, ShoppingcartFragment target, Object source) {
    return new ShoppingcartFragment_ViewBinding<>(target, finder, source);
  }
}
