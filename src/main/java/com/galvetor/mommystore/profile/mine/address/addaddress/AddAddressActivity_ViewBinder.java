/*
 * Hands ButterKnife an AddAddressActivity_ViewBinding for the given activity and view source,
 * which does the actual binding.
 */
package com.galvetor.mommystore.profile.mine.address.addaddress;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAddressActivity_ViewBinder implements ViewBinder<AddAddressActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AddAddressActivity target, Object source) {
    return new AddAddressActivity_ViewBinding<>(target, finder, source);
  }
}
