/*
 * Fills the six view fields of a ShoppaysuccessActivity from source by id and sends clicks on
 * register_btns to the activity's onclick. Only that one view gets a listener, so view2131689669
 * is the only view kept. unbind nulls the fields, removes that listener and clears target, and it
 * throws if called again.
 */
package com.galvetor.mommystore.profile.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class ShoppaysuccessActivity_ViewBinding<T extends ShoppaysuccessActivity> implements Unbinder {
  protected T target;

  private View view2131689669;

  public ShoppaysuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.payNub = finder.findRequiredViewAsType(source, R.id.pay_nub, "field 'payNub'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payTime = finder.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payObject = finder.findRequiredViewAsType(source, R.id.pay_object, "field 'payObject'", TextView.class);
    target.payMark = finder.findRequiredViewAsType(source, R.id.pay_mark, "field 'payMark'", TextView.class);
    // Looked up as a plain View because it is both stored in registerBtns and given the click
    // listener; a missing id throws with a message naming both.
    View view = finder.findRequiredView(source, R.id.register_btns, "field 'registerBtns' and method 'onclick'");
    target.registerBtns = finder.castView(view, R.id.register_btns, "field 'registerBtns'", TextView.class);
    view2131689669 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // then passes the click on to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payNub = null;
    target.payType = null;
    target.payTime = null;
    target.payObject = null;
    target.payMark = null;
    target.registerBtns = null;

    view2131689669.setOnClickListener(null);
    view2131689669 = null;

    this.target = null;
  }
}
