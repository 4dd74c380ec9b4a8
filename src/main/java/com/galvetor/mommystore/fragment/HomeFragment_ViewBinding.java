/*
 * Fills the fields of a HomeFragment by looking up each view by resource id in the source and
 * casting it to the stated type. unbind sets every one of those fields back to null and then
 * forgets the fragment. Any field added to the constructor needs a matching line in unbind, or the
 * fragment keeps holding that view after unbinding.
 */
package com.galvetor.mommystore.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.GoTopScrollView;
import com.galvetor.mommystore.view.UPMarqueeView;
import com.galvetor.mommystore.widget.recycler.MeasureRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the check against a second call.
   */
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given class. The quoted field text
    // names the field in the error if the lookup fails.
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    // The type passed here decides the field's class regardless of its name; homeShopIm, for
    // example, is a TextView.
    target.homeShopIm = finder.findRequiredViewAsType(source, R.id.home_shop_im, "field 'homeShopIm'", TextView.class);
    target.twoCode = finder.findRequiredViewAsType(source, R.id.two_code, "field 'twoCode'", TextView.class);
    target.upview1 = finder.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", UPMarqueeView.class);
    target.homeShopType = finder.findRequiredViewAsType(source, R.id.home_shop_type, "field 'homeShopType'", TextView.class);
    target.shop = finder.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    // accountGridview and goodShopList use MeasureRecyclerView, while newShopList and newTypeList
    // below use a plain RecyclerView.
    target.accountGridview = finder.findRequiredViewAsType(source, R.id.account_gridview, "field 'accountGridview'", MeasureRecyclerView.class);
    target.goodShopList = finder.findRequiredViewAsType(source, R.id.good_shop_list, "field 'goodShopList'", MeasureRecyclerView.class);
    target.newShopList = finder.findRequiredViewAsType(source, R.id.new_shop_list, "field 'newShopList'", RecyclerView.class);
    target.newShopListText = finder.findRequiredViewAsType(source, R.id.new_shop_list_text, "field 'newShopListText'", TextView.class);
    target.goodShopListText = finder.findRequiredViewAsType(source, R.id.good_shop_list_text, "field 'goodShopListText'", TextView.class);
    target.accountGridviewText = finder.findRequiredViewAsType(source, R.id.account_gridview_text, "field 'accountGridviewText'", TextView.class);
    target.onebankExchangeIm = finder.findRequiredViewAsType(source, R.id.onebank_exchange_im, "field 'onebankExchangeIm'", TextView.class);
    target.mayaExchangeIm = finder.findRequiredViewAsType(source, R.id.maya_exchange_im, "field 'mayaExchangeIm'", TextView.class);
    target.cangjiupiaoExchangeIm = finder.findRequiredViewAsType(source, R.id.cangjiupiao_exchange_im, "field 'cangjiupiaoExchangeIm'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.newSeeShop = finder.findRequiredViewAsType(source, R.id.new_see_shop, "field 'newSeeShop'", TextView.class);
    target.goodShopSee = finder.findRequiredViewAsType(source, R.id.good_shop_see, "field 'goodShopSee'", TextView.class);
    target.detailedSee = finder.findRequiredViewAsType(source, R.id.detailed_see, "field 'detailedSee'", TextView.class);
    target.newTextName = finder.findRequiredViewAsType(source, R.id.new_text_name, "field 'newTextName'", TextView.class);
    target.newTitleName = finder.findRequiredViewAsType(source, R.id.new_title_name, "field 'newTitleName'", TextView.class);
    target.newTime = finder.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
    target.newTypeList = finder.findRequiredViewAsType(source, R.id.new_type_list, "field 'newTypeList'", RecyclerView.class);
    target.lineNew = finder.findRequiredViewAsType(source, R.id.line_new, "field 'lineNew'", LinearLayout.class);
    target.homeDay = finder.findRequiredViewAsType(source, R.id.home_day, "field 'homeDay'", TextView.class);
    target.homeHours = finder.findRequiredViewAsType(source, R.id.home_hours, "field 'homeHours'", TextView.class);
    target.homeMinute = finder.findRequiredViewAsType(source, R.id.home_minute, "field 'homeMinute'", TextView.class);
    target.homeSec = finder.findRequiredViewAsType(source, R.id.home_sec, "field 'homeSec'", TextView.class);
    // scrollviewTop is an ImageView and scrollview is a GoTopScrollView, each looked up by its own
    // id.
    target.scrollviewTop = finder.findRequiredViewAsType(source, R.id.scrollview_top, "field 'scrollviewTop'", ImageView.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", GoTopScrollView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  /**
   * Nulls the same fields the constructor set, in the same order.
   */
  @Override public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because the target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchLayout = null;
    target.homeShopIm = null;
    target.twoCode = null;
    target.upview1 = null;
    target.homeShopType = null;
    target.shop = null;
    target.accountGridview = null;
    target.goodShopList = null;
    target.newShopList = null;
    target.newShopListText = null;
    target.goodShopListText = null;
    target.accountGridviewText = null;
    target.onebankExchangeIm = null;
    target.mayaExchangeIm = null;
    target.cangjiupiaoExchangeIm = null;
    target.refreshLayout = null;
    target.newSeeShop = null;
    target.goodShopSee = null;
    target.detailedSee = null;
    target.newTextName = null;
    target.newTitleName = null;
    target.newTime = null;
    target.newTypeList = null;
    target.lineNew = null;
    target.homeDay = null;
    target.homeHours = null;
    target.homeMinute = null;
    target.homeSec = null;
    target.scrollviewTop = null;
    target.scrollview = null;
    target.banner = null;

    this.target = null;
  }
}
