/*
 * Fills a ManagerCustomSearchProjectsAdapterone1 row holder's text, marker view, image and row
 * container by id when it is constructed, and nulls them on unbind. Each lookup is required, so a
 * missing id fails when the holder is made. Unbind works only once, because a second call throws
 * on the cleared target.
 */
package com.galvetor.mommystore.adapter.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class ManagerCustomSearchProjectsAdapterone1$ViewHolder_ViewBinding<T extends ManagerCustomSearchProjectsAdapterone1.ViewHolder> implements Unbinder {
  protected T target;

  public ManagerCustomSearchProjectsAdapterone1$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.searchTv = finder.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.iamge = finder.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
    // The row container is the view whose taps the adapter reports.
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchTv = null;
    target.view = null;
    target.iamge = null;
    target.line = null;

    this.target = null;
  }
}
