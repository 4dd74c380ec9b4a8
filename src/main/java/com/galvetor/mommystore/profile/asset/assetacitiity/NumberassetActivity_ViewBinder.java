/*
 * ButterKnife entry point for NumberassetActivity: bind wraps the target, Finder and source in a
 * NumberassetActivity_ViewBinding and returns it as the Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NumberassetActivity_ViewBinder implements ViewBinder<NumberassetActivity> {
  @Override public Unbinder bind(Finder finder, NumberassetActivity target, Object source) {
    return new NumberassetActivity_ViewBinding<>(target, finder, source);
  }
}
