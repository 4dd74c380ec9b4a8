/*
 * Looks up each bound view of ConsigneeAllOrderActivity by id in the given source and stores it in
 * the matching field, then sets those fields back to null in unbind.
 */
package com.galvetor.mommystore.profile.home;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class ConsigneeAllOrderActivity_ViewBinding<T extends ConsigneeAllOrderActivity> implements Unbinder {
  protected T target;

  public ConsigneeAllOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or, for typed lookups, if the view has another
    // class; the quoted string names the field in that error.
    target.return_finsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'return_finsh'", ImageView.class);
    target.consignee_all_order_vp = finder.findRequiredViewAsType(source, R.id.consignee_all_order_vp, "field 'consignee_all_order_vp'", ViewPager.class);
    target.consignee_all_order_business_text = finder.findRequiredViewAsType(source, R.id.consignee_all_order_business_text, "field 'consignee_all_order_business_text'", TextView.class);
    target.consignee_all_order_myself_text = finder.findRequiredViewAsType(source, R.id.consignee_all_order_myself_text, "field 'consignee_all_order_myself_text'", TextView.class);
    // The indicator is kept as a plain View, so only its presence is checked.
    target.consignee_all_order_view = finder.findRequiredView(source, R.id.consignee_all_order_view, "field 'consignee_all_order_view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.return_finsh = null;
    target.consignee_all_order_vp = null;
    target.consignee_all_order_business_text = null;
    target.consignee_all_order_myself_text = null;
    target.consignee_all_order_view = null;

    this.target = null;
  }
}
