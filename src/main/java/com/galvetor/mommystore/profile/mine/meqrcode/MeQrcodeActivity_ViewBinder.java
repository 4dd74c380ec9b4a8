/*
 * Factory that the butterknife library calls to bind a MeQrcodeActivity; it returns a
 * MeQrcodeActivity_ViewBinding that does the view lookups.
 */
package com.galvetor.mommystore.profile.mine.meqrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeQrcodeActivity_ViewBinder implements ViewBinder<MeQrcodeActivity> {
  @Override
  public Unbinder bind(Finder finder, MeQrcodeActivity target, Object source) {
    return new MeQrcodeActivity_ViewBinding<>(target, finder, source);
  }
}
