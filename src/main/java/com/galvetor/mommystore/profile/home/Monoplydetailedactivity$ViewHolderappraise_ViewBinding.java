/*
 * Finds the five views of one appraisal row inside the source view and stores them on the holder,
 * then clears them again on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type fails in the constructor rather than later in the adapter. unbind may run only once:
 * it nulls target, and a second call throws IllegalStateException.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Monoplydetailedactivity$ViewHolderappraise_ViewBinding<T extends Monoplydetailedactivity.ViewHolderappraise> implements Unbinder {
  protected T target;

  public Monoplydetailedactivity$ViewHolderappraise_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lineIm = finder.findRequiredViewAsType(source, R.id.line_im, "field 'lineIm'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.leve = finder.findRequiredViewAsType(source, R.id.leve, "field 'leve'", ImageView.class);
    target.apptaise = finder.findRequiredViewAsType(source, R.id.apptaise, "field 'apptaise'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineIm = null;
    target.name = null;
    target.time = null;
    target.leve = null;
    target.apptaise = null;

    this.target = null;
  }
}
