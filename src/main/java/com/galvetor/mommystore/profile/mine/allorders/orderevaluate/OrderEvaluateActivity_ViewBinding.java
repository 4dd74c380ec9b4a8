/*
 * Binds the submit TextView and the evaluation RecyclerView to the activity's fields, and sends
 * submit clicks to its onViewClicked. The submit view is also kept here so unbind can remove its
 * listener after clearing the fields.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class OrderEvaluateActivity_ViewBinding<T extends OrderEvaluateActivity> implements Unbinder {
  protected T target;

  private View btSubmitView;

  public OrderEvaluateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found once and used both as the field and as the click source. The description names both,
    // for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    btSubmitView = view;
    // ButterKnife's debouncing listener drops clicks until the previous one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvEvaluateList = finder.findRequiredViewAsType(source, R.id.rv_evaluateList, "field 'rvEvaluateList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btSubmit = null;
    target.rvEvaluateList = null;

    // Removing the listener stops the view from holding the activity through it after unbind.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    this.target = null;
  }
}
