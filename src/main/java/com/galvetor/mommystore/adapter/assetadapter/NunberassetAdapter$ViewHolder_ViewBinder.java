/*
 * Butter Knife binder for NunberassetAdapter.ViewHolder: bind creates a ViewBinding that fills the
 * holder's six view fields and returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NunberassetAdapter$ViewHolder_ViewBinder implements ViewBinder<NunberassetAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, NunberassetAdapter.ViewHolder target, Object source) {
    return new NunberassetAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
