/*
 * Butter Knife binder that, for a DialoglineimageAdapter row holder, returns a new binding that
 * fills the holder's views from the given source.
 */
package com.galvetor.mommystore.adapter.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialoglineimageAdapter$ViewHolder_ViewBinder implements ViewBinder<DialoglineimageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DialoglineimageAdapter.ViewHolder target, Object source) {
    return new DialoglineimageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
