/*
 * Butter Knife entry point that builds the view binding for this activity; the Unbinder it returns
 * clears the bound fields again.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class Remainingsunlistactivity_ViewBinder implements ViewBinder<Remainingsunlistactivity> {
  @Override
  public Unbinder bind(Finder finder, Remainingsunlistactivity target, Object source) {
    return new Remainingsunlistactivity_ViewBinding<>(target, finder, source);
  }
}
