/*
 * Finds the list, the refresh layout and the no-data container by id in the source and stores them
 * on a DetailedActivity; each lookup throws if its id is missing or the view has the wrong type.
 * unbind nulls the three fields again.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailedActivity_ViewBinding<T extends DetailedActivity> implements Unbinder {
  protected T target;

  public DetailedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.ivNoData = null;

    this.target = null;
  }
}
