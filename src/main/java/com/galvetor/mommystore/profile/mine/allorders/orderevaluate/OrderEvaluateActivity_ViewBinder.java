package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder factory: bind passes the target, finder and source to
 * OrderEvaluateActivity_ViewBinding, and the Unbinder it returns releases those bindings.
 */
public final class OrderEvaluateActivity_ViewBinder implements ViewBinder<OrderEvaluateActivity> {

	@Override
	public Unbinder bind(Finder finder, OrderEvaluateActivity target, Object source) {
		return new OrderEvaluateActivity_ViewBinding<>(target, finder, source);
	}
}
