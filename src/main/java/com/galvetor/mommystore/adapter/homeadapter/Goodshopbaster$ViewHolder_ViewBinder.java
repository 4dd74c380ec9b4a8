/*
 * Gives ButterKnife a binder for Goodshopbaster rows. Its bind method builds a
 * Goodshopbaster$ViewHolder_ViewBinding, which fills the holder's views, and returns it as the
 * Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Goodshopbaster$ViewHolder_ViewBinder implements ViewBinder<Goodshopbaster.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Goodshopbaster.ViewHolder target, Object source) {
    return new Goodshopbaster$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
