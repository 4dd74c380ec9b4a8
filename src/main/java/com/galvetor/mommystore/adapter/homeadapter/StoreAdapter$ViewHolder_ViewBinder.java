/*
 * Butter Knife entry for StoreAdapter.ViewHolder: bind builds a binding that fills the holder's
 * view fields from source and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAdapter$ViewHolder_ViewBinder implements ViewBinder<StoreAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreAdapter.ViewHolder target, Object source) {
    return new StoreAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
