/*
 * Creates the view binding that fills HomeLocationMapactivity's annotated view fields from a
 * source.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeLocationMapactivity_ViewBinder implements ViewBinder<HomeLocationMapactivity> {
  @Override
  public Unbinder bind(Finder finder, HomeLocationMapactivity target, Object source) {
    // All the lookups happen in the binding's constructor, so the fields are set once this
    // returns.
    return new HomeLocationMapactivity_ViewBinding<>(target, finder, source);
  }
}
