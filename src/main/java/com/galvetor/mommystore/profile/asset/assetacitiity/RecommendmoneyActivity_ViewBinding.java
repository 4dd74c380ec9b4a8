/*
 * Fills RecommendmoneyActivity's list, refreshLayout and ivNoData fields from views found by id in
 * source, failing if any of them is missing or has the wrong type. unbind nulls them again and may
 * be called only once.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendmoneyActivity_ViewBinding<T extends RecommendmoneyActivity> implements Unbinder {
  protected T target;

  public RecommendmoneyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.ivNoData = null;

    this.target = null;
  }
}
