/*
 * Hooks Butter Knife's bind step up to Extrctmayaactivity by creating an
 * Extrctmayaactivity_ViewBinding for the target and view source.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class Extrctmayaactivity_ViewBinder implements ViewBinder<Extrctmayaactivity> {
  @Override
  public Unbinder bind(Finder finder, Extrctmayaactivity target, Object source) {
    return new Extrctmayaactivity_ViewBinding<>(target, finder, source);
  }
}
