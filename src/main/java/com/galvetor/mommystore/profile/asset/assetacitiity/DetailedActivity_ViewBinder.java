/*
 * Lets ButterKnife bind a DetailedActivity by creating a DetailedActivity_ViewBinding, whose
 * unbind later releases the views it assigned.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailedActivity_ViewBinder implements ViewBinder<DetailedActivity> {
  @Override
  public Unbinder bind(Finder finder, DetailedActivity target, Object source) {
    return new DetailedActivity_ViewBinding<>(target, finder, source);
  }
}
