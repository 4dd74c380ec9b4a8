/*
 * Binds the five views of a Goodshopbaster.ViewHolder by id when constructed, and clears them in
 * unbind. Each lookup is required, so a missing id or a view of another type makes ButterKnife
 * throw with the quoted field name. unbind throws if it is called again after target has been
 * cleared.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Goodshopbaster$ViewHolder_ViewBinding<T extends Goodshopbaster.ViewHolder> implements Unbinder {
  protected T target;

  public Goodshopbaster$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.goodShopIm = finder.findRequiredViewAsType(source, R.id.good_shop_im, "field 'goodShopIm'", ImageView.class);
    target.goodShopName = finder.findRequiredViewAsType(source, R.id.good_shop_name, "field 'goodShopName'", TextView.class);
    target.goodShopTitle = finder.findRequiredViewAsType(source, R.id.good_shop_title, "field 'goodShopTitle'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.goodShopType = finder.findRequiredViewAsType(source, R.id.good_shop_type, "field 'goodShopType'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodShopIm = null;
    target.goodShopName = null;
    target.goodShopTitle = null;
    target.number = null;
    target.goodShopType = null;

    // Dropping the holder reference is what the null check above uses to detect a binding that is
    // already cleared.
    this.target = null;
  }
}
