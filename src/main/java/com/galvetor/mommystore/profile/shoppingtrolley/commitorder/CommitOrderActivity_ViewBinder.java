/*
 * Builds the view binding for CommitOrderActivity. bind returns an Unbinder whose unbind must be
 * called later to release the views it set.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommitOrderActivity_ViewBinder implements ViewBinder<CommitOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, CommitOrderActivity target, Object source) {
    return new CommitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
