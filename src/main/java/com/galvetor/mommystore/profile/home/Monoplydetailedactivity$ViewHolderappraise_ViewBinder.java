/*
 * Factory that ButterKnife calls to bind an appraisal row holder: bind passes the holder, finder
 * and source view to a new binding object, which does the view lookups.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Monoplydetailedactivity$ViewHolderappraise_ViewBinder implements ViewBinder<Monoplydetailedactivity.ViewHolderappraise> {
  @Override
  public Unbinder bind(Finder finder, Monoplydetailedactivity.ViewHolderappraise target, Object source) {
    return new Monoplydetailedactivity$ViewHolderappraise_ViewBinding<>(target, finder, source);
  }
}
