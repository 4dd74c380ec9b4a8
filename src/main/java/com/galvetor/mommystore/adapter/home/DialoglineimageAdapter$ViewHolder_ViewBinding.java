/*
 * Fills a DialoglineimageAdapter row holder's text, marker view and image by id when it is
 * constructed, and clears those references on unbind. Each lookup is required, so a missing id
 * fails at bind time. Unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.galvetor.mommystore.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class DialoglineimageAdapter$ViewHolder_ViewBinding<T extends DialoglineimageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DialoglineimageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.searchTv = finder.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.iamge = finder.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchTv = null;
    target.view = null;
    target.iamge = null;

    this.target = null;
  }
}
