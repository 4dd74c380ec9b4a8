/*
 * Creates a SelectAddressActivity_ViewBinding for the given activity and source, returning it as
 * the Unbinder that later clears those bindings.
 */
package com.galvetor.mommystore.profile.mine.address.selectaddress;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAddressActivity_ViewBinder implements ViewBinder<SelectAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectAddressActivity target, Object source) {
    return new SelectAddressActivity_ViewBinding<>(target, finder, source);
  }
}
