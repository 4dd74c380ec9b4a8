/*
 * Lets ButterKnife bind TaobaoActivity's annotated views by returning a TaobaoActivity_ViewBinding
 * built from target, finder and source.
 */
package com.galvetor.mommystore.profile.mine.taobao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaobaoActivity_ViewBinder implements ViewBinder<TaobaoActivity> {
  @Override
  public Unbinder bind(Finder finder, TaobaoActivity target, Object source) {
    return new TaobaoActivity_ViewBinding<>(target, finder, source);
  }
}
