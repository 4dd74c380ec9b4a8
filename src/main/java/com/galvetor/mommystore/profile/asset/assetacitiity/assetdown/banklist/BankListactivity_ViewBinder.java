/*
 * Creates the BankListactivity_ViewBinding that binds BankListactivity's views from the given
 * source, and returns it as the Unbinder.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class BankListactivity_ViewBinder implements ViewBinder<BankListactivity> {
  @Override
  public Unbinder bind(Finder finder, final BankListactivity target, Object source) {
    return new BankListactivity_ViewBinding(target, finder, source);
  }
}
