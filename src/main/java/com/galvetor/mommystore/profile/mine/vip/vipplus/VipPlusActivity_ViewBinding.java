/*
 * Wires VipPlusActivity's views for Butter Knife: the constructor looks up each required view in
 * source, stores it in the activity's package-visible fields, and gives the four tappable views a
 * debouncing click listener that forwards to onViewClicked. The clickable views are also kept here
 * so unbind can detach their listeners after clearing the activity's fields. unbind may run only
 * once per binding.
 */
package com.galvetor.mommystore.profile.mine.vip.vipplus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class VipPlusActivity_ViewBinding<T extends VipPlusActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * This and the next three fields are kept only so unbind can remove the click listener from each
   * tappable view.
   */
  private View ivKingClick;

  private View ivDiamondClick;

  private View btStartNowClick;

  private View ivPrimaryClick;

  /**
   * findRequiredView fails when an id is absent from the layout and castView fails on a wrong
   * type, so the layout must hold all thirteen ids with matching view types.
   */
  public VipPlusActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_king, "field 'ivKing' and method 'onViewClicked'");
    target.ivKing = finder.castView(view, R.id.iv_king, "field 'ivKing'", ImageView.class);
    ivKingClick = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, then passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_diamond, "field 'ivDiamond' and method 'onViewClicked'");
    target.ivDiamond = finder.castView(view, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    ivDiamondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step by findRequiredViewAsType.
    target.ivKingBg = finder.findRequiredViewAsType(source, R.id.iv_king_bg, "field 'ivKingBg'", ImageView.class);
    target.tvKingTitle = finder.findRequiredViewAsType(source, R.id.tv_king_title, "field 'tvKingTitle'", TextView.class);
    target.tvKingContent = finder.findRequiredViewAsType(source, R.id.tv_king_content, "field 'tvKingContent'", TextView.class);
    target.ivDiamondBg = finder.findRequiredViewAsType(source, R.id.iv_diamond_bg, "field 'ivDiamondBg'", ImageView.class);
    target.tvDiamondTitle = finder.findRequiredViewAsType(source, R.id.tv_diamond_title, "field 'tvDiamondTitle'", TextView.class);
    target.tvDiamondContent = finder.findRequiredViewAsType(source, R.id.tv_diamond_content, "field 'tvDiamondContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.bt_start_now, "field 'btStartNow' and method 'onViewClicked'");
    target.btStartNow = finder.castView(view, R.id.bt_start_now, "field 'btStartNow'", TextView.class);
    btStartNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_primary, "field 'ivPrimary' and method 'onViewClicked'");
    target.ivPrimary = finder.castView(view, R.id.iv_primary, "field 'ivPrimary'", ImageView.class);
    ivPrimaryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrimaryBg = finder.findRequiredViewAsType(source, R.id.iv_primary_bg, "field 'ivPrimaryBg'", ImageView.class);
    target.tvPrimaryTitle = finder.findRequiredViewAsType(source, R.id.tv_primary_title, "field 'tvPrimaryTitle'", TextView.class);
    target.tvPrimaryContent = finder.findRequiredViewAsType(source, R.id.tv_primary_content, "field 'tvPrimaryContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivKing = null;
    target.ivDiamond = null;
    target.ivKingBg = null;
    target.tvKingTitle = null;
    target.tvKingContent = null;
    target.ivDiamondBg = null;
    target.tvDiamondTitle = null;
    target.tvDiamondContent = null;
    target.btStartNow = null;
    target.ivPrimary = null;
    target.ivPrimaryBg = null;
    target.tvPrimaryTitle = null;
    target.tvPrimaryContent = null;

    // Each listener captured target, so removing the listeners stops these views from keeping the
    // activity reachable.
    ivKingClick.setOnClickListener(null);
    ivKingClick = null;
    ivDiamondClick.setOnClickListener(null);
    ivDiamondClick = null;
    btStartNowClick.setOnClickListener(null);
    btStartNowClick = null;
    ivPrimaryClick.setOnClickListener(null);
    ivPrimaryClick = null;

    this.target = null;
  }
}
