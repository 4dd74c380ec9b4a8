/*
 * Fills forty-six view fields of a Consigneedetailedactivity from the given source by resource id,
 * and unbind sets the same forty-six fields back to null. Each field is assigned directly, so the
 * activity must declare it as non-private and with a type the found view can be assigned to.
 * Lookups run in the order written, and the first failing one stops the constructor while the
 * fields set before it keep their views. Any field added here needs a matching line in unbind.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.MyListView;
import com.galvetor.mommystore.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The type bound lets this binding also fill a subclass of the activity, since it only touches
 * inherited fields.
 */
public class Consigneedetailedactivity_ViewBinding<T extends Consigneedetailedactivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks this binding as cleared.
   */
  protected T target;

  public Consigneedetailedactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Here the field name differs from the id (returnFinsh for return_finsh); the quoted string
    // names the field, not the id, in the error thrown when the view is missing or has another
    // type.
    target.returnFinsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'returnFinsh'", ImageView.class);
    target.whiteHeart = finder.findRequiredViewAsType(source, R.id.white_heart, "field 'whiteHeart'", ImageView.class);
    // Despite its name, this field receives a RelativeLayout, so the activity must declare it with
    // a type that accepts one.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RelativeLayout.class);
    target.monoplyDetailed = finder.findRequiredViewAsType(source, R.id.monoply_detailed, "field 'monoplyDetailed'", TextView.class);
    target.reconmentNumber1 = finder.findRequiredViewAsType(source, R.id.reconment_number1, "field 'reconmentNumber1'", TextView.class);
    target.reconmentNumber2 = finder.findRequiredViewAsType(source, R.id.reconment_number2, "field 'reconmentNumber2'", TextView.class);
    target.monoplyIm = finder.findRequiredViewAsType(source, R.id.monoply_im, "field 'monoplyIm'", ImageView.class);
    target.monoplyShopName = finder.findRequiredViewAsType(source, R.id.monoply_shop_name, "field 'monoplyShopName'", TextView.class);
    target.monoplyIntriduce = finder.findRequiredViewAsType(source, R.id.monoply_intriduce, "field 'monoplyIntriduce'", TextView.class);
    target.monoplyName = finder.findRequiredViewAsType(source, R.id.monoply_name, "field 'monoplyName'", TextView.class);
    target.monoplyName2 = finder.findRequiredViewAsType(source, R.id.monoply_name2, "field 'monoplyName2'", TextView.class);
    target.rlayout = finder.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
    target.lineShopText = finder.findRequiredViewAsType(source, R.id.line_shop_text, "field 'lineShopText'", TextView.class);
    // Plain View lookups, here and for lineClassifyView, business_view and myself_view, skip the
    // class check and only require the id to exist.
    target.lineShopView = finder.findRequiredView(source, R.id.line_shop_view, "field 'lineShopView'");
    target.lineOrder = finder.findRequiredViewAsType(source, R.id.line_order, "field 'lineOrder'", LinearLayout.class);
    target.lineClassifyText = finder.findRequiredViewAsType(source, R.id.line_classify_text, "field 'lineClassifyText'", TextView.class);
    target.lineClassifyView = finder.findRequiredView(source, R.id.line_classify_view, "field 'lineClassifyView'");
    target.lineAppraise = finder.findRequiredViewAsType(source, R.id.line_appraise, "field 'lineAppraise'", LinearLayout.class);
    target.search02 = finder.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    // MyScrollView and MyListView are the program's own view classes; the view in the layout must
    // be one of these types or a subclass of it for the lookup to pass.
    target.myScrollView = finder.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.search01 = finder.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.pentacleIm = finder.findRequiredViewAsType(source, R.id.pentacle_im, "field 'pentacleIm'", ImageView.class);
    target.pentacleText = finder.findRequiredViewAsType(source, R.id.pentacle_text, "field 'pentacleText'", TextView.class);
    target.lineCollect = finder.findRequiredViewAsType(source, R.id.line_collect, "field 'lineCollect'", LinearLayout.class);
    target.add_shop_txt = finder.findRequiredViewAsType(source, R.id.add_shop_txt, "field 'add_shop_txt'", Button.class);
    target.search06 = finder.findRequiredViewAsType(source, R.id.search06, "field 'search06'", LinearLayout.class);
    // The id is text while the field is textlist; renaming either side means keeping this pair in
    // step.
    target.textlist = finder.findRequiredViewAsType(source, R.id.text, "field 'textlist'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    // SmartRefreshLayout and Banner come from outside libraries, and the layout must use those
    // classes for the type check to pass.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
    target.lineShop = finder.findRequiredViewAsType(source, R.id.line_shop, "field 'lineShop'", LinearLayout.class);
    target.lineNewShop = finder.findRequiredViewAsType(source, R.id.line_new_shop, "field 'lineNewShop'", LinearLayout.class);
    target.consignee_order_list = finder.findRequiredViewAsType(source, R.id.consignee_order_list, "field 'consignee_order_list'", MyListView.class);
    // Field consignee_all_orderl maps to id consignee_all_order; the trailing letter exists only
    // in the field name.
    target.consignee_all_orderl = finder.findRequiredViewAsType(source, R.id.consignee_all_order, "field 'consignee_all_orderl'", TextView.class);
    // The business_ and myself_ groups each bind a container, a text and a plain view, in the same
    // order.
    target.business_list = finder.findRequiredViewAsType(source, R.id.business_list, "field 'business_list'", LinearLayout.class);
    target.business_text = finder.findRequiredViewAsType(source, R.id.business_text, "field 'business_text'", TextView.class);
    target.business_view = finder.findRequiredView(source, R.id.business_view, "field 'business_view'");
    target.myself_list = finder.findRequiredViewAsType(source, R.id.myself_list, "field 'myself_list'", LinearLayout.class);
    target.myself_text = finder.findRequiredViewAsType(source, R.id.myself_text, "field 'myself_text'", TextView.class);
    target.myself_view = finder.findRequiredView(source, R.id.myself_view, "field 'myself_view'");
    target.consignee_canyu_num = finder.findRequiredViewAsType(source, R.id.consignee_canyu_num, "field 'consignee_canyu_num'", TextView.class);
    target.consignee_kucun_num = finder.findRequiredViewAsType(source, R.id.consignee_kucun_num, "field 'consignee_kucun_num'", TextView.class);
    // Any ProgressBar subclass in the layout also passes this type check.
    target.progressBarHorizontal = finder.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    target.consignee_tishi_close = finder.findRequiredViewAsType(source, R.id.consignee_tishi_close, "field 'consignee_tishi_close'", ImageView.class);
    target.consignee_tishi_ll = finder.findRequiredViewAsType(source, R.id.consignee_tishi_ll, "field 'consignee_tishi_ll'", LinearLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise run after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field removes the activity's references to its views; the fields get views
    // again only through a new binding.
    target.returnFinsh = null;
    target.whiteHeart = null;
    target.recyclerView = null;
    target.monoplyDetailed = null;
    target.reconmentNumber1 = null;
    target.reconmentNumber2 = null;
    target.monoplyIm = null;
    target.monoplyShopName = null;
    target.monoplyIntriduce = null;
    target.monoplyName = null;
    target.monoplyName2 = null;
    target.rlayout = null;
    target.lineShopText = null;
    target.lineShopView = null;
    target.lineOrder = null;
    target.lineClassifyText = null;
    target.lineClassifyView = null;
    target.lineAppraise = null;
    target.search02 = null;
    target.myScrollView = null;
    target.search01 = null;
    target.pentacleIm = null;
    target.pentacleText = null;
    target.lineCollect = null;
    target.add_shop_txt = null;
    target.search06 = null;
    target.textlist = null;
    target.list = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.lineShop = null;
    target.lineNewShop = null;
    target.consignee_order_list = null;
    target.consignee_all_orderl = null;
    target.business_list = null;
    target.business_text = null;
    target.business_view = null;
    target.myself_list = null;
    target.myself_text = null;
    target.myself_view = null;
    target.consignee_canyu_num = null;
    target.consignee_kucun_num = null;
    target.progressBarHorizontal = null;
    target.consignee_tishi_close = null;
    target.consignee_tishi_ll = null;
    // Last of the forty-six fields set in the constructor; each assignment there has its matching
    // clear in this list.
    target.banner = null;

    // Clearing target last makes this binding unusable, and a later unbind call throws.
    this.target = null;
  }
}
