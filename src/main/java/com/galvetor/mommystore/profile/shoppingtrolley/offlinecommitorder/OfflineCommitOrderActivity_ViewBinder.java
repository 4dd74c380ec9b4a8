/*
 * Lets ButterKnife bind this activity by creating an OfflineCommitOrderActivity_ViewBinding for
 * the given target and view source.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineCommitOrderActivity_ViewBinder implements ViewBinder<OfflineCommitOrderActivity> {
  @Override public Unbinder bind(Finder finder, OfflineCommitOrderActivity target, Object source) {
    return new OfflineCommitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
