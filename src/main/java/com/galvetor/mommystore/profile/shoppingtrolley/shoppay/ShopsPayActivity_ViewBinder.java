/*
 * Creates a ShopsPayActivity_ViewBinding, which fills the activity's bound views and click
 * handlers from the given source.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shoppay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopsPayActivity_ViewBinder implements ViewBinder<ShopsPayActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopsPayActivity target, Object source) {
    return new ShopsPayActivity_ViewBinding<>(target, finder, source);
  }
}
