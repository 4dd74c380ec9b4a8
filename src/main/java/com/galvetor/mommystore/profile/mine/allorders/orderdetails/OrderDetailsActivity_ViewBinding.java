/*
 * Connects OrderDetailsActivity's @BindView fields to the views in its layout and later clears
 * them. The constructor looks up each view by id in the source through the Finder and stores it in
 * the matching field of the target. unbind() sets all those fields to null and drops the target,
 * so a second unbind() throws IllegalStateException. Every lookup is required, and the quoted
 * field name describes the field if its view cannot be found.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Set from construction until unbind(); null marks the binding as already cleared.
   */
  protected T target;

  public OrderDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids and types must match the layout, because findRequiredViewAsType also checks the view's
    // class; for example, tv_order_status must be a TextView.
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvUserNameOrPhone = finder.findRequiredViewAsType(source, R.id.tv_userNameOrPhone, "field 'tvUserNameOrPhone'", TextView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.tvAddTicket = finder.findRequiredViewAsType(source, R.id.tv_add_ticket, "field 'tvAddTicket'", TextView.class);
    target.rvShowShop = finder.findRequiredViewAsType(source, R.id.rv_showShop, "field 'rvShowShop'", RecyclerView.class);
    target.tvFreight = finder.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTotalShopMoney = finder.findRequiredViewAsType(source, R.id.tv_total_shop_money, "field 'tvTotalShopMoney'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvDoneTime = finder.findRequiredViewAsType(source, R.id.tv_doneTime, "field 'tvDoneTime'", TextView.class);
    target.btOrder2 = finder.findRequiredViewAsType(source, R.id.bt_order2, "field 'btOrder2'", TextView.class);
    target.btOrder1 = finder.findRequiredViewAsType(source, R.id.bt_order1, "field 'btOrder1'", TextView.class);
    target.bt_order3 = finder.findRequiredViewAsType(source, R.id.bt_order3, "field 'bt_order3'", TextView.class);
    target.redPackage = finder.findRequiredViewAsType(source, R.id.ll_redPackage, "field 'redPackage'", LinearLayout.class);
    target.llStatus = finder.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llFreight = finder.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.ivAddress = finder.findRequiredViewAsType(source, R.id.igv_address, "field 'ivAddress'", ImageView.class);
    target.redReduceMoney = finder.findRequiredViewAsType(source, R.id.tv_total_redReduceMoney, "field 'redReduceMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Bound as a plain View, so no type check is made here. The activity uses it as the popup
    // anchor.
    target.ll_orders_details = finder.findRequiredView(source, R.id.ll_orders_details, "field 'll_orders_details'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to the views.
    target.tvOrderStatus = null;
    target.tvUserNameOrPhone = null;
    target.tvUserAddress = null;
    target.tvAddTicket = null;
    target.rvShowShop = null;
    target.tvFreight = null;
    target.tvTotalShopMoney = null;
    target.tvTotalMoney = null;
    target.tvOrderNumber = null;
    target.tvStartTime = null;
    target.tvPayTime = null;
    target.tvDoneTime = null;
    target.btOrder2 = null;
    target.btOrder1 = null;
    target.bt_order3 = null;
    target.redPackage = null;
    target.llStatus = null;
    target.llAddress = null;
    target.llFreight = null;
    target.ivAddress = null;
    target.redReduceMoney = null;
    target.tvTime = null;
    target.ll_orders_details = null;

    // Clearing the target last makes any later unbind() call fail at the guard above.
    this.target = null;
  }
}
