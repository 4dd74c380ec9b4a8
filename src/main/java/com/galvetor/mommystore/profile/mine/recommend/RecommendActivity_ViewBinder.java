/*
 * Links the binding framework to RecommendActivity by creating a RecommendActivity_ViewBinding for
 * the given target and view source.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendActivity_ViewBinder implements ViewBinder<RecommendActivity> {
  @Override
  public Unbinder bind(Finder finder, RecommendActivity target, Object source) {
    return new RecommendActivity_ViewBinding<>(target, finder, source);
  }
}
