/*
 * Looks up the four text views of a GuaDanAdapter.GuaDanViewHolder by id when constructed, and
 * nulls them in unbind. Each lookup is required, so ButterKnife throws, naming the field, if an id
 * is absent or the view has another type. A second unbind throws because target is already null.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class GuaDanAdapter$GuaDanViewHolder_ViewBinding<T extends GuaDanAdapter.GuaDanViewHolder> implements Unbinder {
  protected T target;

  public GuaDanAdapter$GuaDanViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.guadan_no = finder.findRequiredViewAsType(source, R.id.guadan_no, "field 'guadan_no'", TextView.class);
    target.guadan_money = finder.findRequiredViewAsType(source, R.id.guadan_money, "field 'guadan_money'", TextView.class);
    target.guadan_phone = finder.findRequiredViewAsType(source, R.id.guadan_phone, "field 'guadan_phone'", TextView.class);
    target.guadan_time = finder.findRequiredViewAsType(source, R.id.guadan_time, "field 'guadan_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guadan_no = null;
    target.guadan_money = null;
    target.guadan_phone = null;
    target.guadan_time = null;

    this.target = null;
  }
}
