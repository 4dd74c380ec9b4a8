/*
 * Binds the web activity's WebView and range container to their fields by id, each lookup required
 * and type-checked, and unbind() clears them once, throwing if called again.
 */
package com.galvetor.mommystore.profile.home;

import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Homewebactivity_ViewBinding<T extends Homewebactivity> implements Unbinder {
  protected T target;

  public Homewebactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.llRange = finder.findRequiredViewAsType(source, R.id.ll_range, "field 'llRange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the WebView field drops this binding's reference only; the view itself is not
    // destroyed here.
    target.web = null;
    target.llRange = null;

    this.target = null;
  }
}
