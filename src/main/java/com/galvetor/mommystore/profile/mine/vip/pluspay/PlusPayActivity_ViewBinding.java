/*
 * Binds the plus-pay screen's views into a PlusPayActivity. Two text fields are assigned, and two
 * buttons share one debouncing listener that forwards to onViewClicked. unbind clears the fields,
 * removes both listeners and drops target. It must follow construction and runs at most once.
 */
package com.galvetor.mommystore.profile.mine.vip.pluspay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class PlusPayActivity_ViewBinding<T extends PlusPayActivity> implements Unbinder {
  protected T target;

  /**
   * Both click targets are kept so unbind can detach the listener. bt_go_pay has no field on the
   * activity, so this reference is the only one the binding holds.
   */
  private View btCommitPayView;
  private View btGoPayView;

  public PlusPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    View view = finder.findRequiredView(source, R.id.bt_commitPay, "field 'btCommitPay' and method 'onViewClicked'");
    target.btCommitPay = finder.castView(view, R.id.bt_commitPay, "field 'btCommitPay'", TextView.class);
    btCommitPayView = view;
    target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    btGoPayView = finder.findRequiredView(source, R.id.bt_go_pay, "method 'onViewClicked'");
    // One listener instance serves both buttons. The view passed to doClick is the one pressed, so
    // onViewClicked can tell them apart.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    btCommitPayView.setOnClickListener(listener);
    btGoPayView.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPayType = null;
    target.btCommitPay = null;
    target.tvPayMoney = null;

    btCommitPayView.setOnClickListener(null);
    btCommitPayView = null;
    btGoPayView.setOnClickListener(null);
    btGoPayView = null;

    this.target = null;
  }
}
