/*
 * Returns a new SeeGoodPositionActivity$LookgisticsAdapter$ViewHolder_ViewBinding for the row
 * holder. Its constructor does every view lookup, and the binding itself is the Unbinder that is
 * handed back.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeeGoodPositionActivity$LookgisticsAdapter$ViewHolder_ViewBinder implements ViewBinder<SeeGoodPositionActivity.LookgisticsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SeeGoodPositionActivity.LookgisticsAdapter.ViewHolder target,
      Object source) {
    return new SeeGoodPositionActivity$LookgisticsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
