/*
 * Hands the Finder and source to a new Aesstarefourtactivity_ViewBinding, which binds the
 * activity's views and click handler and returns the Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Aesstarefourtactivity_ViewBinder implements ViewBinder<Aesstarefourtactivity> {
  @Override
  public Unbinder bind(Finder finder, Aesstarefourtactivity target, Object source) {
    return new Aesstarefourtactivity_ViewBinding<>(target, finder, source);
  }
}
