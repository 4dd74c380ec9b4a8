/*
 * Fills the five view fields of an Assetbanklistadapter ViewHolder and clears them again later.
 * The constructor finds each field in source by its resource id through the Finder, which requires
 * the view to exist with the given type. unbind nulls the same five fields and drops target, so
 * the binding can be cleared only once.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Assetbanklistadapter$ViewHolder_ViewBinding<T extends Assetbanklistadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Assetbanklistadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bankIm = finder.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNameNumber = finder.findRequiredViewAsType(source, R.id.bank_name_number, "field 'bankNameNumber'", TextView.class);
    target.check = finder.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this line after the first has nulled target, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankIm = null;
    target.bankName = null;
    target.bankNameNumber = null;
    target.check = null;
    target.lineBank = null;

    this.target = null;
  }
}
