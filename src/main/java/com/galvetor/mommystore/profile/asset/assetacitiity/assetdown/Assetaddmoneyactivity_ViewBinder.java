/*
 * Lets ButterKnife bind an Assetaddmoneyactivity by creating an Assetaddmoneyactivity_ViewBinding
 * for the given target, finder and source, returned as its Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Assetaddmoneyactivity_ViewBinder implements ViewBinder<Assetaddmoneyactivity> {
  @Override
  public Unbinder bind(Finder finder, Assetaddmoneyactivity target, Object source) {
    return new Assetaddmoneyactivity_ViewBinding<>(target, finder, source);
  }
}
