/*
 * Creates a LevelDetailsActivity_ViewBinding for a target activity, giving Butter Knife one entry
 * point to bind its views and clicks.
 */
package com.galvetor.mommystore.profile.mine.level.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LevelDetailsActivity_ViewBinder implements ViewBinder<LevelDetailsActivity> {
  @Override public Unbinder bind(Finder finder, LevelDetailsActivity target, Object source) {
    return new LevelDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
