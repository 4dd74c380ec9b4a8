/*
 * Fills a NunberassetAdapter row holder with its six views, found by resource id in the source
 * view, and clears them again on unbind. Each lookup is required and typed, so a layout that lacks
 * one of these ids, or uses a different widget class for it, fails while the holder is being
 * built. The binding keeps the holder as its target until unbind.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class NunberassetAdapter$ViewHolder_ViewBinding<T extends NunberassetAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NunberassetAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.creditCdGiveMoney1 = finder.findRequiredViewAsType(source, R.id.credit_cd_give_money1, "field 'creditCdGiveMoney1'", TextView.class);
    target.creditCdGiveMoney2 = finder.findRequiredViewAsType(source, R.id.credit_cd_give_money2, "field 'creditCdGiveMoney2'", TextView.class);
    target.creditCdGiveMoney = finder.findRequiredViewAsType(source, R.id.credit_cd_give_money, "field 'creditCdGiveMoney'", LinearLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.creditCdGiveMoney1 = null;
    target.creditCdGiveMoney2 = null;
    target.creditCdGiveMoney = null;
    target.name = null;
    target.image = null;
    target.line = null;

    this.target = null;
  }
}
