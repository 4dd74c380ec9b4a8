/*
 * Wires views from an inflated layout into the view fields of an AssetFragment, then releases them
 * again. The constructor looks up each view by resource id through the given Finder against source
 * and stores it straight into the target's field, so those fields are usable as soon as
 * construction returns. unbind() nulls the same fields and then drops its own reference to the
 * target. The two must run in that order and once each: construct after the layout exists, and
 * unbind when the fragment's view goes away.
 */
package com.galvetor.mommystore.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssetFragment_ViewBinding<T extends AssetFragment> implements Unbinder {
  /**
   * Holds the fragment while bindings are live. It becomes null after unbind(), which doubles as
   * the "already cleared" marker.
   */
  protected T target;

  /**
   * Every lookup here is a required one, so a layout lacking any of these ids fails during
   * construction. The quoted string names the field in that failure message.
   */
  public AssetFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Typed lookups cast the found view to the given class. For example, if R.id.money were not a
    // TextView, binding would fail here rather than later in the fragment.
    target.remainSunTrue = finder.findRequiredViewAsType(source, R.id.remain_sun_true, "field 'remainSunTrue'", ImageView.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money1 = finder.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.shopMoney = finder.findRequiredViewAsType(source, R.id.shop_money, "field 'shopMoney'", TextView.class);
    target.shopMoney1 = finder.findRequiredViewAsType(source, R.id.shop_money1, "field 'shopMoney1'", TextView.class);
    target.otherMoney = finder.findRequiredViewAsType(source, R.id.other_money, "field 'otherMoney'", TextView.class);
    target.otherMoney1 = finder.findRequiredViewAsType(source, R.id.other_money1, "field 'otherMoney1'", TextView.class);
    target.redMoney = finder.findRequiredViewAsType(source, R.id.red_money, "field 'redMoney'", TextView.class);
    target.lineRedMoney = finder.findRequiredViewAsType(source, R.id.line_red_money, "field 'lineRedMoney'", LinearLayout.class);
    target.remainNow = finder.findRequiredViewAsType(source, R.id.remain_now, "field 'remainNow'", LinearLayout.class);
    target.accountTopUp = finder.findRequiredViewAsType(source, R.id.account_top_up, "field 'accountTopUp'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.redPackageMoney = finder.findRequiredViewAsType(source, R.id.redPackage_money, "field 'redPackageMoney'", TextView.class);
    target.lineRecommend = finder.findRequiredViewAsType(source, R.id.line_recommend, "field 'lineRecommend'", LinearLayout.class);
    target.recommedredText = finder.findRequiredViewAsType(source, R.id.recommedred_text, "field 'recommedredText'", TextView.class);
    target.recommedred = finder.findRequiredViewAsType(source, R.id.recommedred, "field 'recommedred'", TextView.class);
    // Untyped lookup: this field only needs a plain View, so no cast class is passed.
    target.merchantCloseAccoutView = finder.findRequiredView(source, R.id.merchant_close_accout_view, "field 'merchantCloseAccoutView'");
    target.merchantCloseAccoutText = finder.findRequiredViewAsType(source, R.id.merchant_close_accout_text, "field 'merchantCloseAccoutText'", TextView.class);
    target.merchantCloseAccout = finder.findRequiredViewAsType(source, R.id.merchant_close_accout, "field 'merchantCloseAccout'", LinearLayout.class);
    target.accountGive = finder.findRequiredViewAsType(source, R.id.account_give, "field 'accountGive'", LinearLayout.class);
    // Also untyped, like merchantCloseAccoutView above.
    target.accountGiveView = finder.findRequiredView(source, R.id.account_give_view, "field 'accountGiveView'");
    target.llRemainMoney = finder.findRequiredViewAsType(source, R.id.ll_remainMoney, "field 'llRemainMoney'", LinearLayout.class);
    target.llRemonmendMoney = finder.findRequiredViewAsType(source, R.id.ll_remonmendMoney, "field 'llRemonmendMoney'", LinearLayout.class);
    target.llActivityMoney = finder.findRequiredViewAsType(source, R.id.ll_activityMoney, "field 'llActivityMoney'", LinearLayout.class);
    target.tvStockMoney = finder.findRequiredViewAsType(source, R.id.tv_stock_money, "field 'tvStockMoney'", TextView.class);
    target.tvStockMoney1 = finder.findRequiredViewAsType(source, R.id.tv_stock_money1, "field 'tvStockMoney1'", TextView.class);
    target.llStockMoney = finder.findRequiredViewAsType(source, R.id.ll_stock_money, "field 'llStockMoney'", LinearLayout.class);
    // Last binding. Any field added to the fragment needs a matching line here and a matching null
    // assignment in unbind().
    target.hintMerchantCloseAccoutText = finder.findRequiredViewAsType(source, R.id.hint_merchant_close_accout_text, "field 'hintMerchantCloseAccoutText'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() call reaches this with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field lets the old view tree be released while the fragment object itself may
    // live on.
    target.remainSunTrue = null;
    target.money = null;
    target.money1 = null;
    target.shopMoney = null;
    target.shopMoney1 = null;
    target.otherMoney = null;
    target.otherMoney1 = null;
    target.redMoney = null;
    target.lineRedMoney = null;
    target.remainNow = null;
    target.accountTopUp = null;
    target.refreshLayout = null;
    target.textRight = null;
    target.redPackageMoney = null;
    target.lineRecommend = null;
    target.recommedredText = null;
    target.recommedred = null;
    target.merchantCloseAccoutView = null;
    target.merchantCloseAccoutText = null;
    target.merchantCloseAccout = null;
    target.accountGive = null;
    target.accountGiveView = null;
    target.llRemainMoney = null;
    target.llRemonmendMoney = null;
    target.llActivityMoney = null;
    target.tvStockMoney = null;
    target.tvStockMoney1 = null;
    target.llStockMoney = null;
    target.hintMerchantCloseAccoutText = null;

    // Marks this binding as spent, so later unbind() calls hit the check above.
    this.target = null;
  }
}
