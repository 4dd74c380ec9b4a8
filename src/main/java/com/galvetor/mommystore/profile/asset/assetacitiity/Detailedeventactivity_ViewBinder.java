/*
 * Lets ButterKnife bind a Detailedeventactivity by creating a Detailedeventactivity_ViewBinding,
 * whose unbind later clears the nine label fields it set.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Detailedeventactivity_ViewBinder implements ViewBinder<Detailedeventactivity> {
  @Override
  public Unbinder bind(Finder finder, Detailedeventactivity target, Object source) {
    return new Detailedeventactivity_ViewBinding<>(target, finder, source);
  }
}
