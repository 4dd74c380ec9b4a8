/*
 * Connects the eleven annotated view fields of a RemainingSunActivity to views found by id in the
 * given source, and clears them again on unbind. The constructor needs the activity's layout to
 * exist already, since every lookup is required: ButterKnife's Finder throws, naming the field
 * through the description string, when the id is missing or the view has another type. Fields are
 * assigned only in the constructor and reset only in unbind.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.TitleBar;

@SuppressWarnings("all")
public class RemainingSunActivity_ViewBinding<T extends RemainingSunActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its already-unbound flag.
   */
  protected T target;

  public RemainingSunActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.remainSunTrue = finder.findRequiredViewAsType(source, R.id.remain_sun_true, "field 'remainSunTrue'", ImageView.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.shopMoney = finder.findRequiredViewAsType(source, R.id.shop_money, "field 'shopMoney'", TextView.class);
    target.otherMoney = finder.findRequiredViewAsType(source, R.id.other_money, "field 'otherMoney'", TextView.class);
    target.remainNow = finder.findRequiredViewAsType(source, R.id.remain_now, "field 'remainNow'", LinearLayout.class);
    target.accountTopUp = finder.findRequiredViewAsType(source, R.id.account_top_up, "field 'accountTopUp'", LinearLayout.class);
    target.error = finder.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.money1 = finder.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.shopMoney1 = finder.findRequiredViewAsType(source, R.id.shop_money1, "field 'shopMoney1'", TextView.class);
    target.otherMoney1 = finder.findRequiredViewAsType(source, R.id.other_money1, "field 'otherMoney1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.titleBar = null;
    target.remainSunTrue = null;
    target.money = null;
    target.shopMoney = null;
    target.otherMoney = null;
    target.remainNow = null;
    target.accountTopUp = null;
    target.error = null;
    target.money1 = null;
    target.shopMoney1 = null;
    target.otherMoney1 = null;

    // Cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
