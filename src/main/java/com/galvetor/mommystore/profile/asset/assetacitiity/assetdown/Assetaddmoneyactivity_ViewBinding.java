/*
 * Fills Assetaddmoneyactivity's ten view fields from the layout and clears them again on unbind.
 * No click handlers are bound here; the activity attaches its own listeners in initData, so it
 * needs these fields bound before that code runs.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText2;

public class Assetaddmoneyactivity_ViewBinding<T extends Assetaddmoneyactivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type. A layout
   * without R.id.mark, for example, fails here rather than later with a null field.
   */
  public Assetaddmoneyactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bankIm = finder.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNameNumber = finder.findRequiredViewAsType(source, R.id.bank_name_number, "field 'bankNameNumber'", TextView.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
    target.moneyNumber = finder.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", LimitEditText2.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", EditText.class);
    target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", TextView.class);
    target.registerPhoneNumber = finder.findRequiredViewAsType(source, R.id.register_phone_number, "field 'registerPhoneNumber'", LimitEditText2.class);
    target.registerPhoneTime = finder.findRequiredViewAsType(source, R.id.register_phone_time, "field 'registerPhoneTime'", TextView.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the view tree. Code that uses them
    // afterwards sees null.
    target.bankIm = null;
    target.bankName = null;
    target.bankNameNumber = null;
    target.lineBank = null;
    target.moneyNumber = null;
    target.mark = null;
    target.registerPhone = null;
    target.registerPhoneNumber = null;
    target.registerPhoneTime = null;
    target.registerBtn = null;

    this.target = null;
  }
}
