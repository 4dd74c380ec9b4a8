/*
 * Finds a store row's picture and name views by resource id, stores them in the holder, and clears
 * both fields again on unbind.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class SpeedHourHolder_ViewBinding<T extends SpeedHourHolder> implements Unbinder {
  protected T target;

  public SpeedHourHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.newShopImage = finder.findRequiredViewAsType(source, R.id.new_shop_image, "field 'newShopImage'", ImageView.class);
    target.newShopText = finder.findRequiredViewAsType(source, R.id.new_shop_text, "field 'newShopText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newShopImage = null;
    target.newShopText = null;

    this.target = null;
  }
}
