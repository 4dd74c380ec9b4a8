/*
 * Creates a Redmoneyzhifuactivity_ViewBinding for a Redmoneyzhifuactivity target, which fills its
 * twelve view fields and later clears them on unbind.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Redmoneyzhifuactivity_ViewBinder implements ViewBinder<Redmoneyzhifuactivity> {
  @Override
  public Unbinder bind(Finder finder, Redmoneyzhifuactivity target, Object source) {
    return new Redmoneyzhifuactivity_ViewBinding<>(target, finder, source);
  }
}
