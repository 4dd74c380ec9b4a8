/*
 * Lets ButterKnife bind a store row holder: each bind call creates a binding object that fills the
 * holder's picture and name views.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeedHourHolder_ViewBinder
  implements ViewBinder<SpeedHourHolder> {
  @Override public Unbinder bind(Finder finder, SpeedHourHolder target, Object source) {
    return new SpeedHourHolder_ViewBinding<>(target, finder, source);
  }
}
