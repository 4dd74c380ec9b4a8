/*
 * Looks up the activity's tab bar and pager by id in the given source and assigns them to the
 * target's package-visible fields. unbind clears those fields again and drops the target
 * reference.
 */
package com.galvetor.mommystore.profile.mine.allorders;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class AllOrdersActivity_ViewBinding<T extends AllOrdersActivity> implements Unbinder {
  protected T target;

  public AllOrdersActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the string names the
    // field in that error message.
    target.mainTab = finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.mainViewpager = finder.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.mainViewpager = null;

    this.target = null;
  }
}
