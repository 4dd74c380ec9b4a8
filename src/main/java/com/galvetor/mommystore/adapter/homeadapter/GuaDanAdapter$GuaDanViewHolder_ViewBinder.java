/*
 * Gives ButterKnife a binder for GuaDanAdapter rows. Its bind method builds a
 * GuaDanAdapter$GuaDanViewHolder_ViewBinding, which fills the holder's four text views, and
 * returns it as the Unbinder.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuaDanAdapter$GuaDanViewHolder_ViewBinder implements ViewBinder<GuaDanAdapter.GuaDanViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GuaDanAdapter.GuaDanViewHolder target, Object source) {
    return new GuaDanAdapter$GuaDanViewHolder_ViewBinding<>(target, finder, source);
  }
}
