/*
 * Hands the activity to ConsigneeAllOrderActivity_ViewBinding, whose constructor assigns the views
 * and which is returned as the Unbinder that later clears them.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsigneeAllOrderActivity_ViewBinder implements ViewBinder<ConsigneeAllOrderActivity> {
  @Override public Unbinder bind(Finder finder, ConsigneeAllOrderActivity target, Object source) {
    return new ConsigneeAllOrderActivity_ViewBinding<>(target, finder, source);
  }
}
