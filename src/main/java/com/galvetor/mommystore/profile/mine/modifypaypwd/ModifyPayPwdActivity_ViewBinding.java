/*
 * Butter Knife binding for ModifyPayPwdActivity that looks up each annotated view in source
 * through Finder and assigns it to the target's fields. It sends clicks on the send view and the
 * save view to onViewClicked. Both clickable views are kept in fields so unbind can remove their
 * listeners. unbind clears everything and may run only once.
 */
package com.galvetor.mommystore.profile.mine.modifypaypwd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.widget.PasswordView;

public class ModifyPayPwdActivity_ViewBinding<T extends ModifyPayPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the send view so unbind can detach its listener.
   */
  private View view2131689735;

  /**
   * Holds the save view for the same reason.
   */
  private View view2131689885;

  public ModifyPayPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the lookup fails and the quoted text names the
    // field in the error.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LimitEditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'etVerificationCode'", LimitEditText.class);
    // The view is looked up untyped and then cast, because the same instance also receives the
    // click listener below.
    view = finder.findRequiredView(source, R.id.tv_sendPhone, "field 'tvSendPhone' and method 'onViewClicked'");
    target.tvSendPhone = finder.castView(view, R.id.tv_sendPhone, "field 'tvSendPhone'", TextView.class);
    view2131689735 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCardId = finder.findRequiredViewAsType(source, R.id.et_cardId, "field 'etCardId'", LimitEditText.class);
    target.etPayPwd = finder.findRequiredViewAsType(source, R.id.et_payPwd, "field 'etPayPwd'", PasswordView.class);
    target.etPayPwd1 = finder.findRequiredViewAsType(source, R.id.et_payPwd1, "field 'etPayPwd1'", PasswordView.class);
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    view2131689885 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etVerificationCode = null;
    target.tvSendPhone = null;
    target.etCardId = null;
    target.etPayPwd = null;
    target.etPayPwd1 = null;
    target.btSave = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    view2131689735.setOnClickListener(null);
    view2131689735 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
  }
}
