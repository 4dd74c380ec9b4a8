/*
 * Binds the fields of a Monoplydetailedactivity target to views looked up by id in source, and
 * later clears them. The constructor stores the target and fills each field through the Finder,
 * which throws if a required view is absent or cannot be cast to the requested class. unbind then
 * sets the same fields back to null and drops the target. The two member lists pair up field for
 * field, so a field added to one must also be added to the other. unbind can succeed only once per
 * binding.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.MyListView;
import com.galvetor.mommystore.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Monoplydetailedactivity_ViewBinding<T extends Monoplydetailedactivity> implements Unbinder {
  /**
   * Held so that unbind can reach the bound fields; it becomes null after unbind, which also marks
   * the binding as already cleared.
   */
  protected T target;

  /**
   * Fields are assigned one after another, so if a lookup throws, the fields before it stay set
   * and the ones after it stay unset.
   */
  public Monoplydetailedactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the exception the Finder raises when the id is missing or
    // the view has another type.
    target.returnFinsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'returnFinsh'", ImageView.class);
    target.whiteHeart = finder.findRequiredViewAsType(source, R.id.white_heart, "field 'whiteHeart'", ImageView.class);
    // The view with id recycler_view is cast to RelativeLayout here, so the activity field must be
    // declared as RelativeLayout or one of its supertypes.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RelativeLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.monoplyDetailed = finder.findRequiredViewAsType(source, R.id.monoply_detailed, "field 'monoplyDetailed'", TextView.class);
    target.giveAsPersent = finder.findRequiredViewAsType(source, R.id.give_as_persent, "field 'giveAsPersent'", TextView.class);
    target.reconmentNumber1 = finder.findRequiredViewAsType(source, R.id.reconment_number1, "field 'reconmentNumber1'", TextView.class);
    target.reconmentNumber2 = finder.findRequiredViewAsType(source, R.id.reconment_number2, "field 'reconmentNumber2'", TextView.class);
    target.reconmentNumber3 = finder.findRequiredViewAsType(source, R.id.reconment_number3, "field 'reconmentNumber3'", TextView.class);
    target.reconmentNumber4 = finder.findRequiredViewAsType(source, R.id.reconment_number4, "field 'reconmentNumber4'", TextView.class);
    target.overCheck = finder.findRequiredViewAsType(source, R.id.over_check, "field 'overCheck'", TextView.class);
    target.monoplyIm = finder.findRequiredViewAsType(source, R.id.monoply_im, "field 'monoplyIm'", ImageView.class);
    target.monoplyShopName = finder.findRequiredViewAsType(source, R.id.monoply_shop_name, "field 'monoplyShopName'", TextView.class);
    target.monoplyIntriduce = finder.findRequiredViewAsType(source, R.id.monoply_intriduce, "field 'monoplyIntriduce'", TextView.class);
    target.monoplyName = finder.findRequiredViewAsType(source, R.id.monoply_name, "field 'monoplyName'", TextView.class);
    target.monoplyName2 = finder.findRequiredViewAsType(source, R.id.monoply_name2, "field 'monoplyName2'", TextView.class);
    target.rlayout = finder.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
    target.lineShopText = finder.findRequiredViewAsType(source, R.id.line_shop_text, "field 'lineShopText'", TextView.class);
    // No class is passed, so the view is assigned as a plain View without a cast; lineClassifyView
    // below is bound the same way.
    target.lineShopView = finder.findRequiredView(source, R.id.line_shop_view, "field 'lineShopView'");
    target.lineOrder = finder.findRequiredViewAsType(source, R.id.line_order, "field 'lineOrder'", LinearLayout.class);
    target.lineClassifyText = finder.findRequiredViewAsType(source, R.id.line_classify_text, "field 'lineClassifyText'", TextView.class);
    target.lineClassifyView = finder.findRequiredView(source, R.id.line_classify_view, "field 'lineClassifyView'");
    target.lineAppraise = finder.findRequiredViewAsType(source, R.id.line_appraise, "field 'lineAppraise'", LinearLayout.class);
    target.search02 = finder.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    target.myScrollView = finder.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.search01 = finder.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.pentacleIm = finder.findRequiredViewAsType(source, R.id.pentacle_im, "field 'pentacleIm'", ImageView.class);
    target.pentacleText = finder.findRequiredViewAsType(source, R.id.pentacle_text, "field 'pentacleText'", TextView.class);
    target.lineCollect = finder.findRequiredViewAsType(source, R.id.line_collect, "field 'lineCollect'", LinearLayout.class);
    target.lineService = finder.findRequiredViewAsType(source, R.id.line_service, "field 'lineService'", LinearLayout.class);
    target.addShop = finder.findRequiredViewAsType(source, R.id.add_shop, "field 'addShop'", LinearLayout.class);
    target.nowShop1 = finder.findRequiredViewAsType(source, R.id.now_shop1, "field 'nowShop1'", TextView.class);
    target.nowShop = finder.findRequiredViewAsType(source, R.id.now_shop, "field 'nowShop'", LinearLayout.class);
    target.search06 = finder.findRequiredViewAsType(source, R.id.search06, "field 'search06'", LinearLayout.class);
    // The field textlist takes the view with id text; because the field name and the id differ,
    // searching for either one alone misses this pairing.
    target.textlist = finder.findRequiredViewAsType(source, R.id.text, "field 'textlist'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Here ivNoData is a LinearLayout, unlike the ImageView with the same field name in the grid
    // screen.
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
    target.lineShop = finder.findRequiredViewAsType(source, R.id.line_shop, "field 'lineShop'", LinearLayout.class);
    target.lineNewShop = finder.findRequiredViewAsType(source, R.id.line_new_shop, "field 'lineNewShop'", LinearLayout.class);
    target.lineNewType = finder.findRequiredViewAsType(source, R.id.line_new_type, "field 'lineNewType'", LinearLayout.class);
    target.searchImg = finder.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.mineMsgNumber = finder.findRequiredViewAsType(source, R.id.mine_msg_number, "field 'mineMsgNumber'", TextView.class);
    target.fragmentShop = finder.findRequiredViewAsType(source, R.id.fragment_shop, "field 'fragmentShop'", FrameLayout.class);
    target.goShop = finder.findRequiredViewAsType(source, R.id.go_shop, "field 'goShop'", LinearLayout.class);
  }

  /**
   * Drops the activity's references to its views by nulling every field that the constructor set.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound; after this, any code in the activity
    // that reads them gets null.
    target.returnFinsh = null;
    target.whiteHeart = null;
    target.recyclerView = null;
    target.banner = null;
    target.monoplyDetailed = null;
    target.giveAsPersent = null;
    target.reconmentNumber1 = null;
    target.reconmentNumber2 = null;
    target.reconmentNumber3 = null;
    target.reconmentNumber4 = null;
    target.overCheck = null;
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
    target.lineService = null;
    target.addShop = null;
    target.nowShop1 = null;
    target.nowShop = null;
    target.search06 = null;
    target.textlist = null;
    target.list = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.lineShop = null;
    target.lineNewShop = null;
    target.lineNewType = null;
    target.searchImg = null;
    target.mineMsgNumber = null;
    target.fragmentShop = null;
    target.goShop = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
