/*
 * Fills a RemainingsunlistAdapter row holder with five views found by id in the source view, and
 * clears them on unbind so the holder stops referencing those views. A missing id, or a view of
 * another widget class, makes the required lookup fail during construction.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class RemainingsunlistAdapter$Viewholder_ViewBinding<T extends RemainingsunlistAdapter.Viewholder>
    implements Unbinder {
  protected T target;

  public RemainingsunlistAdapter$Viewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.demo = finder.findRequiredViewAsType(source, R.id.demo, "field 'demo'", TextView.class);
    target.bankNumber = finder.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.time = null;
    target.demo = null;
    target.bankNumber = null;
    target.item = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
