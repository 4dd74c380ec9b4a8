/*
 * Binds MeAddressActivity's list, refresh layout and empty-state image from source, and routes
 * clicks on tv_add_address to the no-argument onViewClicked. unbind clears those fields and the
 * click listener, and a second unbind throws because target is then null.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeAddressActivity_ViewBinding<T extends MeAddressActivity> implements Unbinder {
  protected T target;

  private View view2131689698;

  public MeAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvAddress = finder.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
    // This view is kept only so unbind can remove its listener; the button itself is not written
    // into any activity field.
    view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAddress = null;
    target.refreshLayout = null;
    target.ivNoData = null;

    view2131689698.setOnClickListener(null);
    view2131689698 = null;

    this.target = null;
  }
}
