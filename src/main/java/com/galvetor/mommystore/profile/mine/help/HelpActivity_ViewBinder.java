/*
 * Entry point ButterKnife uses for HelpActivity: bind creates a HelpActivity_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.galvetor.mommystore.profile.mine.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpActivity_ViewBinder implements ViewBinder<HelpActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpActivity target, Object source) {
    return new HelpActivity_ViewBinding<>(target, finder, source);
  }
}
