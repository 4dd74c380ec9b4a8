/*
 * Creates the binding that fills a PlummetshoplistAdapter.ViewHolder's row views;
 * ButterKnife.bind(holder, view) in the holder's constructor uses it.
 */
package com.galvetor.mommystore.profile.home.plummet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlummetshoplistAdapter$ViewHolder_ViewBinder implements ViewBinder<PlummetshoplistAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlummetshoplistAdapter.ViewHolder target, Object source) {
    return new PlummetshoplistAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
