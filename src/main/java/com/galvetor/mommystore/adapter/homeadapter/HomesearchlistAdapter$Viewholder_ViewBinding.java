/*
 * Finds a shop card's two images, three text views and item layout inside a source view and stores
 * them on the given holder. It keeps a reference to the holder so that unbind can null those
 * fields, and unbind may run once.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class HomesearchlistAdapter$Viewholder_ViewBinding<T extends HomesearchlistAdapter.Viewholder>
    implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view of the wrong type, makes findRequiredViewAsType fail with the quoted
   * field name instead of leaving the field null.
   */
  public HomesearchlistAdapter$Viewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
    // Because target is cleared at the end, a repeated unbind throws here.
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
