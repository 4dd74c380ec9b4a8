/*
 * Fills a HomenewtypeAdapter card holder's four number texts, row container, title and image by id
 * when it is constructed, and sets each to null on unbind. Each lookup is required, so a layout
 * lacking any of these ids fails as soon as the holder is created. The binding keeps its target
 * until unbind, which clears both the views and the target. A second unbind therefore throws
 * instead of running again.
 */
package com.galvetor.mommystore.adapter.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class HomenewtypeAdapter$ViewHolder_ViewBinding<T extends HomenewtypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomenewtypeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.reconmentNumber1 = finder.findRequiredViewAsType(source, R.id.reconment_number1, "field 'reconmentNumber1'", TextView.class);
    target.reconmentNumber2 = finder.findRequiredViewAsType(source, R.id.reconment_number2, "field 'reconmentNumber2'", TextView.class);
    target.reconmentNumber3 = finder.findRequiredViewAsType(source, R.id.reconment_number3, "field 'reconmentNumber3'", TextView.class);
    target.reconmentNumber4 = finder.findRequiredViewAsType(source, R.id.reconment_number4, "field 'reconmentNumber4'", TextView.class);
    // The row container bound here is the view the adapter attaches its tap listener to.
    target.newLine = finder.findRequiredViewAsType(source, R.id.new_line, "field 'newLine'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks the binding as spent, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reconmentNumber1 = null;
    target.reconmentNumber2 = null;
    target.reconmentNumber3 = null;
    target.reconmentNumber4 = null;
    target.newLine = null;
    target.title = null;
    target.image = null;

    this.target = null;
  }
}
