/*
 * Connects each annotated view field of Accountgiveactivity to its view in the layout and later
 * clears those fields. The constructor looks up every field by resource id through the finder.
 * unbind sets the same fields, and its own target reference, to null, so a second unbind call
 * throws.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.LimitEditText4;

public class Accountgiveactivity_ViewBinding<T extends Accountgiveactivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public Accountgiveactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, with an error that names the quoted field, when the id is
    // missing or the view is of another type.
    target.zhifubaoName = finder.findRequiredViewAsType(source, R.id.zhifubao_name, "field 'zhifubaoName'", LimitEditText2.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
    target.accountMoney = finder.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", TextView.class);
    target.checkNumbermoeny = finder.findRequiredViewAsType(source, R.id.check_numbermoeny, "field 'checkNumbermoeny'", ImageView.class);
    target.lineAccountMoney = finder.findRequiredViewAsType(source, R.id.line_account_money, "field 'lineAccountMoney'", LinearLayout.class);
    target.redMoney = finder.findRequiredViewAsType(source, R.id.red_money, "field 'redMoney'", TextView.class);
    target.checkOther = finder.findRequiredViewAsType(source, R.id.check_other, "field 'checkOther'", ImageView.class);
    target.lineRedMoney = finder.findRequiredViewAsType(source, R.id.line_red_money, "field 'lineRedMoney'", LinearLayout.class);
    target.moneyNumber = finder.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", LimitEditText2.class);
    target.edtextMoneyType = finder.findRequiredViewAsType(source, R.id.edtext_money_type, "field 'edtextMoneyType'", TextView.class);
    target.giveMoneyTrue = finder.findRequiredViewAsType(source, R.id.give_money_true, "field 'giveMoneyTrue'", TextView.class);
    target.lineMoneyYes = finder.findRequiredViewAsType(source, R.id.line_money_yes, "field 'lineMoneyYes'", LinearLayout.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", LimitEditText4.class);
    target.lineMarkYes = finder.findRequiredViewAsType(source, R.id.line_mark_yes, "field 'lineMarkYes'", LinearLayout.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor, so the activity no longer refers to these views.
    target.zhifubaoName = null;
    target.lineBank = null;
    target.accountMoney = null;
    target.checkNumbermoeny = null;
    target.lineAccountMoney = null;
    target.redMoney = null;
    target.checkOther = null;
    target.lineRedMoney = null;
    target.moneyNumber = null;
    target.edtextMoneyType = null;
    target.giveMoneyTrue = null;
    target.lineMoneyYes = null;
    target.mark = null;
    target.lineMarkYes = null;
    target.registerBtn = null;

    // Marks this binding as spent; the check above then rejects any later call.
    this.target = null;
  }
}
