/*
 * Links NumberassetActivity's widget fields to views found by id in source and sends clicks on
 * three of them to getonclick. The constructor does every lookup once. unbind reverses this by
 * nulling the target's fields and removing the three stored click listeners, and may be called
 * only once per binding.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.TitleBar;

/**
 * The type bound T accepts NumberassetActivity or a subclass of it, so the same binding can fill
 * its fields.
 */
public class NumberassetActivity_ViewBinding<T extends NumberassetActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131689912;

  private View view2131689917;

  private View view2131689920;

  /**
   * Every lookup is required; the quoted text names the field, and the handler where there is one,
   * in the error raised when a view is missing or has the wrong type.
   */
  public NumberassetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // Clickable views are fetched as a plain View, then cast into the field, so the object stored
    // for unbind is the one that gets the listener.
    view = finder.findRequiredView(source, R.id.remain_sun_true, "field 'remainSunTrue' and method 'getonclick'");
    target.remainSunTrue = finder.castView(view, R.id.remain_sun_true, "field 'remainSunTrue'", ImageView.class);
    view2131689912 = view;
    // The listener ignores rapid repeat clicks and passes the clicked view to getonclick, whose id
    // check picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money1 = finder.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.giveNumber = finder.findRequiredViewAsType(source, R.id.give_number, "field 'giveNumber'", TextView.class);
    target.remainNowImage = finder.findRequiredViewAsType(source, R.id.remain_now_image, "field 'remainNowImage'", ImageView.class);
    target.remainNowText = finder.findRequiredViewAsType(source, R.id.remain_now_text, "field 'remainNowText'", TextView.class);
    view = finder.findRequiredView(source, R.id.remain_now, "field 'remainNow' and method 'getonclick'");
    target.remainNow = finder.castView(view, R.id.remain_now, "field 'remainNow'", LinearLayout.class);
    view2131689917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
    target.accountTopUpImage = finder.findRequiredViewAsType(source, R.id.account_top_up_image, "field 'accountTopUpImage'", ImageView.class);
    target.accountTopUpText = finder.findRequiredViewAsType(source, R.id.account_top_up_text, "field 'accountTopUpText'", TextView.class);
    view = finder.findRequiredView(source, R.id.account_top_up, "field 'accountTopUp' and method 'getonclick'");
    target.accountTopUp = finder.castView(view, R.id.account_top_up, "field 'accountTopUp'", LinearLayout.class);
    view2131689920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
    target.giveNumber2 = finder.findRequiredViewAsType(source, R.id.give_number2, "field 'giveNumber2'", TextView.class);
  }

  /**
   * target is nulled at the end, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.remainSunTrue = null;
    target.money = null;
    target.money1 = null;
    target.giveNumber = null;
    target.remainNowImage = null;
    target.remainNowText = null;
    target.remainNow = null;
    target.accountTopUpImage = null;
    target.accountTopUpText = null;
    target.accountTopUp = null;
    target.giveNumber2 = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    view2131689912.setOnClickListener(null);
    view2131689912 = null;
    view2131689917.setOnClickListener(null);
    view2131689917 = null;
    view2131689920.setOnClickListener(null);
    view2131689920 = null;

    this.target = null;
  }
}
