/*
 * Implements ButterKnife's binder for GuaDanMyAdapter's row holder: bind creates a binding object
 * that fills the holder's text views and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuaDanMyAdapter$GuaDanViewHolder_ViewBinder implements ViewBinder<GuaDanMyAdapter.GuaDanViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GuaDanMyAdapter.GuaDanViewHolder target, Object source) {
    return new GuaDanMyAdapter$GuaDanViewHolder_ViewBinding<>(target, finder, source);
  }
}
