/*
 * Assigns Zhifubaoaddactivity's view fields from a layout source through ButterKnife's Finder, and
 * clears them again. The constructor looks up every id at once; unbind nulls the same fields and
 * drops the target, so it may be called only once per binding.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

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

public class Zhifubaoaddactivity_ViewBinding<T extends Zhifubaoaddactivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is absent from the source or holds a view of another
   * class, and the field description is put in the message. Removing one of these ids from the
   * layout therefore breaks binding at screen start.
   */
  public Zhifubaoaddactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bankIm = finder.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNameNumber = finder.findRequiredViewAsType(source, R.id.bank_name_number, "field 'bankNameNumber'", TextView.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
    target.moneyNumber = finder.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", LimitEditText3.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", LimitEditText4.class);
    target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", TextView.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.textDetail = finder.findRequiredViewAsType(source, R.id.text_detail, "field 'textDetail'", TextView.class);
    target.textExplain = finder.findRequiredViewAsType(source, R.id.text_explain, "field 'textExplain'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.lineRedMoney = finder.findRequiredViewAsType(source, R.id.line_red_money, "field 'lineRedMoney'", LinearLayout.class);
    // This field is a plain View, so it is looked up without a type check.
    target.viewOne = finder.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.textGiveMongey = finder.findRequiredViewAsType(source, R.id.text_give_mongey, "field 'textGiveMongey'", TextView.class);
    target.lineGive = finder.findRequiredViewAsType(source, R.id.line_give, "field 'lineGive'", LinearLayout.class);
    target.textDetailNext = finder.findRequiredViewAsType(source, R.id.text_detail_next, "field 'textDetailNext'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can be cleared before the stored reference is dropped.
    T target = this.target;
    // Because the reference is nulled at the end, a second unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankIm = null;
    target.bankName = null;
    target.bankNameNumber = null;
    target.lineBank = null;
    target.moneyNumber = null;
    target.mark = null;
    target.registerPhone = null;
    target.registerBtn = null;
    target.textDetail = null;
    target.textExplain = null;
    target.list = null;
    target.lineRedMoney = null;
    target.viewOne = null;
    target.textGiveMongey = null;
    target.lineGive = null;
    target.textDetailNext = null;

    // Clearing the reference marks this binding as used for the check above.
    this.target = null;
  }
}
