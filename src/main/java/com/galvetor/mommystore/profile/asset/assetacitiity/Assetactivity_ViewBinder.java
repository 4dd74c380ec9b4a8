/*
 * Creates the ButterKnife binding object for Assetactivity, handing it the target and view source
 * and returning it as the Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Assetactivity_ViewBinder implements ViewBinder<Assetactivity> {
  @Override public Unbinder bind(Finder finder, Assetactivity target, Object source) {
    return new Assetactivity_ViewBinding<>(target, finder, source);
  }
}
