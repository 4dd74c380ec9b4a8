/*
 * Looks up the eight views of Redmoneyactivity by id and stores each in the matching field, then
 * clears them all on unbind. All lookups run once, in the constructor. unbind nulls the fields and
 * this binding's own target reference, so each binding can be unbound only once.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Redmoneyactivity_ViewBinding<T extends Redmoneyactivity> implements Unbinder {
  protected T target;

  public Redmoneyactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or has a different view
    // type; the quoted field name identifies the field in that message.
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvBit = finder.findRequiredViewAsType(source, R.id.tv_bit, "field 'tvBit'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
    target.lineRed = finder.findRequiredViewAsType(source, R.id.line_red, "field 'lineRed'", LinearLayout.class);
    target.lineCom = finder.findRequiredViewAsType(source, R.id.line_com, "field 'lineCom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.tvHint = null;
    target.tvBit = null;
    target.list = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.lineRed = null;
    target.lineCom = null;

    // Dropping the reference lets the activity be collected and marks the binding as used.
    this.target = null;
  }
}
