/*
 * Looks up each widget of CommitOrderActivity from the given source, assigns it to the activity's
 * fields, and clears them again on unbind. Three views (the address row, the pay button and the
 * activity title row) also get click listeners. All three call the activity's single
 * onViewClicked, so that method must tell them apart by the view it receives. The binding keeps
 * those three views in its own fields because unbind has to detach their listeners after the
 * activity's references are nulled. The constructor must run before the activity uses its fields,
 * and unbind may be called only once.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener. tvPayView and llActivityTitleView
   * below serve the same purpose.
   */
  private View llSelectAddressView;

  private View tvPayView;

  private View llActivityTitleView;

  /**
   * Each findRequired call fails if the id is missing from source or the view has another type.
   * The quoted text names the field and method for that error. A layout lacking any of these ids
   * therefore cannot be bound.
   */
  public CommitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvUserNameOrPhone = finder.findRequiredViewAsType(source, R.id.tv_userNameOrPhone, "field 'tvUserNameOrPhone'", TextView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    // The view is fetched as a plain View first. The same object is then cast for the activity
    // field and kept here for listener removal.
    View view = finder.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = finder.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. A fast double tap
    // on this row therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddTicket = finder.findRequiredViewAsType(source, R.id.tv_add_ticket, "field 'tvAddTicket'", TextView.class);
    target.rvShowShop = finder.findRequiredViewAsType(source, R.id.rv_showShop, "field 'rvShowShop'", RecyclerView.class);
    target.tvShopsFee = finder.findRequiredViewAsType(source, R.id.tv_shops_fee, "field 'tvShopsFee'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The pay button reuses the local view variable and follows the same three steps: fetch, cast
    // and keep, then a debounced listener.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subtractMoney = finder.findRequiredViewAsType(source, R.id.tv_subtractMoney, "field 'subtractMoney'", TextView.class);
    target.redPackageMoney = finder.findRequiredViewAsType(source, R.id.tv_redPackageMoney, "field 'redPackageMoney'", TextView.class);
    target.userRedPackage = finder.findRequiredViewAsType(source, R.id.cb_userRedPackage, "field 'userRedPackage'", CheckBox.class);
    target.llredPackage = finder.findRequiredViewAsType(source, R.id.ll_redPackage, "field 'llredPackage'", LinearLayout.class);
    // This is the third and last clickable view. Its listener also routes to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_activityTitle, "field 'llActivityTitle' and method 'onViewClicked'");
    target.llActivityTitle = finder.castView(view, R.id.ll_activityTitle, "field 'llActivityTitle'", LinearLayout.class);
    llActivityTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActivityOuter = finder.findRequiredViewAsType(source, R.id.ll_activityOuter, "field 'llActivityOuter'", LinearLayout.class);
    target.ivGoodHead = finder.findRequiredViewAsType(source, R.id.iv_goodHead, "field 'ivGoodHead'", ImageView.class);
    target.tvGoodName = finder.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tvGoodName'", TextView.class);
    target.tvActivityPlus = finder.findRequiredViewAsType(source, R.id.tv_activityPlus, "field 'tvActivityPlus'", TextView.class);
    target.cbGoodCheck = finder.findRequiredViewAsType(source, R.id.cb_goodCheck, "field 'cbGoodCheck'", CheckBox.class);
    target.tvGoodSpecification = finder.findRequiredViewAsType(source, R.id.tv_goodSpecification, "field 'tvGoodSpecification'", TextView.class);
    target.tvGoodPrice = finder.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodNum = finder.findRequiredViewAsType(source, R.id.tv_goodNum, "field 'tvGoodNum'", TextView.class);
    target.tv_shops_zhekou = finder.findRequiredViewAsType(source, R.id.tv_shops_zhekou, "field 'tv_shops_zhekou'", TextView.class);
    target.ll_quhuo_type = finder.findRequiredViewAsType(source, R.id.ll_quhuo_type, "field 'll_quhuo_type'", LinearLayout.class);
    // The radio group and its two buttons are bound only as fields. This binding sets no check
    // listener on them.
    target.settle_accounts_rg = finder.findRequiredViewAsType(source, R.id.settle_accounts_rg, "field 'settle_accounts_rg'", RadioGroup.class);
    target.settle_accounts_tb_zt = finder.findRequiredViewAsType(source, R.id.settle_accounts_tb_zt, "field 'settle_accounts_tb_zt'", RadioButton.class);
    target.settle_accounts_tb_js = finder.findRequiredViewAsType(source, R.id.settle_accounts_tb_js, "field 'settle_accounts_tb_js'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references so the views can be released. Any later use of these fields
    // in the activity sees null.
    target.tvUserNameOrPhone = null;
    target.tvUserAddress = null;
    target.llSelectAddress = null;
    target.tvAddTicket = null;
    target.rvShowShop = null;
    target.tvShopsFee = null;
    target.tvTotalPrice = null;
    target.tvPay = null;
    target.subtractMoney = null;
    target.redPackageMoney = null;
    target.userRedPackage = null;
    target.llredPackage = null;
    target.llActivityTitle = null;
    target.llActivityOuter = null;
    target.ivGoodHead = null;
    target.tvGoodName = null;
    target.tvActivityPlus = null;
    target.cbGoodCheck = null;
    target.tvGoodSpecification = null;
    target.tvGoodPrice = null;
    target.tvGoodNum = null;
    target.tv_shops_zhekou = null;
    target.ll_quhuo_type = null;
    target.settle_accounts_rg = null;
    target.settle_accounts_tb_zt = null;
    target.settle_accounts_tb_js = null;

    // Works after the activity fields are nulled because the clickable views are held here, not
    // read back from the target.
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llActivityTitleView.setOnClickListener(null);
    llActivityTitleView = null;

    // Cleared last, which marks the binding as spent.
    this.target = null;
  }
}
