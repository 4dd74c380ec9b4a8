/*
 * Links the Banklistadapter ViewHolder to ButterKnife. bind makes a ViewBinding that fills the
 * holder's view fields from source, and returns that binding as the Unbinder.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Banklistadapter$ViewHolder_ViewBinder implements ViewBinder<Banklistadapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, Banklistadapter.ViewHolder target, Object source) {
        return new Banklistadapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
