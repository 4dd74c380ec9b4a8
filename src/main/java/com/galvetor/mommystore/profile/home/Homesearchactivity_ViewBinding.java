/*
 * Connects each view of the search layout to its field in Homesearchactivity: the constructor
 * looks every view up by id through the Finder, checked against the field's declared type, and
 * unbind() sets all of those fields back to null. The returned object is the Unbinder for one
 * binding, so unbind may run only once; a second call throws because target was already cleared by
 * the first.
 */
package com.galvetor.mommystore.profile.home;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Homesearchactivity_ViewBinding<T extends Homesearchactivity> implements Unbinder {
  /**
   * Cleared by unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Every lookup is a required one, so Butterknife fails the bind when an id is missing from the
   * layout or the view has another type.
   */
  public Homesearchactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.returnFinsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'returnFinsh'", ImageView.class);
    target.searchName = finder.findRequiredViewAsType(source, R.id.search_name, "field 'searchName'", EditText.class);
    target.searchDetale = finder.findRequiredViewAsType(source, R.id.search_detale, "field 'searchDetale'", ImageView.class);
    target.homeSearch = finder.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    target.search01 = finder.findRequiredViewAsType(source, R.id.search01, "field 'search01'", TextView.class);
    target.lineShopText = finder.findRequiredViewAsType(source, R.id.line_shop_text, "field 'lineShopText'", TextView.class);
    // The two underline views are bound as plain View, so no type check is applied to them.
    target.lineShopView = finder.findRequiredView(source, R.id.line_shop_view, "field 'lineShopView'");
    target.lineShop = finder.findRequiredViewAsType(source, R.id.line_shop, "field 'lineShop'", LinearLayout.class);
    target.lineClassifyText = finder.findRequiredViewAsType(source, R.id.line_classify_text, "field 'lineClassifyText'", TextView.class);
    target.lineClassifyView = finder.findRequiredView(source, R.id.line_classify_view, "field 'lineClassifyView'");
    target.lineClassify = finder.findRequiredViewAsType(source, R.id.line_classify, "field 'lineClassify'", LinearLayout.class);
    target.searchClear = finder.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageView.class);
    target.lineSearch = finder.findRequiredViewAsType(source, R.id.line_search, "field 'lineSearch'", LinearLayout.class);
    target.liststore = finder.findRequiredViewAsType(source, R.id.liststore, "field 'liststore'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", LinearLayout.class);
    target.flowlayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops this activity's references to the views; the views themselves are
    // not changed here.
    target.returnFinsh = null;
    target.searchName = null;
    target.searchDetale = null;
    target.homeSearch = null;
    target.search01 = null;
    target.lineShopText = null;
    target.lineShopView = null;
    target.lineShop = null;
    target.lineClassifyText = null;
    target.lineClassifyView = null;
    target.lineClassify = null;
    target.searchClear = null;
    target.lineSearch = null;
    target.liststore = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.flowlayout = null;

    // Dropping the target makes this binding unusable and lets any further unbind throw.
    this.target = null;
  }
}
