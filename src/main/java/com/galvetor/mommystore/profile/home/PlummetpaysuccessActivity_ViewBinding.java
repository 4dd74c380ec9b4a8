/*
 * Fills PlummetpaysuccessActivity's six TextView fields from source in its constructor, and a
 * missing required view makes the lookup throw. No click listeners are attached here, because the
 * activity wires its buttons itself. unbind nulls every field and clears target.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class PlummetpaysuccessActivity_ViewBinding<T extends PlummetpaysuccessActivity> implements Unbinder {
  protected T target;

  public PlummetpaysuccessActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.payNub = finder.findRequiredViewAsType(source, R.id.pay_nub, "field 'payNub'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payTime = finder.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payObject = finder.findRequiredViewAsType(source, R.id.pay_object, "field 'payObject'", TextView.class);
    target.registerBtns = finder.findRequiredViewAsType(source, R.id.register_btns, "field 'registerBtns'", TextView.class);
    target.registerOrder = finder.findRequiredViewAsType(source, R.id.register_order, "field 'registerOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payNub = null;
    target.payType = null;
    target.payTime = null;
    target.payObject = null;
    target.registerBtns = null;
    target.registerOrder = null;

    this.target = null;
  }
}
