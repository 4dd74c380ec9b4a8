/*
 * Assigns each @BindView field of Shopclassifyactivity by looking up its id in source through the
 * Finder, and clears them all in unbind. The findRequired lookups throw if an id is missing, and
 * the quoted field name appears in that error. The typed variant also checks that the found view
 * is of the given class.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Shopclassifyactivity_ViewBinding<T extends Shopclassifyactivity> implements Unbinder {
  protected T target;

  public Shopclassifyactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lineShopText = finder.findRequiredViewAsType(source, R.id.line_shop_text, "field 'lineShopText'", TextView.class);
    // The plain lookup is used where the field is declared as View, so no cast is needed.
    target.lineShopView = finder.findRequiredView(source, R.id.line_shop_view, "field 'lineShopView'");
    target.lineShop = finder.findRequiredViewAsType(source, R.id.line_shop, "field 'lineShop'", LinearLayout.class);
    target.lineClassifyText = finder.findRequiredViewAsType(source, R.id.line_classify_text, "field 'lineClassifyText'", TextView.class);
    target.lineClassifyView = finder.findRequiredView(source, R.id.line_classify_view, "field 'lineClassifyView'");
    target.lineClassify = finder.findRequiredViewAsType(source, R.id.line_classify, "field 'lineClassify'", LinearLayout.class);
    target.classify = finder.findRequiredViewAsType(source, R.id.classify, "field 'classify'", FrameLayout.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineShopText = null;
    target.lineShopView = null;
    target.lineShop = null;
    target.lineClassifyText = null;
    target.lineClassifyView = null;
    target.lineClassify = null;
    target.classify = null;
    target.line = null;

    // Dropping the target reference lets the activity be collected and marks these bindings as
    // cleared.
    this.target = null;
  }
}
