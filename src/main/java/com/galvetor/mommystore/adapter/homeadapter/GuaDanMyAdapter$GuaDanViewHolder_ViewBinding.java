/*
 * Finds the six text views of a consignment row inside a source view and stores them on the given
 * holder. It keeps a reference to that holder so that unbind can later clear the same fields.
 * unbind may run only once for each binding.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class GuaDanMyAdapter$GuaDanViewHolder_ViewBinding<T extends GuaDanMyAdapter.GuaDanViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, so if the layout lacks one of these ids or holds
   * another view type there, binding fails instead of leaving a null field. The quoted field name
   * is used in that error message.
   */
  public GuaDanMyAdapter$GuaDanViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.my_guadan_no = finder.findRequiredViewAsType(source, R.id.my_guadan_no, "field 'my_guadan_no'", TextView.class);
    target.my_guadan_money = finder.findRequiredViewAsType(source, R.id.my_guadan_money, "field 'my_guadan_money'", TextView.class);
    target.my_guadan_start_time = finder.findRequiredViewAsType(source, R.id.my_guadan_start_time, "field 'my_guadan_start_time'", TextView.class);
    target.my_guadan_end_time = finder.findRequiredViewAsType(source, R.id.my_guadan_end_time, "field 'my_guadan_end_time'", TextView.class);
    target.my_guadan_type = finder.findRequiredViewAsType(source, R.id.my_guadan_type, "field 'my_guadan_type'", TextView.class);
    target.my_guadan_type_1 = finder.findRequiredViewAsType(source, R.id.my_guadan_type_1, "field 'my_guadan_type_1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This step clears target last, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_guadan_no = null;
    target.my_guadan_money = null;
    target.my_guadan_start_time = null;
    target.my_guadan_end_time = null;
    target.my_guadan_type = null;
    target.my_guadan_type_1 = null;

    this.target = null;
  }
}
