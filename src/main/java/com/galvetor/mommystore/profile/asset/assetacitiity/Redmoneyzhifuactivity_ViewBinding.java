/*
 * Looks up the twelve views of Redmoneyzhifuactivity by id, stores each in the matching field, and
 * clears them again on unbind. All lookups run in the constructor, so the activity's content view
 * must already hold every id. unbind nulls each field and then this binding's target reference, so
 * a binding can be unbound only once.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText3;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.view.MyListView;

public class Redmoneyzhifuactivity_ViewBinding<T extends Redmoneyzhifuactivity> implements Unbinder {
  protected T target;

  public Redmoneyzhifuactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name identifies the field in that error.
    target.bankIm = finder.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNameNumber = finder.findRequiredViewAsType(source, R.id.bank_name_number, "field 'bankNameNumber'", TextView.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
    // moneyNumber and mark are looked up as the custom LimitEditText3 and LimitEditText4 types, so
    // the layout must use those classes for these ids.
    target.moneyNumber = finder.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", LimitEditText3.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", LimitEditText4.class);
    target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", TextView.class);
    // list must be a MyListView in the layout, not a plain ListView, or this lookup fails.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.lineRedMoney = finder.findRequiredViewAsType(source, R.id.line_red_money, "field 'lineRedMoney'", LinearLayout.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.textDetail = finder.findRequiredViewAsType(source, R.id.text_detail, "field 'textDetail'", TextView.class);
    target.textExplain = finder.findRequiredViewAsType(source, R.id.text_explain, "field 'textExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankIm = null;
    target.bankName = null;
    target.bankNameNumber = null;
    target.lineBank = null;
    target.moneyNumber = null;
    target.mark = null;
    target.registerPhone = null;
    target.list = null;
    target.lineRedMoney = null;
    target.registerBtn = null;
    target.textDetail = null;
    target.textExplain = null;

    // Clearing the reference marks this binding as spent and stops it from holding on to the
    // activity.
    this.target = null;
  }
}
