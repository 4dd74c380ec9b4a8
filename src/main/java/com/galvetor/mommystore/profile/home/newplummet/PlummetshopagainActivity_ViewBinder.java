/*
 * Creates a PlummetshopagainActivity_ViewBinding that fills the activity's view fields from the
 * source and returns it as the Unbinder that clears them.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlummetshopagainActivity_ViewBinder implements ViewBinder<PlummetshopagainActivity> {
  @Override
  public Unbinder bind(Finder finder, PlummetshopagainActivity target, Object source) {
    return new PlummetshopagainActivity_ViewBinding<>(target, finder, source);
  }
}
