/*
 * Fills each @BindView field of HomeLocationMapactivity by looking up its id and casting it to the
 * declared type, and clears them again on unbind.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.galvetor.mommystore.R;

public class HomeLocationMapactivity_ViewBinding<T extends HomeLocationMapactivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: the quoted field name is used in the error if an id is missing or has
   * the wrong type.
   */
  public HomeLocationMapactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title1 = finder.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.locationNmb = finder.findRequiredViewAsType(source, R.id.location_nmb, "field 'locationNmb'", TextView.class);
    target.locationAddes = finder.findRequiredViewAsType(source, R.id.location_addes, "field 'locationAddes'", TextView.class);
    target.goMap = finder.findRequiredViewAsType(source, R.id.go_map, "field 'goMap'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RelativeLayout.class);
    // The map view is bound here as mmap, while the activity also looks it up itself as mMapView.
    target.mmap = finder.findRequiredViewAsType(source, R.id.mmap, "field 'mmap'", MapView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title1 = null;
    target.locationNmb = null;
    target.locationAddes = null;
    target.goMap = null;
    target.recyclerView = null;
    target.mmap = null;
    target.text = null;

    // Dropping the target reference marks this binding as used.
    this.target = null;
  }
}
