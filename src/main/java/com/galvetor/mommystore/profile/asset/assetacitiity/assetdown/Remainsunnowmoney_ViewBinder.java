/*
 * Supplies ButterKnife with the binding for Remainsunnowmoney: each bind call returns a new
 * Remainsunnowmoney_ViewBinding that looks up the views at once.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class Remainsunnowmoney_ViewBinder implements ViewBinder<Remainsunnowmoney> {
  @Override
  public Unbinder bind(Finder finder, Remainsunnowmoney target, Object source) {
    return new Remainsunnowmoney_ViewBinding<>(target, finder, source);
  }
}
