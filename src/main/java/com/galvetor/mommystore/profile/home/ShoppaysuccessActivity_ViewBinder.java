/*
 * Hands a ShoppaysuccessActivity to a new ShoppaysuccessActivity_ViewBinding, whose constructor
 * does the view lookups, and returns that binding as the Unbinder that later clears them.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppaysuccessActivity_ViewBinder implements ViewBinder<ShoppaysuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, ShoppaysuccessActivity target, Object source) {
    return new ShoppaysuccessActivity_ViewBinding<>(target, finder, source);
  }
}
