/*
 * Connects AddAddressActivity to its layout: the constructor finds each required view in source,
 * writes it into the activity's fields and attaches click listeners, and unbind undoes both. The
 * save button is bound both as a field and as a click target, while the region row is bound only
 * as a click target. Both clicks go to onViewClicked, which tells them apart by view id. The two
 * View fields keep the clicked views so that unbind can remove their listeners.
 */
package com.galvetor.mommystore.profile.mine.address.addaddress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.widget.ChinaEditText;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  private View view2131689698;

  private View view2131689695;

  public AddAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etReceiveName = finder.findRequiredViewAsType(source, R.id.et_receive_name, "field 'etReceiveName'", ChinaEditText.class);
    target.etReceivePhone = finder.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'etReceivePhone'", ChinaEditText.class);
    target.tvCurrentArea = finder.findRequiredViewAsType(source, R.id.tv_current_area, "field 'tvCurrentArea'", TextView.class);
    target.etDetailAddress = finder.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", ChinaEditText.class);
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131689698 = view;
    // Clicks pass through ButterKnife's debouncing listener, so a rapid repeat tap is dropped
    // before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_current_area, "method 'onViewClicked'");
    view2131689695 = view;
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
    // A null target marks a finished unbind, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etReceiveName = null;
    target.etReceivePhone = null;
    target.tvCurrentArea = null;
    target.etDetailAddress = null;
    target.tvAddAddress = null;

    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;

    this.target = null;
  }
}
