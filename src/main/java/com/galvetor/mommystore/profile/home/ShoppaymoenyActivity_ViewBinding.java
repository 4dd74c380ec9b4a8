/*
 * Wires the views of a ShoppaymoenyActivity layout into that activity's fields and sends clicks on
 * two of them to its onclick method. The constructor finds each view in source by id, stores it on
 * target, and gives the register button and the pay-type row debounced click listeners. The two
 * View fields keep those views so unbind can remove the listeners later. unbind reverses all of
 * this and may run only once: a second call finds target null and throws.
 */
package com.galvetor.mommystore.profile.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.utils.LimitEditText5;

public class ShoppaymoenyActivity_ViewBinding<T extends ShoppaymoenyActivity> implements Unbinder {
  protected T target;

  /**
   * The register button's view, kept after binding only so unbind can clear its click listener.
   */
  private View view2131689678;

  private View view2131689961;

  public ShoppaymoenyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.shopLogo = finder.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopName = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.moneyNub = finder.findRequiredViewAsType(source, R.id.money_nub, "field 'moneyNub'", LimitEditText5.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", LimitEditText4.class);
    // Found as a plain View first because the same view both fills registerBtn and receives a
    // listener; a missing id fails with an exception naming the field and the method.
    View view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onclick'");
    target.registerBtn = finder.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_pay_type, "field 'linePayType' and method 'onclick'");
    target.linePayType = finder.castView(view, R.id.line_pay_type, "field 'linePayType'", LinearLayout.class);
    view2131689961 = view;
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

    target.shopLogo = null;
    target.shopName = null;
    target.payType = null;
    target.moneyNub = null;
    target.mark = null;
    target.registerBtn = null;
    target.linePayType = null;

    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131689961.setOnClickListener(null);
    view2131689961 = null;

    this.target = null;
  }
}
