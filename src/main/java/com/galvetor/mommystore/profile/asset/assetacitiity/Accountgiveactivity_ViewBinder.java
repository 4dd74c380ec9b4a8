/*
 * Gives ButterKnife a binding for Accountgiveactivity, passing the finder and view source on to
 * Accountgiveactivity_ViewBinding.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Accountgiveactivity_ViewBinder implements ViewBinder<Accountgiveactivity> {
  @Override
  public Unbinder bind(Finder finder, Accountgiveactivity target, Object source) {
    return new Accountgiveactivity_ViewBinding<>(target, finder, source);
  }
}
