/*
 * Butter Knife hook that binds VipPlusActivity by creating a VipPlusActivity_ViewBinding, which is
 * returned as the Unbinder that later clears those bindings.
 */
package com.galvetor.mommystore.profile.mine.vip.vipplus;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipPlusActivity_ViewBinder implements ViewBinder<VipPlusActivity> {
  @Override
  public Unbinder bind(Finder finder, VipPlusActivity target, Object source) {
    return new VipPlusActivity_ViewBinding<>(target, finder, source);
  }
}
