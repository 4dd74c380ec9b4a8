/*
 * Looks up each view of a recommendation row by its resource id and stores it in the holder's
 * fields, then on unbind sets those same fields back to null. The constructor does all lookups at
 * once, and unbind may run only once per binding, since a second call finds no target and throws.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class RecommetrigthAdater$ViewHolder_ViewBinding<T extends RecommetrigthAdater.ViewHolder>
  implements Unbinder {
  protected T target;

  public RecommetrigthAdater$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here,
    // and the quoted field name appears in the error.
    target.reconmentIm = finder.findRequiredViewAsType(source, R.id.reconment_im, "field 'reconmentIm'", ImageView.class);
    target.reconmentName = finder.findRequiredViewAsType(source, R.id.reconment_name, "field 'reconmentName'", TextView.class);
    target.reconmentNametext = finder.findRequiredViewAsType(source, R.id.reconment_nametext, "field 'reconmentNametext'", TextView.class);
    target.reconmentNumber1 = finder.findRequiredViewAsType(source, R.id.reconment_number1, "field 'reconmentNumber1'", TextView.class);
    target.reconmentNumber2 = finder.findRequiredViewAsType(source, R.id.reconment_number2, "field 'reconmentNumber2'", TextView.class);
    target.reconmentShop = finder.findRequiredViewAsType(source, R.id.reconment_shop, "field 'reconmentShop'", ImageView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reconmentIm = null;
    target.reconmentName = null;
    target.reconmentNametext = null;
    target.reconmentNumber1 = null;
    target.reconmentNumber2 = null;
    target.reconmentShop = null;
    target.item = null;

    // Dropping the target reference is what makes a later unbind throw.
    this.target = null;
  }
}
