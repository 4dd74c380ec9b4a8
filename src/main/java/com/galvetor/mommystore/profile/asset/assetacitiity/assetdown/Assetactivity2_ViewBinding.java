/*
 * Wires the Assetactivity2 screen's views to its fields and sends clicks on four of them to the
 * activity's onviewclick handler. The constructor looks up every view by id through the
 * ButterKnife Finder and casts each one to its field's type. For the clickable views it also keeps
 * the plain View, so unbind can remove the listener later. unbind clears the activity's view
 * fields, detaches the four click listeners and drops the target. Calling it a second time throws.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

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

public class Assetactivity2_ViewBinding<T extends Assetactivity2> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener. The three View fields below serve the same
   * purpose.
   */
  private View inputBankView;

  private View registerBtnView;

  private View baiduCardView;

  private View baiduBankView;

  /**
   * Each findRequired lookup throws if the id is missing from source or the view is not of the
   * requested class, so the layout must contain all these ids. The description string names the
   * field in that error.
   */
  public Assetactivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.inputName = finder.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", LimitEditText2.class);
    target.iddenlyCard = finder.findRequiredViewAsType(source, R.id.iddenly_card, "field 'iddenlyCard'", LimitEditText2.class);
    // Clickable views are fetched as a plain View first. The same instance is then cast into the
    // field, kept for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.input_bank, "field 'inputBank' and method 'onviewclick'");
    target.inputBank = finder.castView(view, R.id.input_bank, "field 'inputBank'", TextView.class);
    inputBankView = view;
    // ButterKnife's debouncing listener forwards the click to onviewclick but drops repeat clicks
    // that come too close together. registerBtn, baiduCard and baiduBank below are wired the same
    // way, so onviewclick must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewclick(p0);
      }
    });
    target.giveBank = finder.findRequiredViewAsType(source, R.id.give_bank, "field 'giveBank'", LinearLayout.class);
    target.inputBankNumber = finder.findRequiredViewAsType(source, R.id.input_bank_number, "field 'inputBankNumber'", LimitEditText2.class);
    target.givePhone = finder.findRequiredViewAsType(source, R.id.give_phone, "field 'givePhone'", LimitEditText2.class);
    target.inputOpenBank = finder.findRequiredViewAsType(source, R.id.input_open_bank, "field 'inputOpenBank'", LimitEditText2.class);
    view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onviewclick'");
    target.registerBtn = finder.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewclick(p0);
      }
    });
    target.inputBankImage = finder.findRequiredViewAsType(source, R.id.input_bank_image, "field 'inputBankImage'", ImageView.class);
    target.setPayPassw = finder.findRequiredViewAsType(source, R.id.set_pay_passw, "field 'setPayPassw'", LimitEditText2.class);
    target.lineSetPayPassw = finder.findRequiredViewAsType(source, R.id.line_set_pay_passw, "field 'lineSetPayPassw'", LinearLayout.class);
    target.affirmPayPassw = finder.findRequiredViewAsType(source, R.id.affirm_pay_passw, "field 'affirmPayPassw'", LimitEditText2.class);
    target.lineAffirmPayPassw = finder.findRequiredViewAsType(source, R.id.line_affirm_pay_passw, "field 'lineAffirmPayPassw'", LinearLayout.class);
    target.lineName = finder.findRequiredViewAsType(source, R.id.line_name, "field 'lineName'", LinearLayout.class);
    target.inputName1 = finder.findRequiredViewAsType(source, R.id.input_name1, "field 'inputName1'", TextView.class);
    target.lineName1 = finder.findRequiredViewAsType(source, R.id.line_name1, "field 'lineName1'", LinearLayout.class);
    target.lineCaid = finder.findRequiredViewAsType(source, R.id.line_caid, "field 'lineCaid'", LinearLayout.class);
    target.iddenlyCard1 = finder.findRequiredViewAsType(source, R.id.iddenly_card1, "field 'iddenlyCard1'", TextView.class);
    target.lineCaid1 = finder.findRequiredViewAsType(source, R.id.line_caid1, "field 'lineCaid1'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.baidu_card, "field 'baiduCard' and method 'onviewclick'");
    target.baiduCard = finder.castView(view, R.id.baidu_card, "field 'baiduCard'", ImageView.class);
    baiduCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baidu_bank, "field 'baiduBank' and method 'onviewclick'");
    target.baiduBank = finder.castView(view, R.id.baidu_bank, "field 'baiduBank'", ImageView.class);
    baiduBankView = view;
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
    // A second unbind finds target already null and fails here, before touching the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputName = null;
    target.iddenlyCard = null;
    target.inputBank = null;
    target.giveBank = null;
    target.inputBankNumber = null;
    target.givePhone = null;
    target.inputOpenBank = null;
    target.registerBtn = null;
    target.inputBankImage = null;
    target.setPayPassw = null;
    target.lineSetPayPassw = null;
    target.affirmPayPassw = null;
    target.lineAffirmPayPassw = null;
    target.lineName = null;
    target.inputName1 = null;
    target.lineName1 = null;
    target.lineCaid = null;
    target.iddenlyCard1 = null;
    target.lineCaid1 = null;
    target.baiduCard = null;
    target.baiduBank = null;

    // The anonymous listeners capture target. Removing them means later clicks on these views no
    // longer reach onviewclick.
    inputBankView.setOnClickListener(null);
    inputBankView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    baiduCardView.setOnClickListener(null);
    baiduCardView = null;
    baiduBankView.setOnClickListener(null);
    baiduBankView = null;

    // Clearing target last marks this binding as used up for the check at the top.
    this.target = null;
  }
}
