/*
 * Builds a SeeGoodPositionActivity_ViewBinding for the activity, which looks up the list and both
 * header views, and returns it as the Unbinder.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeeGoodPositionActivity_ViewBinder implements ViewBinder<SeeGoodPositionActivity> {
  @Override
  public Unbinder bind(Finder finder, SeeGoodPositionActivity target, Object source) {
    return new SeeGoodPositionActivity_ViewBinding<>(target, finder, source);
  }
}
