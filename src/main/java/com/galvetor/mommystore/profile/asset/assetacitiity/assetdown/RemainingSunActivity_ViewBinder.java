/*
 * Gives ButterKnife the binder for RemainingSunActivity; each bind call builds a new
 * RemainingSunActivity_ViewBinding, which looks up every view in its constructor.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class RemainingSunActivity_ViewBinder implements ViewBinder<RemainingSunActivity> {
  @Override
  public Unbinder bind(Finder finder, RemainingSunActivity target, Object source) {
    return new RemainingSunActivity_ViewBinding<>(target, finder, source);
  }
}
