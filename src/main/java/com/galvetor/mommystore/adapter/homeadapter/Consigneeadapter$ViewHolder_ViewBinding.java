/*
 * Fills the view fields of a Consigneeadapter.ViewHolder from a row, and clears them again later.
 * The constructor uses the Finder to look up each view by id in the source and stores it on the
 * holder. unbind nulls those same fields and drops the holder, so a binding can be cleared only
 * once.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Consigneeadapter$ViewHolder_ViewBinding<T extends Consigneeadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Consigneeadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. ButterKnife throws if the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.item_consignee_img = finder.findRequiredViewAsType(source, R.id.item_consignee_img, "field 'item_consignee_img'", ImageView.class);
    target.item_consignee_goods_name = finder.findRequiredViewAsType(source, R.id.item_consignee_goods_name, "field 'item_consignee_goods_name'", TextView.class);
    target.item_consignee_goods_money = finder.findRequiredViewAsType(source, R.id.item_consignee_goods_money, "field 'item_consignee_goods_money'", TextView.class);
    target.item_consignee_participate_num = finder.findRequiredViewAsType(source, R.id.item_consignee_participate_num, "field 'item_consignee_participate_num'", TextView.class);
    target.item_consignee_stock_num = finder.findRequiredViewAsType(source, R.id.item_consignee_stock_num, "field 'item_consignee_stock_num'", TextView.class);
    target.progressBarHorizontal = finder.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line = null;
    target.item_consignee_img = null;
    target.item_consignee_goods_name = null;
    target.item_consignee_goods_money = null;
    target.item_consignee_participate_num = null;
    target.item_consignee_stock_num = null;
    target.progressBarHorizontal = null;

    this.target = null;
  }
}
