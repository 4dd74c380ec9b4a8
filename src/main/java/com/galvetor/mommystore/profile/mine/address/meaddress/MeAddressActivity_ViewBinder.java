/*
 * Hands ButterKnife a MeAddressActivity_ViewBinding for the given activity and view source, which
 * does the actual binding.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeAddressActivity_ViewBinder implements ViewBinder<MeAddressActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MeAddressActivity target, Object source) {
    return new MeAddressActivity_ViewBinding<>(target, finder, source);
  }
}
