/*
 * Creates the view binding for a CertificationActivity from the given finder and source; the
 * returned Unbinder clears those bindings.
 */
package com.galvetor.mommystore.profile.mine.certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationActivity_ViewBinder implements ViewBinder<CertificationActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationActivity target, Object source) {
    return new CertificationActivity_ViewBinding<>(target, finder, source);
  }
}
