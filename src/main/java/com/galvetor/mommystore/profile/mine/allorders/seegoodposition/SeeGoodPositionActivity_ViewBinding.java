/*
 * Assigns the activity's ListView and its two header TextViews from the layout, and nulls the same
 * three fields on unbind.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class SeeGoodPositionActivity_ViewBinding<T extends SeeGoodPositionActivity> implements Unbinder {
  protected T target;

  public SeeGoodPositionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All three views are required: a missing id or a view of the wrong type stops binding with an
    // exception that names the field.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.lookIp = finder.findRequiredViewAsType(source, R.id.look_ip, "field 'lookIp'", TextView.class);
    target.lookNub = finder.findRequiredViewAsType(source, R.id.look_nub, "field 'lookNub'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.lookIp = null;
    target.lookNub = null;

    this.target = null;
  }
}
