/*
 * Wires the view fields of a PlummetshopActivity to views found in a source, and clears them on
 * unbind(). The constructor asks the Finder for each id in turn, checks the view against the
 * expected class and stores it directly in the target's field, so those fields must be visible
 * from this package. unbind() nulls the same set of fields and then drops the target, which turns
 * any further unbind() call into an error.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PlummetshopActivity_ViewBinding<T extends PlummetshopActivity> implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind(), and null afterwards means the bindings
   * are cleared.
   */
  protected T target;

  /**
   * findRequiredViewAsType fails if an id is absent from source or the view is not of the stated
   * class; the quoted field name appears in that error message.
   */
  public PlummetshopActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are set one at a time, so a missing view stops the constructor midway: fields above
    // it are already set, and the ones after it stay unset.
    target.returnFinsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'returnFinsh'", ImageView.class);
    target.titileName = finder.findRequiredViewAsType(source, R.id.titile_name, "field 'titileName'", TextView.class);
    target.searchImg = finder.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.whiteHeart = finder.findRequiredViewAsType(source, R.id.white_heart, "field 'whiteHeart'", ImageView.class);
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
    target.leftList = finder.findRequiredViewAsType(source, R.id.left_list, "field 'leftList'", ListView.class);
    // This view type comes from the StickyListHeadersListView library, so the view under
    // right_list must be of that class or the type check fails.
    target.mRightListView = finder.findRequiredViewAsType(source, R.id.right_list, "field 'mRightListView'", StickyListHeadersListView.class);
    target.mLists = finder.findRequiredViewAsType(source, R.id.lists, "field 'mLists'", LinearLayout.class);
    target.plummetShopButton = finder.findRequiredViewAsType(source, R.id.plummet_shop_button, "field 'plummetShopButton'", ImageView.class);
    target.moneyNub = finder.findRequiredViewAsType(source, R.id.money_nub, "field 'moneyNub'", TextView.class);
    target.goPay = finder.findRequiredViewAsType(source, R.id.go_pay, "field 'goPay'", TextView.class);
    target.lineGoshop = finder.findRequiredViewAsType(source, R.id.line_goshop, "field 'lineGoshop'", LinearLayout.class);
    target.mineMsgNumber = finder.findRequiredViewAsType(source, R.id.mine_msg_number, "field 'mineMsgNumber'", TextView.class);
    target.plummetPay = finder.findRequiredViewAsType(source, R.id.plummet_pay, "field 'plummetPay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the check and the clearing below act on the same reference.
    T target = this.target;
    // Calling unbind() twice on one instance throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled, so the activity no longer keeps the views
    // through these fields.
    target.returnFinsh = null;
    target.titileName = null;
    target.searchImg = null;
    target.whiteHeart = null;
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
    target.leftList = null;
    target.mRightListView = null;
    target.mLists = null;
    target.plummetShopButton = null;
    target.moneyNub = null;
    target.goPay = null;
    target.lineGoshop = null;
    target.mineMsgNumber = null;
    target.plummetPay = null;

    // Clearing the reference last is what makes a later unbind() reach the check above.
    this.target = null;
  }
}
