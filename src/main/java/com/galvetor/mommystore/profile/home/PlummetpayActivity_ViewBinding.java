/*
 * Connects PlummetpayActivity's bound fields to views found in source and routes taps on the
 * pay-type row to its onclick method. The constructor fills number, payType, linePayType and
 * button, and a missing required view makes the lookup throw. unbind undoes all of it in one pass.
 */
package com.galvetor.mommystore.profile.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class PlummetpayActivity_ViewBinding<T extends PlummetpayActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can detach the click listener after target.linePayType has been
   * nulled.
   */
  private View linePayTypeView;

  public PlummetpayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.line_pay_type, "field 'linePayType' and method 'onclick'");
    target.linePayType = finder.castView(view, R.id.line_pay_type, "field 'linePayType'", LinearLayout.class);
    linePayTypeView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap opens
    // the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number = null;
    target.payType = null;
    target.linePayType = null;
    target.button = null;

    // Removing the listener drops the anonymous listener's reference to target held by the row.
    linePayTypeView.setOnClickListener(null);
    linePayTypeView = null;

    this.target = null;
  }
}
