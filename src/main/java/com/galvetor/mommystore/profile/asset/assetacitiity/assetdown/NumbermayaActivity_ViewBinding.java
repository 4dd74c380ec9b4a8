/*
 * Fills each @BindView field of a NumbermayaActivity with the view of the matching id, and nulls
 * them all again on unbind. The target is held only between those two calls.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText2;

// Generated code from Butter Knife. Do not modify!
public class NumbermayaActivity_ViewBinding<T extends NumbermayaActivity> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call fails with an error naming the field when its id is absent
   * from source or the view has a different type. mayaNumebr must be a LimitEditText2, while the
   * other fields only need to be TextView or Button.
   */
  public NumbermayaActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.numberType = finder.findRequiredViewAsType(source, R.id.number_type, "field 'numberType'", TextView.class);
    target.numberEveny = finder.findRequiredViewAsType(source, R.id.number_eveny, "field 'numberEveny'", TextView.class);
    target.numberType1 = finder.findRequiredViewAsType(source, R.id.number_type1, "field 'numberType1'", TextView.class);
    target.numberEvenyNumber = finder.findRequiredViewAsType(source, R.id.number_eveny_number, "field 'numberEvenyNumber'", TextView.class);
    target.mayaNumebr = finder.findRequiredViewAsType(source, R.id.maya_numebr, "field 'mayaNumebr'", LimitEditText2.class);
    target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.addHome = finder.findRequiredViewAsType(source, R.id.add_home, "field 'addHome'", TextView.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.email1 = finder.findRequiredViewAsType(source, R.id.email1, "field 'email1'", TextView.class);
    target.addHome1 = finder.findRequiredViewAsType(source, R.id.add_home1, "field 'addHome1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numberType = null;
    target.numberEveny = null;
    target.numberType1 = null;
    target.numberEvenyNumber = null;
    target.mayaNumebr = null;
    target.email = null;
    target.addHome = null;
    target.registerBtn = null;
    target.email1 = null;
    target.addHome1 = null;

    this.target = null;
  }
}
