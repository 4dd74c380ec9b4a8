/*
 * Butter Knife hook that binds PlusPayActivity by building a PlusPayActivity_ViewBinding for the
 * target; the returned Unbinder later releases those bindings.
 */
package com.galvetor.mommystore.profile.mine.vip.pluspay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlusPayActivity_ViewBinder implements ViewBinder<PlusPayActivity> {
  @Override
  public Unbinder bind(Finder finder, PlusPayActivity target, Object source) {
    return new PlusPayActivity_ViewBinding<>(target, finder, source);
  }
}
