/*
 * Fills the four bound fields of a Remainsunnowmoney from views looked up by id, each required to
 * exist with the stated type, and nulls them again on unbind.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.TitleBar;

@SuppressWarnings("all")
public class Remainsunnowmoney_ViewBinding<T extends Remainsunnowmoney> implements Unbinder {
  protected T target;

  public Remainsunnowmoney_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.shopNumberMoney = finder.findRequiredViewAsType(source, R.id.shop_number_money, "field 'shopNumberMoney'", TextView.class);
    target.otherShopMoney = finder.findRequiredViewAsType(source, R.id.other_shop_money, "field 'otherShopMoney'", TextView.class);
    target.mainShopMoney = finder.findRequiredViewAsType(source, R.id.main_shop_money, "field 'mainShopMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Resetting the fields drops the activity's references to its views.
    target.titleBar = null;
    target.shopNumberMoney = null;
    target.otherShopMoney = null;
    target.mainShopMoney = null;

    this.target = null;
  }
}
