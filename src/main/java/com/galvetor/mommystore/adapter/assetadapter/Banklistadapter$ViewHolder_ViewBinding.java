/*
 * Fills the eight view fields of a Banklistadapter ViewHolder: three text fields for the card, the
 * default label and its badge image, the card background area, and the two clickable layouts. The
 * constructor finds each field in source by resource id through the Finder, which requires a view
 * of the given type. unbind nulls all eight fields and drops target, so a binding can be cleared
 * only once.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Banklistadapter$ViewHolder_ViewBinding<T extends Banklistadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Banklistadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.whoBank = finder.findRequiredViewAsType(source, R.id.who_bank, "field 'whoBank'", TextView.class);
    target.bankType = finder.findRequiredViewAsType(source, R.id.bank_type, "field 'bankType'", TextView.class);
    target.bankNumber = finder.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", TextView.class);
    target.tacitlyApprove = finder.findRequiredViewAsType(source, R.id.tacitly_approve, "field 'tacitlyApprove'", TextView.class);
    target.line1 = finder.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RelativeLayout.class);
    target.imageTacitlyApprove = finder.findRequiredViewAsType(source, R.id.image_tacitly_approve, "field 'imageTacitlyApprove'", ImageView.class);
    target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this line after the first has nulled target, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.whoBank = null;
    target.bankType = null;
    target.bankNumber = null;
    target.tacitlyApprove = null;
    target.line1 = null;
    target.recyclerView = null;
    target.imageTacitlyApprove = null;
    target.lineBank = null;

    this.target = null;
  }
}
