/*
 * Creates a Redmoneyactivity_ViewBinding for a Redmoneyactivity target, which fills its view
 * fields and later clears them on unbind.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Redmoneyactivity_ViewBinder implements ViewBinder<Redmoneyactivity> {
  @Override
  public Unbinder bind(Finder finder, Redmoneyactivity target, Object source) {
    return new Redmoneyactivity_ViewBinding<>(target, finder, source);
  }
}
