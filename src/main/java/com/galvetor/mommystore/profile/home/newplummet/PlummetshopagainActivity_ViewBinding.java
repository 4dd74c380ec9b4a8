/*
 * Fills the view fields of a PlummetshopagainActivity and clears them again. The constructor looks
 * up each view by resource id in the source through the Finder, checks its type and stores it in
 * the matching target field. unbind then sets every one of those fields to null and drops the
 * target. The two steps are meant as a pair: construct once when the views exist, and unbind once
 * when they are torn down, because a second unbind throws.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

/**
 * T lets the same binding serve PlummetshopagainActivity or any subclass; the target is held only
 * until unbind.
 */
public class PlummetshopagainActivity_ViewBinding<T extends PlummetshopagainActivity>
    implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails with an error naming the quoted field when the id is absent from
   * source or the view has another type. A layout missing any of these 21 ids therefore stops
   * binding at that line, and the fields after it are left unset.
   */
  public PlummetshopagainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llCut = finder.findRequiredViewAsType(source, R.id.ll_cut, "field 'llCut'", LinearLayout.class);
    target.returnFinsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'returnFinsh'", ImageView.class);
    target.titileName = finder.findRequiredViewAsType(source, R.id.titile_name, "field 'titileName'", TextView.class);
    target.searchImg = finder.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.whiteHeart = finder.findRequiredViewAsType(source, R.id.white_heart, "field 'whiteHeart'", ImageView.class);
    target.plummetPay = finder.findRequiredViewAsType(source, R.id.plummet_pay, "field 'plummetPay'", ImageView.class);
    // Bound as a RelativeLayout, the same type ShopInfoContainer declares for this id.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RelativeLayout.class);
    target.monoplyIm = finder.findRequiredViewAsType(source, R.id.monoply_im, "field 'monoplyIm'", ImageView.class);
    target.monoplyShopName = finder.findRequiredViewAsType(source, R.id.monoply_shop_name, "field 'monoplyShopName'", TextView.class);
    target.monoplyIntriduce = finder.findRequiredViewAsType(source, R.id.monoply_intriduce, "field 'monoplyIntriduce'", TextView.class);
    target.monoplyName = finder.findRequiredViewAsType(source, R.id.monoply_name, "field 'monoplyName'", TextView.class);
    target.monoplyShopleve = finder.findRequiredViewAsType(source, R.id.monoply_shopleve, "field 'monoplyShopleve'", ImageView.class);
    target.monoplySeeNumber = finder.findRequiredViewAsType(source, R.id.monoply_see_number, "field 'monoplySeeNumber'", TextView.class);
    target.addSeeNumber = finder.findRequiredViewAsType(source, R.id.add_see_number, "field 'addSeeNumber'", TextView.class);
    target.monoplyShopNumber = finder.findRequiredViewAsType(source, R.id.monoply_shop_number, "field 'monoplyShopNumber'", TextView.class);
    target.monoplyAddres = finder.findRequiredViewAsType(source, R.id.monoply_addres, "field 'monoplyAddres'", TextView.class);
    target.lineAddes = finder.findRequiredViewAsType(source, R.id.line_addes, "field 'lineAddes'", LinearLayout.class);
    target.monoplyPhone = finder.findRequiredViewAsType(source, R.id.monoply_phone, "field 'monoplyPhone'", TextView.class);
    target.linePhone = finder.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", LinearLayout.class);
    target.nameContainer = finder.findRequiredViewAsType(source, R.id.name_container, "field 'nameContainer'", LinearLayout.class);
    target.shopPay = finder.findRequiredViewAsType(source, R.id.shop_pay, "field 'shopPay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Copying the field into a local and checking it makes unbind single-use: a second call finds
    // null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCut = null;
    target.returnFinsh = null;
    target.titileName = null;
    target.searchImg = null;
    target.whiteHeart = null;
    target.plummetPay = null;
    target.recyclerView = null;
    target.monoplyIm = null;
    target.monoplyShopName = null;
    target.monoplyIntriduce = null;
    target.monoplyName = null;
    target.monoplyShopleve = null;
    target.monoplySeeNumber = null;
    target.addSeeNumber = null;
    target.monoplyShopNumber = null;
    target.monoplyAddres = null;
    target.lineAddes = null;
    target.monoplyPhone = null;
    target.linePhone = null;
    target.nameContainer = null;
    target.shopPay = null;

    // Cleared last, which releases the activity and arms the single-use check above.
    this.target = null;
  }
}
