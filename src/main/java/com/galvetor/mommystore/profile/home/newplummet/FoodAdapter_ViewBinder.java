/*
 * Creates the FoodAdapter_ViewBinding that binds a FoodAdapter's views and returns it as the
 * Unbinder that later clears them.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoodAdapter_ViewBinder implements ViewBinder<FoodAdapter> {
  @Override
  public Unbinder bind(Finder finder, FoodAdapter target, Object source) {
    return new FoodAdapter_ViewBinding<>(target, finder, source);
  }
}
