/*
 * Assigns the four view fields of MeCollectActivity by resource id on construction and sets them
 * back to null in unbind. Every lookup is required, so a layout missing any of the ids fails at
 * binding time, with the quoted field name in the error.
 */
package com.galvetor.mommystore.profile.mine.collect;

import android.support.design.widget.TabLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MeCollectActivity_ViewBinding<T extends MeCollectActivity> implements Unbinder {
  protected T target;

  public MeCollectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call finds the view in source and casts it to the given class; the string names the
    // field for the error message.
    target.mainTab = finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.rvCollectShop = finder.findRequiredViewAsType(source, R.id.rcv_shop, "field 'rvCollectShop'", SwipeMenuRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.rvCollectShop = null;
    target.refreshLayout = null;
    target.ivNoData = null;

    this.target = null;
  }
}
