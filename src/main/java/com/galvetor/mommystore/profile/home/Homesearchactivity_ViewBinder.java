/*
 * Gives Butterknife a factory that binds the search activity's views by creating a
 * Homesearchactivity_ViewBinding for the given target and source.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homesearchactivity_ViewBinder implements ViewBinder<Homesearchactivity> {
  @Override
  public Unbinder bind(Finder finder, Homesearchactivity target, Object source) {
    return new Homesearchactivity_ViewBinding<>(target, finder, source);
  }
}
