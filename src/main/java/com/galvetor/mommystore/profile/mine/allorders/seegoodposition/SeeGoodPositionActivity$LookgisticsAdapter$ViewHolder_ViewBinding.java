/*
 * Fills the five view fields of a tracking-row holder from its inflated row view, and clears them
 * again on unbind. The constructor keeps the target so that unbind can null the same fields later,
 * and unbind may run only once.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class SeeGoodPositionActivity$LookgisticsAdapter$ViewHolder_ViewBinding<T extends SeeGoodPositionActivity.LookgisticsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SeeGoodPositionActivity$LookgisticsAdapter$ViewHolder_ViewBinding(T target,
      Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type. view and view2 are looked up as plain View with no type check.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.text = null;
    target.time = null;
    target.view = null;
    target.view2 = null;

    this.target = null;
  }
}
