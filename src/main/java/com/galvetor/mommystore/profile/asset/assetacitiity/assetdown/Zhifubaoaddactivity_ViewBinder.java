/*
 * Links ButterKnife to Zhifubaoaddactivity by creating a new binding object for each target and
 * source it is given.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Zhifubaoaddactivity_ViewBinder implements ViewBinder<Zhifubaoaddactivity> {
  @Override
  public Unbinder bind(Finder finder, Zhifubaoaddactivity target, Object source) {
    return new Zhifubaoaddactivity_ViewBinding<>(target, finder, source);
  }
}
