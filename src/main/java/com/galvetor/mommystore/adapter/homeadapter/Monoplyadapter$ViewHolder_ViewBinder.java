/*
 * Links the ButterKnife ViewBinder interface to Monoplyadapter$ViewHolder_ViewBinding. bind only
 * constructs that binding, and the binding performs the view lookups.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Monoplyadapter$ViewHolder_ViewBinder implements ViewBinder<Monoplyadapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, Monoplyadapter.ViewHolder target, Object source) {
    return new Monoplyadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
