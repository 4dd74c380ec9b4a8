/*
 * Assigns BankListactivity's ivNoData and list fields from the layout, and clears them again on
 * unbind.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class BankListactivity_ViewBinding<T extends BankListactivity> implements Unbinder {
  protected T target;

  public BankListactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNoData = null;
    target.list = null;

    this.target = null;
  }
}
