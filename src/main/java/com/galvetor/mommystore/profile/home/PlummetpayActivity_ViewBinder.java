/*
 * Lets ButterKnife bind a PlummetpayActivity by building a PlummetpayActivity_ViewBinding, which
 * looks up the views and is returned as the Unbinder.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlummetpayActivity_ViewBinder implements ViewBinder<PlummetpayActivity> {
    @Override
    public Unbinder bind(Finder finder, PlummetpayActivity target, Object source) {
        return new PlummetpayActivity_ViewBinding<>(target, finder, source);
    }
}
