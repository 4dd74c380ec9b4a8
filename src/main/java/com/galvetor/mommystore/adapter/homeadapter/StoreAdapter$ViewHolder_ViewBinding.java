/*
 * Fills the six view fields of a StoreAdapter.ViewHolder from a row view and clears them again on
 * unbind. The constructor does every lookup at once, and unbind may run once, after which the
 * binding holds no target.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class StoreAdapter$ViewHolder_ViewBinding<T extends StoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StoreAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: Butter Knife fails if the id is absent or the view is not of the
    // given class, and the quoted field name goes into that error.
    target.goodShopIm = finder.findRequiredViewAsType(source, R.id.good_shop_im, "field 'goodShopIm'", ImageView.class);
    target.goodShopName = finder.findRequiredViewAsType(source, R.id.good_shop_name, "field 'goodShopName'", TextView.class);
    target.goodShopTitle = finder.findRequiredViewAsType(source, R.id.good_shop_title, "field 'goodShopTitle'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.goodShopType = finder.findRequiredViewAsType(source, R.id.good_shop_type, "field 'goodShopType'", ImageView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodShopIm = null;
    target.goodShopName = null;
    target.goodShopTitle = null;
    target.number = null;
    target.goodShopType = null;
    target.item = null;

    this.target = null;
  }
}
