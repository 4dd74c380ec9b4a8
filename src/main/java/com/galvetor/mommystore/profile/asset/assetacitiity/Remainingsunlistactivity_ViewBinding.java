/*
 * Binds the activity's three view fields by id from the given source, and each lookup fails if the
 * view is missing or has another type. unbind sets the fields to null and drops its target. A
 * second unbind call throws because the target is already gone.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class Remainingsunlistactivity_ViewBinding<T extends Remainingsunlistactivity> implements Unbinder {
  protected T target;

  public Remainingsunlistactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNoData = null;
    target.list = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
