/*
 * Assigns Bankproject's six text views and giveBank from the layout by id, and clears them on
 * unbind. The binding keeps target only until unbind, so a second unbind is refused.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Bankproject_ViewBinding<T extends Bankproject> implements Unbinder {
  protected T target;

  public Bankproject_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.inputName = finder.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", TextView.class);
    target.iddenlyCard = finder.findRequiredViewAsType(source, R.id.iddenly_card, "field 'iddenlyCard'", TextView.class);
    target.inputBank = finder.findRequiredViewAsType(source, R.id.input_bank, "field 'inputBank'", TextView.class);
    // giveBank is the only view bound as a LinearLayout.
    target.giveBank = finder.findRequiredViewAsType(source, R.id.give_bank, "field 'giveBank'", LinearLayout.class);
    target.inputBankNumber = finder.findRequiredViewAsType(source, R.id.input_bank_number, "field 'inputBankNumber'", TextView.class);
    target.givePhone = finder.findRequiredViewAsType(source, R.id.give_phone, "field 'givePhone'", TextView.class);
    target.inputOpenBank = finder.findRequiredViewAsType(source, R.id.input_open_bank, "field 'inputOpenBank'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views; any later use of them in
    // Bankproject finds null.
    target.inputName = null;
    target.iddenlyCard = null;
    target.inputBank = null;
    target.giveBank = null;
    target.inputBankNumber = null;
    target.givePhone = null;
    target.inputOpenBank = null;

    this.target = null;
  }
}
