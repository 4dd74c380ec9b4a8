/*
 * Creates the Bankproject_ViewBinding that binds Bankproject's seven views from the source and
 * returns it as the Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class Bankproject_ViewBinder implements ViewBinder<Bankproject> {
  @Override
  public Unbinder bind(Finder finder, final Bankproject target, Object source) {
    return new Bankproject_ViewBinding(target, finder, source);
  }
}
