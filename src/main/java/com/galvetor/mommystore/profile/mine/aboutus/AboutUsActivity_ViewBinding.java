/*
 * Finds the tv_current_verson TextView in the given source and stores it in the activity's field.
 * unbind clears that field and then the held target.
 */
package com.galvetor.mommystore.profile.mine.aboutus;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, with the field name in the message.
    target.tvCurrentVerson = finder.findRequiredViewAsType(source, R.id.tv_current_verson, "field 'tvCurrentVerson'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCurrentVerson = null;

    this.target = null;
  }
}
