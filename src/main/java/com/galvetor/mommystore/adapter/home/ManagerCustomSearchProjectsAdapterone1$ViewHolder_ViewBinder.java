/*
 * Butter Knife binder that, for a ManagerCustomSearchProjectsAdapterone1 row holder, returns a new
 * binding that fills the holder's views from the source.
 */
package com.galvetor.mommystore.adapter.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerCustomSearchProjectsAdapterone1$ViewHolder_ViewBinder implements ViewBinder<ManagerCustomSearchProjectsAdapterone1.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagerCustomSearchProjectsAdapterone1.ViewHolder target, Object source) {
    return new ManagerCustomSearchProjectsAdapterone1$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
