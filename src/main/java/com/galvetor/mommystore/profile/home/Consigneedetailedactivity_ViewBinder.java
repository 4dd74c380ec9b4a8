/*
 * Hands the activity to Consigneedetailedactivity_ViewBinding, whose constructor assigns the views
 * and which is returned as the Unbinder that clears them.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Consigneedetailedactivity_ViewBinder implements ViewBinder<Consigneedetailedactivity> {
  @Override public Unbinder bind(Finder finder, Consigneedetailedactivity target, Object source) {
    return new Consigneedetailedactivity_ViewBinding<>(target, finder, source);
  }
}
