/*
 * Looks up refreshLayout and ivNoData by id in the source and assigns them to the fragment. Each
 * must exist with the stated type. unbind nulls both fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.galvetor.mommystore.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  public ClassifyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.ivNoData = null;

    this.target = null;
  }
}
