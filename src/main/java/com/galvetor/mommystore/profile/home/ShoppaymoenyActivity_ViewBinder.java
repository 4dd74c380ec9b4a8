/*
 * Serves as the ButterKnife entry point for ShoppaymoenyActivity: bind creates its ViewBinding,
 * which assigns views immediately and is returned as the Unbinder.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppaymoenyActivity_ViewBinder implements ViewBinder<ShoppaymoenyActivity> {
  @Override
  public Unbinder bind(Finder finder, ShoppaymoenyActivity target, Object source) {
    return new ShoppaymoenyActivity_ViewBinding<>(target, finder, source);
  }
}
