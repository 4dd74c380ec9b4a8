/*
 * Binds the views of an Assetactivity layout to the activity's fields, sends clicks on four of
 * those views to its onviewclick method, and undoes all of this in unbind. The constructor finds
 * each required view by id in the source, checks it against the field's type and stores it on the
 * target. For each of the four clickable views, it also keeps the plain View in a private field so
 * unbind can remove that view's listener later. Call unbind only once: a second call finds target
 * null and throws IllegalStateException.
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

public class Assetactivity_ViewBinding<T extends Assetactivity> implements Unbinder {
  /**
   * Holds the bound activity from the constructor until the end of unbind; unbind uses a null
   * value here to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these four references is kept only so unbind can detach the view's click listener; the
   * target's typed fields are cleared separately.
   */
  private View inputBankView;

  private View registerBtnView;

  private View baiduCardView;

  private View baiduBankView;

  public Assetactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, so the same instance that findRequiredView returned gets the
    // typed field and the listener.
    View view;
    target.inputName = finder.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", LimitEditText2.class);
    target.iddenlyCard = finder.findRequiredViewAsType(source, R.id.iddenly_card, "field 'iddenlyCard'", LimitEditText2.class);
    // The description string is only used in ButterKnife's exception message when the id is
    // missing from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.input_bank, "field 'inputBank' and method 'onviewclick'");
    target.inputBank = finder.castView(view, R.id.input_bank, "field 'inputBank'", TextView.class);
    inputBankView = view;
    // The debounced listener ignores rapid repeat taps; all four clickable views share one
    // handler, which can only tell them apart through the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured final constructor parameter, so the listener keeps the
        // activity reachable for as long as it stays attached to the view.
        target.onviewclick(clickedView);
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
      public void doClick(View clickedView) {
        target.onviewclick(clickedView);
      }
    });
    // Every lookup here throws if the id is absent from the inflated layout, so this list and the
    // layout's ids must change together.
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
      public void doClick(View clickedView) {
        target.onviewclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.baidu_bank, "field 'baiduBank' and method 'onviewclick'");
    target.baiduBank = finder.castView(view, R.id.baidu_bank, "field 'baiduBank'", ImageView.class);
    baiduBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onviewclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy, so the null check and the clearing below all act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the typed fields means the activity no longer holds the views after unbind.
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable from the view.
    inputBankView.setOnClickListener(null);
    inputBankView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    baiduCardView.setOnClickListener(null);
    baiduCardView = null;
    baiduBankView.setOnClickListener(null);
    baiduBankView = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
