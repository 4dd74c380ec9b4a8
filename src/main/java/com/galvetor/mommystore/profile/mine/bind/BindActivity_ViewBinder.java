/*
 * Returns a new BindActivity_ViewBinding, which binds the bind screen's views and click handlers,
 * as the activity's Unbinder.
 */
package com.galvetor.mommystore.profile.mine.bind;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindActivity_ViewBinder implements ViewBinder<BindActivity> {
  @Override
  public Unbinder bind(Finder finder, BindActivity target, Object source) {
    return new BindActivity_ViewBinding<>(target, finder, source);
  }
}
