/*
 * Binds the activity's fifteen view fields to their layout ids and clears them again on unbind.
 * The constructor fills every field at once, and a missing id or a view of the wrong type fails
 * through findRequiredViewAsType. unbind nulls the same fields and drops its target, so it can run
 * only once.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.LimitEditText4;

public class Assetthitmoneyactivity_ViewBinding<T extends Assetthitmoneyactivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup passes a field description that findRequiredViewAsType can use when it reports
   * that a required view is missing or of the wrong type.
   */
  public Assetthitmoneyactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bankIm = finder.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNameNumber = finder.findRequiredViewAsType(source, R.id.bank_name_number, "field 'bankNameNumber'", TextView.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
    target.bankNameText = finder.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.checkNumbermoeny = finder.findRequiredViewAsType(source, R.id.check_numbermoeny, "field 'checkNumbermoeny'", ImageView.class);
    target.lineBankNumbermoney = finder.findRequiredViewAsType(source, R.id.line_bank_numbermoney, "field 'lineBankNumbermoney'", LinearLayout.class);
    target.bankNameOther = finder.findRequiredViewAsType(source, R.id.bank_name_other, "field 'bankNameOther'", TextView.class);
    target.checkOther = finder.findRequiredViewAsType(source, R.id.check_other, "field 'checkOther'", ImageView.class);
    target.lineBankOther = finder.findRequiredViewAsType(source, R.id.line_bank_other, "field 'lineBankOther'", LinearLayout.class);
    target.moneyNumber = finder.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", LimitEditText2.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", LimitEditText4.class);
    target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", TextView.class);
    target.registerPhonePasssw = finder.findRequiredViewAsType(source, R.id.register_phone_passsw, "field 'registerPhonePasssw'", LimitEditText2.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankIm = null;
    target.bankName = null;
    target.bankNameNumber = null;
    target.lineBank = null;
    target.bankNameText = null;
    target.checkNumbermoeny = null;
    target.lineBankNumbermoney = null;
    target.bankNameOther = null;
    target.checkOther = null;
    target.lineBankOther = null;
    target.moneyNumber = null;
    target.mark = null;
    target.registerPhone = null;
    target.registerPhonePasssw = null;
    target.registerBtn = null;

    // Dropping the target marks these bindings as cleared, which is what the check at the top of
    // unbind relies on.
    this.target = null;
  }
}
