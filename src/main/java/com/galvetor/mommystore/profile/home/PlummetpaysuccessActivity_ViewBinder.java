/*
 * Lets ButterKnife bind a PlummetpaysuccessActivity by building a
 * PlummetpaysuccessActivity_ViewBinding, which looks up the six TextViews and is returned as the
 * Unbinder.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlummetpaysuccessActivity_ViewBinder implements ViewBinder<PlummetpaysuccessActivity> {
    @Override
    public Unbinder bind(Finder finder, PlummetpaysuccessActivity target, Object source) {
        return new PlummetpaysuccessActivity_ViewBinding<>(target, finder, source);
    }
}
