/*
 * Butter Knife binder for RemainingsunlistAdapter.Viewholder: bind builds a ViewBinding that fills
 * the holder's view fields and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemainingsunlistAdapter$Viewholder_ViewBinder
    implements ViewBinder<RemainingsunlistAdapter.Viewholder> {
  @Override public Unbinder bind(Finder finder, RemainingsunlistAdapter.Viewholder target,
      Object source) {
    return new RemainingsunlistAdapter$Viewholder_ViewBinding<>(target, finder, source);
  }
}
