/*
 * Hooks Butter Knife's bind step up to NumbermayaActivity by creating a
 * NumbermayaActivity_ViewBinding for the target and view source.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NumbermayaActivity_ViewBinder implements ViewBinder<NumbermayaActivity> {
  @Override
  public Unbinder bind(Finder finder, NumbermayaActivity target, Object source) {
    return new NumbermayaActivity_ViewBinding<>(target, finder, source);
  }
}
