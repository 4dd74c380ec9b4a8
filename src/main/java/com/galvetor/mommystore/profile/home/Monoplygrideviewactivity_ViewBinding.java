/*
 * Fills the grid activity's three view fields from source by id, casting each one to its declared
 * type, and unbind sets them back to null.
 */
package com.galvetor.mommystore.profile.home;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Monoplygrideviewactivity_ViewBinding<T extends Monoplygrideviewactivity> implements Unbinder {
  protected T target;

  public Monoplygrideviewactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
    target.accountGridview = finder.findRequiredViewAsType(source, R.id.account_gridview, "field 'accountGridview'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears target at the end, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNoData = null;
    target.accountGridview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
