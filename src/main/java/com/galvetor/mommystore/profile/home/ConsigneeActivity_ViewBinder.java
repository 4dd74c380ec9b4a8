/*
 * Butter Knife entry point for ConsigneeActivity: bind creates a ConsigneeActivity_ViewBinding,
 * which looks up the views and serves as the Unbinder.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsigneeActivity_ViewBinder implements ViewBinder<ConsigneeActivity> {
  @Override public Unbinder bind(Finder finder, ConsigneeActivity target, Object source) {
    return new ConsigneeActivity_ViewBinding<>(target, finder, source);
  }
}
