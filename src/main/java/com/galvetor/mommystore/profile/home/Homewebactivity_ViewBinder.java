/*
 * Gives Butterknife a factory that binds the web activity's views through a new
 * Homewebactivity_ViewBinding.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homewebactivity_ViewBinder implements ViewBinder<Homewebactivity> {
  @Override
  public Unbinder bind(Finder finder, Homewebactivity target, Object source) {
    return new Homewebactivity_ViewBinding<>(target, finder, source);
  }
}
