/*
 * Fills each view field of a Monoplyadapter.ViewHolder from a row view and clears those fields
 * again on unbind. The constructor looks up every id through the Finder and requires the view to
 * exist with the stated type. unbind sets the same eight fields to null and drops the target, so a
 * second call fails.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Monoplyadapter$ViewHolder_ViewBinding<T extends Monoplyadapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is absent or the view has another class; the quoted
   * field name is what ButterKnife puts in that error message.
   */
  public Monoplyadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.reconmentIm = finder.findRequiredViewAsType(source, R.id.reconment_im, "field 'reconmentIm'", ImageView.class);
    target.reconmentName = finder.findRequiredViewAsType(source, R.id.reconment_name, "field 'reconmentName'", TextView.class);
    target.reconmentNametext = finder.findRequiredViewAsType(source, R.id.reconment_nametext, "field 'reconmentNametext'", TextView.class);
    target.reconmentNumber1 = finder.findRequiredViewAsType(source, R.id.reconment_number1, "field 'reconmentNumber1'", TextView.class);
    target.reconmentNumber2 = finder.findRequiredViewAsType(source, R.id.reconment_number2, "field 'reconmentNumber2'", TextView.class);
    target.reconmentNumber3 = finder.findRequiredViewAsType(source, R.id.reconment_number3, "field 'reconmentNumber3'", TextView.class);
    target.reconmentNumber4 = finder.findRequiredViewAsType(source, R.id.reconment_number4, "field 'reconmentNumber4'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reconmentIm = null;
    target.reconmentName = null;
    target.reconmentNametext = null;
    target.reconmentNumber1 = null;
    target.reconmentNumber2 = null;
    target.reconmentNumber3 = null;
    target.reconmentNumber4 = null;
    target.line = null;

    this.target = null;
  }
}
