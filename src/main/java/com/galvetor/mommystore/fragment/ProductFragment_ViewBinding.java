/*
 * Fills each @BindView field of a ProductFragment by looking up its id in source, and unbind later
 * nulls those same fields. The object built here is the Unbinder that ProductFragment keeps and
 * calls in onDestroyView.
 */
package com.galvetor.mommystore.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class ProductFragment_ViewBinding<T extends ProductFragment> implements Unbinder {
  protected T target;

  public ProductFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.lineShopText = finder.findRequiredViewAsType(source, R.id.line_shop_text, "field 'lineShopText'", TextView.class);
    // A plain View field needs no cast, so findRequiredView is used.
    target.lineShopView = finder.findRequiredView(source, R.id.line_shop_view, "field 'lineShopView'");
    target.lineShop = finder.findRequiredViewAsType(source, R.id.line_shop, "field 'lineShop'", LinearLayout.class);
    target.lineClassifyText = finder.findRequiredViewAsType(source, R.id.line_classify_text, "field 'lineClassifyText'", TextView.class);
    target.lineClassifyView = finder.findRequiredView(source, R.id.line_classify_view, "field 'lineClassifyView'");
    target.lineClassify = finder.findRequiredViewAsType(source, R.id.line_classify, "field 'lineClassify'", LinearLayout.class);
    target.classify = finder.findRequiredViewAsType(source, R.id.classify, "field 'classify'", FrameLayout.class);
    target.searchImg = finder.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is an error, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineShopText = null;
    target.lineShopView = null;
    target.lineShop = null;
    target.lineClassifyText = null;
    target.lineClassifyView = null;
    target.lineClassify = null;
    target.classify = null;
    target.searchImg = null;
    target.line = null;

    this.target = null;
  }
}
