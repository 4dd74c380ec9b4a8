/*
 * Butter Knife binder for RemainingsunlistseeAdapter.ViewHolder: bind creates a ViewBinding that
 * fills the holder's view fields and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemainingsunlistseeAdapter$ViewHolder_ViewBinder
    implements ViewBinder<RemainingsunlistseeAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, RemainingsunlistseeAdapter.ViewHolder target,
      Object source) {
    return new RemainingsunlistseeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
