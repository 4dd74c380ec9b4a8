/*
 * Factory that ButterKnife uses for ViewHolderappraise: bind only creates the matching
 * _ViewBinding, whose constructor does all the view lookups and field assignments.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Consigneedetailedactivity$ViewHolderappraise_ViewBinder implements ViewBinder<Consigneedetailedactivity.ViewHolderappraise> {
  @Override
  public Unbinder bind(Finder finder, Consigneedetailedactivity.ViewHolderappraise target, Object source) {
    return new Consigneedetailedactivity$ViewHolderappraise_ViewBinding<>(target, finder, source);
  }
}
