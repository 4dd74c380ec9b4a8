/*
 * Butter Knife entry point that builds the view binding for the withdrawal activity; the Unbinder
 * it returns clears the bound fields.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ZhifubaogivemoneyActivity_ViewBinder implements ViewBinder<ZhifubaogivemoneyActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhifubaogivemoneyActivity target, Object source) {
    return new ZhifubaogivemoneyActivity_ViewBinding<>(target, finder, source);
  }
}
