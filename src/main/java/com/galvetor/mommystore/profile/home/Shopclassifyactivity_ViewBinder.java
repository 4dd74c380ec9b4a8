/*
 * Serves as the ButterKnife entry point for Shopclassifyactivity: bind creates the binding object,
 * which assigns the views at once and is returned as the Unbinder.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Shopclassifyactivity_ViewBinder implements ViewBinder<Shopclassifyactivity> {
  @Override
  public Unbinder bind(Finder finder, Shopclassifyactivity target, Object source) {
    return new Shopclassifyactivity_ViewBinding<>(target, finder, source);
  }
}
