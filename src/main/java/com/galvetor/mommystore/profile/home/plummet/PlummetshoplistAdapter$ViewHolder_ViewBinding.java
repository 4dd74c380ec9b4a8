/*
 * Sets the five row views of an adapter ViewHolder from one inflated row, and clears them again on
 * unbind(), which may run only once.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class PlummetshoplistAdapter$ViewHolder_ViewBinding<T extends PlummetshoplistAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each id must exist in the row layout with the stated class: name and age are TextViews, while
   * remove, num and add are Buttons.
   */
  public PlummetshoplistAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.remove = finder.findRequiredViewAsType(source, R.id.remove, "field 'remove'", Button.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", Button.class);
    target.add = finder.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.age = null;
    target.remove = null;
    target.num = null;
    target.add = null;

    // After this, any further unbind() throws.
    this.target = null;
  }
}
