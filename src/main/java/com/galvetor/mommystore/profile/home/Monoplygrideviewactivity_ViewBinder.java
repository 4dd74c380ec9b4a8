/*
 * Gives ButterKnife a binder that creates, for each grid activity target, the binding object that
 * finds its views and later clears them.
 */
package com.galvetor.mommystore.profile.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成的view依赖注入文件
 */
public final class Monoplygrideviewactivity_ViewBinder implements ViewBinder<Monoplygrideviewactivity> {
	@Override
	public Unbinder bind(Finder finder, Monoplygrideviewactivity target, Object source) {
		return new Monoplygrideviewactivity_ViewBinding<>(target, finder, source);
	}
}
