/*
 * Creates a MeInformationActivity_ViewBinding for the given activity, passing it the Finder and
 * source, and returns it as the Unbinder that later releases those bindings.
 */
package com.galvetor.mommystore.profile.mine.meinformation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeInformationActivity_ViewBinder implements ViewBinder<com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity> {
  public MeInformationActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity target, Object source) {
    return new com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity_ViewBinding<>(target, finder, source);
  }
}
