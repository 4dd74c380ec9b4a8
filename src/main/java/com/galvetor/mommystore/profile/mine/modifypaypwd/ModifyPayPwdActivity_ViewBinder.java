/*
 * Butter Knife factory that creates a ModifyPayPwdActivity_ViewBinding for the given activity and
 * view source.
 */
package com.galvetor.mommystore.profile.mine.modifypaypwd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPayPwdActivity_ViewBinder implements ViewBinder<ModifyPayPwdActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPayPwdActivity target, Object source) {
    return new ModifyPayPwdActivity_ViewBinding<>(target, finder, source);
  }
}
