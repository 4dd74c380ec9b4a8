/*
 * Lets ButterKnife bind this activity by creating an Assetthitmoneyactivity_ViewBinding that finds
 * its views in the given source.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Assetthitmoneyactivity_ViewBinder implements ViewBinder<Assetthitmoneyactivity> {
  @Override
  public Unbinder bind(Finder finder, Assetthitmoneyactivity target, Object source) {
    return new Assetthitmoneyactivity_ViewBinding<>(target, finder, source);
  }
}
