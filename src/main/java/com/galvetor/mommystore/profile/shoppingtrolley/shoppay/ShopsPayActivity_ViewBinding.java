/*
 * Binds ShopsPayActivity's annotated view fields and its onViewClicked handler, then clears them
 * again. The constructor looks up each required view by id in the source and casts it, so a
 * missing or mismatched view fails at bind time with the given field description. unbind nulls the
 * fields and listeners, and only one call is allowed.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shoppay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class ShopsPayActivity_ViewBinding<T extends ShopsPayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners; the typed fields on the target are nulled
   * first.
   */
  private View btCommitPayView;

  private View llSelectPayTypeView;

  public ShopsPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.btGoPay = finder.findRequiredViewAsType(source, R.id.bt_go_pay, "field 'btGoPay'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.bt_commitPay, "field 'btCommitPay' and method 'onViewClicked'");
    target.btCommitPay = finder.castView(view, R.id.bt_commitPay, "field 'btCommitPay'", TextView.class);
    btCommitPayView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked, so one tap
    // cannot submit a payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowPayType = finder.findRequiredViewAsType(source, R.id.tv_showPayType, "field 'tvShowPayType'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_select_payType, "field 'llSelectPayType' and method 'onViewClicked'");
    target.llSelectPayType = finder.castView(view, R.id.ll_select_payType, "field 'llSelectPayType'", LinearLayout.class);
    llSelectPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPayMoney = null;
    target.tvPayType = null;
    target.btGoPay = null;
    target.btCommitPay = null;
    target.tvShowPayType = null;
    target.llSelectPayType = null;

    btCommitPayView.setOnClickListener(null);
    btCommitPayView = null;
    llSelectPayTypeView.setOnClickListener(null);
    llSelectPayTypeView = null;

    this.target = null;
  }
}
