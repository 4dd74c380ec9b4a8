/*
 * Implements ButterKnife's binder for HomesearchlistAdapter's holder: bind creates a binding
 * object that fills the holder's views and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomesearchlistAdapter$Viewholder_ViewBinder implements ViewBinder<HomesearchlistAdapter.Viewholder> {
  @Override
  public Unbinder bind(Finder finder, HomesearchlistAdapter.Viewholder target, Object source) {
    return new HomesearchlistAdapter$Viewholder_ViewBinding<>(target, finder, source);
  }
}
