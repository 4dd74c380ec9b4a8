/*
 * Creates the view binding for a ShopInfoContainer; the returned Unbinder holds the bound fields
 * until its unbind() is called.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopInfoContainer_ViewBinder implements ViewBinder<ShopInfoContainer> {
  @Override
  public Unbinder bind(Finder finder, ShopInfoContainer target, Object source) {
    return new ShopInfoContainer_ViewBinding<>(target, finder, source);
  }
}
