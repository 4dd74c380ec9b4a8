/*
 * Creates an OrderFragment_ViewBinding for the fragment and source, and returns it as the Unbinder
 * that later releases the views.
 */
package com.galvetor.mommystore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderFragment_ViewBinder implements ViewBinder<OrderFragment> {
  @Override public Unbinder bind(Finder finder, OrderFragment target, Object source) {
    return new OrderFragment_ViewBinding<>(target, finder, source);
  }
}
