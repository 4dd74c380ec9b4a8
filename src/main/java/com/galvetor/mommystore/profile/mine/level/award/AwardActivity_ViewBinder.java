/*
 * Entry point ButterKnife uses for AwardActivity: bind wraps the target, finder and source in a
 * new AwardActivity_ViewBinding, which also serves as the Unbinder.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AwardActivity_ViewBinder implements ViewBinder<AwardActivity> {
  @Override
  public Unbinder bind(Finder finder, AwardActivity target, Object source) {
    return new AwardActivity_ViewBinding<>(target, finder, source);
  }
}
