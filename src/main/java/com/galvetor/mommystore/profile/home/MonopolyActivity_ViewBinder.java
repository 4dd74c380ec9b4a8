/*
 * Builds a MonopolyActivity_ViewBinding for the given activity and view source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonopolyActivity_ViewBinder implements ViewBinder<MonopolyActivity> {
    @Override public Unbinder bind(Finder finder, MonopolyActivity target, Object source) {
        return new MonopolyActivity_ViewBinding<>(target, finder, source);
    }
}
