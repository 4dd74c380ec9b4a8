/*
 * Lets ButterKnife bind the recommendation row holder by creating a binding object that fills the
 * holder's views from the given source.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommetrigthAdater$ViewHolder_ViewBinder
  implements ViewBinder<RecommetrigthAdater.ViewHolder> {
  @Override public Unbinder bind(Finder finder, RecommetrigthAdater.ViewHolder target,
      Object source) {
    return new RecommetrigthAdater$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
