/*
 * Butter Knife binder that, for a HomenewtypeAdapter card holder, returns a new binding that fills
 * the holder's views from the given source.
 */
package com.galvetor.mommystore.adapter.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomenewtypeAdapter$ViewHolder_ViewBinder implements ViewBinder<HomenewtypeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomenewtypeAdapter.ViewHolder target, Object source) {
    return new HomenewtypeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
