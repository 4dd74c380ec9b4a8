/*
 * Links the ButterKnife ViewBinder interface to Monoplygridevieadapter$ViewHolder_ViewBinding.
 * bind only constructs that binding, which does the view lookups and later the unbinding.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Monoplygridevieadapter$ViewHolder_ViewBinder implements ViewBinder<Monoplygridevieadapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, Monoplygridevieadapter.ViewHolder target, Object source) {
    return new Monoplygridevieadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
