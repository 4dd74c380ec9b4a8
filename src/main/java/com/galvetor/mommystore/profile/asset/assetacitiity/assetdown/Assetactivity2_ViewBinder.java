/*
 * Binds an Assetactivity2 by returning a new Assetactivity2_ViewBinding built from the target, the
 * finder and the source object.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Assetactivity2_ViewBinder implements ViewBinder<Assetactivity2> {
  @Override
  public Unbinder bind(Finder finder, Assetactivity2 target, Object source) {
    return new Assetactivity2_ViewBinding<>(target, finder, source);
  }
}
