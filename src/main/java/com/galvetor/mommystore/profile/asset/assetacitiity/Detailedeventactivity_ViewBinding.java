/*
 * Finds the nine detail TextViews of a Detailedeventactivity by id in the source and stores them
 * on its fields; unbind sets them back to null and marks the binding as cleared. Any lookup throws
 * if its id is absent from the layout or the view is not a TextView, so the layout's ids and these
 * lookups must change together.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class Detailedeventactivity_ViewBinding<T extends Detailedeventactivity> implements Unbinder {
  protected T target;

  public Detailedeventactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup's description string only appears in the exception raised when the view is
    // missing or has the wrong type.
    target.numberOrder = finder.findRequiredViewAsType(source, R.id.number_order, "field 'numberOrder'", TextView.class);
    target.detailedType = finder.findRequiredViewAsType(source, R.id.detailed_type, "field 'detailedType'", TextView.class);
    target.giveMoney = finder.findRequiredViewAsType(source, R.id.give_money, "field 'giveMoney'", TextView.class);
    target.giveMoney2 = finder.findRequiredViewAsType(source, R.id.give_money2, "field 'giveMoney2'", TextView.class);
    target.giveType = finder.findRequiredViewAsType(source, R.id.give_type, "field 'giveType'", TextView.class);
    target.detailedTime = finder.findRequiredViewAsType(source, R.id.detailed_time, "field 'detailedTime'", TextView.class);
    target.detailedObject = finder.findRequiredViewAsType(source, R.id.detailed_object, "field 'detailedObject'", TextView.class);
    target.detailedMark = finder.findRequiredViewAsType(source, R.id.detailed_mark, "field 'detailedMark'", TextView.class);
    target.flatRate = finder.findRequiredViewAsType(source, R.id.flat_rate, "field 'flatRate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numberOrder = null;
    target.detailedType = null;
    target.giveMoney = null;
    target.giveMoney2 = null;
    target.giveType = null;
    target.detailedTime = null;
    target.detailedObject = null;
    target.detailedMark = null;
    target.flatRate = null;

    // Cleared last, after every field is nulled, so the check above rejects any later call.
    this.target = null;
  }
}
