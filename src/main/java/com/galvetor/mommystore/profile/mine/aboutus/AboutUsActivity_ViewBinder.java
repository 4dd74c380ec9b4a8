/*
 * Binding entry point for AboutUsActivity. bind wraps the target, finder and source in an
 * AboutUsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.galvetor.mommystore.profile.mine.aboutus;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
