/*
 * Creates the binding that assigns PlummetshopActivity's view fields; keep the returned Unbinder
 * to clear them later.
 */
package com.galvetor.mommystore.profile.home.plummet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlummetshopActivity_ViewBinder implements ViewBinder<PlummetshopActivity> {
  @Override
  public Unbinder bind(Finder finder, PlummetshopActivity target, Object source) {
    return new PlummetshopActivity_ViewBinding<>(target, finder, source);
  }
}
