/*
 * Wires Aesstarefourtactivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's matching field, and attaches a debounced click listener to the bank label, the
 * register button and the scan icon, all routed to onviewclick. It keeps its own references to
 * those three clickable views so that unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once, and the target reference doubles as the
 * already-cleared flag.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText2;

public class Aesstarefourtactivity_ViewBinding<T extends Aesstarefourtactivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the bank label, register button and scan icon views in that order,
   * kept only so unbind can remove their click listeners.
   */
  private View view2131689706;

  private View view2131689678;

  private View view2131689704;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the
   * requested type; the description string names the field and method for that error.
   */
  public Aesstarefourtactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.inputName1 = finder.findRequiredViewAsType(source, R.id.input_name1, "field 'inputName1'", TextView.class);
    target.lineName1 = finder.findRequiredViewAsType(source, R.id.line_name1, "field 'lineName1'", LinearLayout.class);
    target.iddenlyCard1 = finder.findRequiredViewAsType(source, R.id.iddenly_card1, "field 'iddenlyCard1'", TextView.class);
    target.lineCaid1 = finder.findRequiredViewAsType(source, R.id.line_caid1, "field 'lineCaid1'", LinearLayout.class);
    // For clickable views the lookup and cast are split, so the same View can be stored for unbind
    // and also given a listener.
    view = finder.findRequiredView(source, R.id.input_bank, "field 'inputBank' and method 'onviewclick'");
    target.inputBank = finder.castView(view, R.id.input_bank, "field 'inputBank'", TextView.class);
    view2131689706 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A quick double tap on the register button therefore calls
    // onviewclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewclick(p0);
      }
    });
    target.inputBankImage = finder.findRequiredViewAsType(source, R.id.input_bank_image, "field 'inputBankImage'", ImageView.class);
    target.giveBank = finder.findRequiredViewAsType(source, R.id.give_bank, "field 'giveBank'", LinearLayout.class);
    target.inputBankNumber = finder.findRequiredViewAsType(source, R.id.input_bank_number, "field 'inputBankNumber'", LimitEditText2.class);
    target.givePhone = finder.findRequiredViewAsType(source, R.id.give_phone, "field 'givePhone'", LimitEditText2.class);
    target.inputOpenBank = finder.findRequiredViewAsType(source, R.id.input_open_bank, "field 'inputOpenBank'", LimitEditText2.class);
    target.setPayPassw = finder.findRequiredViewAsType(source, R.id.set_pay_passw, "field 'setPayPassw'", LimitEditText2.class);
    target.lineSetPayPassw = finder.findRequiredViewAsType(source, R.id.line_set_pay_passw, "field 'lineSetPayPassw'", LinearLayout.class);
    target.affirmPayPassw = finder.findRequiredViewAsType(source, R.id.affirm_pay_passw, "field 'affirmPayPassw'", LimitEditText2.class);
    target.lineAffirmPayPassw = finder.findRequiredViewAsType(source, R.id.line_affirm_pay_passw, "field 'lineAffirmPayPassw'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onviewclick'");
    target.registerBtn = finder.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baidu_bank, "field 'baiduBank' and method 'onviewclick'");
    target.baiduBank = finder.castView(view, R.id.baidu_bank, "field 'baiduBank'", ImageView.class);
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any code on the activity that reads a view field gets null.
    target.inputName1 = null;
    target.lineName1 = null;
    target.iddenlyCard1 = null;
    target.lineCaid1 = null;
    target.inputBank = null;
    target.inputBankImage = null;
    target.giveBank = null;
    target.inputBankNumber = null;
    target.givePhone = null;
    target.inputOpenBank = null;
    target.setPayPassw = null;
    target.lineSetPayPassw = null;
    target.affirmPayPassw = null;
    target.lineAffirmPayPassw = null;
    target.registerBtn = null;
    target.baiduBank = null;

    // Listeners are removed so the views no longer hold listener objects that reference the
    // activity.
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;

    // Cleared last, so the check above marks this binder as spent.
    this.target = null;
  }
}
