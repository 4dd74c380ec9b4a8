/*
 * ButterKnife entry point for RecommendmoneyActivity: bind returns a new
 * RecommendmoneyActivity_ViewBinding for the given target, Finder and source as its Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendmoneyActivity_ViewBinder implements ViewBinder<RecommendmoneyActivity> {
  @Override public Unbinder bind(Finder finder, RecommendmoneyActivity target, Object source) {
    return new RecommendmoneyActivity_ViewBinding<>(target, finder, source);
  }
}
