/*
 * Creates the ButterKnife binding for AssetFragment by handing the target, finder and source to
 * AssetFragment_ViewBinding.
 */
package com.galvetor.mommystore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssetFragment_ViewBinder implements ViewBinder<AssetFragment> {
  @Override
  public Unbinder bind(Finder finder, AssetFragment target, Object source) {
    return new AssetFragment_ViewBinding<>(target, finder, source);
  }
}
