/*
 * Creates the MeCollectActivity_ViewBinding that fills the activity's bound view fields from the
 * given source, and returns it as the Unbinder that later clears them.
 */
package com.galvetor.mommystore.profile.mine.collect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeCollectActivity_ViewBinder implements ViewBinder<MeCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, MeCollectActivity target, Object source) {
    return new MeCollectActivity_ViewBinding<>(target, finder, source);
  }
}
