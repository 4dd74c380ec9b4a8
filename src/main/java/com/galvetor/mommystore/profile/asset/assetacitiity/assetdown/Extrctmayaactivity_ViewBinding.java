/*
 * Fills each @BindView field of an Extrctmayaactivity with the view of the matching id, and nulls
 * them all again on unbind. The target is held only between those two calls.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText3;

// Generated code from Butter Knife. Do not modify!
public class Extrctmayaactivity_ViewBinding<T extends Extrctmayaactivity> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call fails with an error naming the field when the id is absent
   * from source or the view has a different type. So the layout must contain all ten ids before
   * binding.
   */
  public Extrctmayaactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", LimitEditText3.class);
    target.addHome = finder.findRequiredViewAsType(source, R.id.add_home, "field 'addHome'", LimitEditText3.class);
    target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.textEamil = finder.findRequiredViewAsType(source, R.id.text_eamil, "field 'textEamil'", TextView.class);
    target.textHome = finder.findRequiredViewAsType(source, R.id.text_home, "field 'textHome'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.textEamil1 = finder.findRequiredViewAsType(source, R.id.text_eamil1, "field 'textEamil1'", TextView.class);
    target.email1 = finder.findRequiredViewAsType(source, R.id.email1, "field 'email1'", TextView.class);
    target.line1 = finder.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.toast = finder.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.email = null;
    target.addHome = null;
    target.registerBtn = null;
    target.textEamil = null;
    target.textHome = null;
    target.line = null;
    target.textEamil1 = null;
    target.email1 = null;
    target.line1 = null;
    target.toast = null;

    this.target = null;
  }
}
