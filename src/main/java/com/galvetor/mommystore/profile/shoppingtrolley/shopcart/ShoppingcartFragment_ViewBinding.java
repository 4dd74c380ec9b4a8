/*
 * Looks up the fragment's views by id in the source and assigns them to its fields. Clicks on the
 * select-all box, the settle button and the activity banner go to onViewClicked through debouncing
 * listeners. Those three views are kept in fields so that unbind can remove their listeners.
 * unbind then nulls every view field and the target, and a second call throws
 * IllegalStateException.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingcartFragment_ViewBinding<T extends ShoppingcartFragment> implements Unbinder {
  protected T target;

  /**
   * The cb_select_all view, kept so unbind can clear its click listener.
   */
  private View view2131690231;

  /**
   * The bt_commit view, kept for unbind.
   */
  private View view2131689738;

  /**
   * The ll_activityTitle view, kept for unbind.
   */
  private View view2131690040;

  public ShoppingcartFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tbShop = finder.findRequiredViewAsType(source, R.id.tb_shop, "field 'tbShop'", TitleBar.class);
    target.rcvMerchant = finder.findRequiredViewAsType(source, R.id.rcv_merchant, "field 'rcvMerchant'", RecyclerView.class);
    // The view is looked up once, then cast for the field and also used as the click source.
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = finder.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    view2131690231 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_activityTitle, "field 'llActivityTitle' and method 'onViewClicked'");
    target.llActivityTitle = finder.castView(view, R.id.ll_activityTitle, "field 'llActivityTitle'", LinearLayout.class);
    view2131690040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbShop = null;
    target.rcvMerchant = null;
    target.cbSelectAll = null;
    target.tvTotalMoney = null;
    target.btCommit = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.llBottom = null;
    target.llActivityTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131690231.setOnClickListener(null);
    view2131690231 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131690040.setOnClickListener(null);
    view2131690040 = null;

    this.target = null;
  }
}
