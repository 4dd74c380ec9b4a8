/*
 * Gives ButterKnife a binder for Consigneeadapter rows. Its bind method builds a
 * Consigneeadapter$ViewHolder_ViewBinding, which fills the holder's views, and returns it as the
 * Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Consigneeadapter$ViewHolder_ViewBinder implements ViewBinder<Consigneeadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Consigneeadapter.ViewHolder target, Object source) {
    return new Consigneeadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
