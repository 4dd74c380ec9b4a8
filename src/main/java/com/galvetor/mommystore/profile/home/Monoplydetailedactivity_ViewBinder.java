/*
 * Gives Butterknife a factory that binds Monoplydetailedactivity's views by creating its matching
 * ViewBinding for the given target and source.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Monoplydetailedactivity_ViewBinder implements ViewBinder<Monoplydetailedactivity> {
  @Override
  public Unbinder bind(Finder finder, Monoplydetailedactivity target, Object source) {
    return new Monoplydetailedactivity_ViewBinding<>(target, finder, source);
  }
}
