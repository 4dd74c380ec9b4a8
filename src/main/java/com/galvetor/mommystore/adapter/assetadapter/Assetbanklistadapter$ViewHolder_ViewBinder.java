/*
 * Links the Assetbanklistadapter ViewHolder to ButterKnife. bind makes a ViewBinding that fills
 * the holder's view fields from source, and returns that binding as the Unbinder.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Assetbanklistadapter$ViewHolder_ViewBinder implements ViewBinder<Assetbanklistadapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, Assetbanklistadapter.ViewHolder target, Object source) {
        return new Assetbanklistadapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
