/*
 * Builds a MineFragment_ViewBinding for a fragment and source; the returned Unbinder is what later
 * releases those bindings.
 */
package com.galvetor.mommystore.profile.mine.minehome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
