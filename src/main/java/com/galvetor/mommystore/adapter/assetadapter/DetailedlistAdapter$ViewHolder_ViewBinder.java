/*
 * Butter Knife binder for DetailedlistAdapter.ViewHolder: bind creates a ViewBinding that fills
 * the holder's view fields and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailedlistAdapter$ViewHolder_ViewBinder implements ViewBinder<DetailedlistAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, DetailedlistAdapter.ViewHolder target, Object source) {
    return new DetailedlistAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
