/*
 * Factory that ButterKnife uses to bind TBOrdersActivity. Each call creates a ViewBinding, which
 * does the view lookups and keeps them until unbind.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TBOrdersActivity_ViewBinder implements ViewBinder<TBOrdersActivity> {
  @Override
  public Unbinder bind(Finder finder, TBOrdersActivity target, Object source) {
    return new TBOrdersActivity_ViewBinding<>(target, finder, source);
  }
}
