/*
 * Implements ButterKnife's binder for HomereachgrideviewAdater's holder: bind creates a binding
 * object that fills the holder's views and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomereachgrideviewAdater$Viewholder_ViewBinder implements ViewBinder<HomereachgrideviewAdater.Viewholder> {
  @Override
  public Unbinder bind(Finder finder, HomereachgrideviewAdater.Viewholder target, Object source) {
    return new HomereachgrideviewAdater$Viewholder_ViewBinding<>(target, finder, source);
  }
}
