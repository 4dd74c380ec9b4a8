/*
 * Creates a ClassifyFragment_ViewBinding for the fragment and source, and returns it as the
 * Unbinder that later releases the views.
 */
package com.galvetor.mommystore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyFragment_ViewBinder implements ViewBinder<ClassifyFragment> {
  @Override public Unbinder bind(Finder finder, ClassifyFragment target, Object source) {
    return new ClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
