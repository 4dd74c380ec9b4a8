/*
 * Wires the layout views of a MineFragment into its fields and sends their clicks to its single
 * onViewClicked handler, then undoes all of it on unbind. The constructor looks up each view by id
 * in source through the Finder and casts it to the field's type. For clickable views it also
 * installs a debouncing listener and keeps the view in a private field. unbind must run after the
 * constructor and only once: it nulls the fragment's view fields, detaches every stored listener
 * and drops the target, so a second call throws.
 */
package com.galvetor.mommystore.profile.mine.minehome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment and a reference to each clickable view, so unbind can later remove
 * listeners the fragment never sees. The type parameter lets a subclass of MineFragment be bound
 * with the same code.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field below stores a clickable view only so unbind can clear its listener;
   * views bound without a click handler, such as tvMsgNumber, get no field here.
   */
  private View settingView ;

  private View messageView ;

  private View headView ;

  private View vipLevelView ;

  private View qiandaoView ;

  private View waitPayView ;

  private View waitReceiveView ;

  private View waitCompleteView ;

  private View waitQuitView ;

  private View allOrdersView ;

  private View meDataView ;

  private View receiveAddressView ;

  private View blankCardView ;

  private View meQRcodeView ;

  private View meCollectView ;

  private View meRecommendView ;

  private View openShopView ;

  private View helpView ;

  private View serverView ;

  private View levelVipView ;

  private View levelMerchantView ;

  private View levelGroupView ;

  private View levelInvestView ;

  private View levelOperatorView ;

  private View levelPartnerView ;

  private View sellManagerView ;

  /**
   * Clickable view with no matching field on the fragment; this reference is the only handle
   * unbind has to remove its listener.
   */
  private View tborderView ;

  /**
   * Binds views one after another; a required id missing from source, or a view of the wrong
   * class, throws from the Finder. Fields already assigned stay set, so the fragment can be left
   * partly bound. source is the object the Finder searches for the ids.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, so the same local feeds castView, the holder field and
    // setOnClickListener.
    View view;
    // The description names both the field and the handler; the Finder puts it in the error raised
    // when the id is absent, so it should stay accurate to make layout mismatches easy to trace.
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    // castView checks the found view against TextView before assigning; the id is passed again
    // only for the error message.
    target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread after an accepted click, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked must tell
        // views apart itself, for example by p0's id. Adding a clickable view means handling its
        // id there too.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only view: findRequiredViewAsType does the lookup and the cast in one call, and no
    // listener or holder field is needed.
    target.tvMsgNumber = finder.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCurrentLevel and tvCurrentLevelPlus come from separate ids, so both must exist in the
    // layout for binding to succeed.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvCurrentLevel = finder.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tvCurrentLevel'", TextView.class);
    target.tvCurrentLevelPlus = finder.findRequiredViewAsType(source, R.id.tv_current_level_plus, "field 'tvCurrentLevelPlus'", TextView.class);
    // Rows are bound the same way as text views but cast to LinearLayout, so changing the row's
    // layout class in the layout requires changing the field type and this cast.
    view = finder.findRequiredView(source, R.id.ll_vip_level, "field 'llVipLevel' and method 'onViewClicked'");
    target.llVipLevel = finder.castView(view, R.id.ll_vip_level, "field 'llVipLevel'", LinearLayout.class);
    vipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qiandao, "field 'llQiandao' and method 'onViewClicked'");
    target.llQiandao = finder.castView(view, R.id.ll_qiandao, "field 'llQiandao'", LinearLayout.class);
    qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some order-status labels, such as this one, have a separate count view bound after them;
    // only the label gets a listener.
    view = finder.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onViewClicked'");
    target.tvWaitPay = finder.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    waitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaitPayNumber = finder.findRequiredViewAsType(source, R.id.tv_wait_pay_number, "field 'tvWaitPayNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_wait_receive, "field 'tvWaitReceive' and method 'onViewClicked'");
    target.tvWaitReceive = finder.castView(view, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
    waitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaitReceiveNumber = finder.findRequiredViewAsType(source, R.id.tv_wait_receive_number, "field 'tvWaitReceiveNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_wait_complete, "field 'tvWaitComplete' and method 'onViewClicked'");
    target.tvWaitComplete = finder.castView(view, R.id.tv_wait_complete, "field 'tvWaitComplete'", TextView.class);
    waitCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait_quit, "field 'tvWaitQuit' and method 'onViewClicked'");
    target.tvWaitQuit = finder.castView(view, R.id.tv_wait_quit, "field 'tvWaitQuit'", TextView.class);
    waitQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_orders, "field 'tvAllOrders' and method 'onViewClicked'");
    target.tvAllOrders = finder.castView(view, R.id.tv_all_orders, "field 'tvAllOrders'", TextView.class);
    allOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_me_data, "field 'tvMeData' and method 'onViewClicked'");
    target.tvMeData = finder.castView(view, R.id.tv_me_data, "field 'tvMeData'", TextView.class);
    meDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The alert views are bound just before their rows and have no listener of their own.
    target.tvReceiveAddressAlert = finder.findRequiredViewAsType(source, R.id.tv_receive_address_alert, "field 'tvReceiveAddressAlert'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_receive_address, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = finder.castView(view, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    receiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlankCardAlert = finder.findRequiredViewAsType(source, R.id.tv_blank_card_alert, "field 'tvBlankCardAlert'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_blank_card, "field 'llBlankCard' and method 'onViewClicked'");
    target.llBlankCard = finder.castView(view, R.id.ll_blank_card, "field 'llBlankCard'", LinearLayout.class);
    blankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_me_QRcode, "field 'tvMeQRcode' and method 'onViewClicked'");
    target.tvMeQRcode = finder.castView(view, R.id.tv_me_QRcode, "field 'tvMeQRcode'", TextView.class);
    meQRcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_me_collect, "field 'tvMeCollect' and method 'onViewClicked'");
    target.tvMeCollect = finder.castView(view, R.id.tv_me_collect, "field 'tvMeCollect'", TextView.class);
    meCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_me_recommend, "field 'tvMeRecommend' and method 'onViewClicked'");
    target.tvMeRecommend = finder.castView(view, R.id.tv_me_recommend, "field 'tvMeRecommend'", TextView.class);
    meRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeRecommendAlert = finder.findRequiredViewAsType(source, R.id.tv_me_recommend_alert, "field 'tvMeRecommendAlert'", TextView.class);
    // llMeRecommend is bound without a listener, unlike llReceiveAddress and llBlankCard, so this
    // binding never routes its clicks to onViewClicked.
    target.llMeRecommend = finder.findRequiredViewAsType(source, R.id.ll_me_recommend, "field 'llMeRecommend'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_open_shop, "field 'tvOpenShop' and method 'onViewClicked'");
    target.tvOpenShop = finder.castView(view, R.id.tv_open_shop, "field 'tvOpenShop'", TextView.class);
    openShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'", TextView.class);
    serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWaitQuitNumber is bound here, away from tvWaitQuit; the order does not change behavior
    // because each lookup is independent.
    target.tvWaitQuitNumber = finder.findRequiredViewAsType(source, R.id.tv_wait_quit_number, "field 'tvWaitQuitNumber'", TextView.class);
    // refreshLayout is cast to SmartRefreshLayout, so the cast fails if the layout uses a
    // different refresh container.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_level_vip, "field 'tvLevelVip' and method 'onViewClicked'");
    target.tvLevelVip = finder.castView(view, R.id.tv_level_vip, "field 'tvLevelVip'", TextView.class);
    levelVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_merchant, "field 'tvLevelMerchant' and method 'onViewClicked'");
    target.tvLevelMerchant = finder.castView(view, R.id.tv_level_merchant, "field 'tvLevelMerchant'", TextView.class);
    levelMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_group, "field 'tvLevelGroup' and method 'onViewClicked'");
    target.tvLevelGroup = finder.castView(view, R.id.tv_level_group, "field 'tvLevelGroup'", TextView.class);
    levelGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_invest, "field 'tvLevelInvest' and method 'onViewClicked'");
    target.tvLevelInvest = finder.castView(view, R.id.tv_level_invest, "field 'tvLevelInvest'", TextView.class);
    levelInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_operator, "field 'tvLevelOperator' and method 'onViewClicked'");
    target.tvLevelOperator = finder.castView(view, R.id.tv_level_operator, "field 'tvLevelOperator'", TextView.class);
    levelOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_partner, "field 'tvLevelPartner' and method 'onViewClicked'");
    target.tvLevelPartner = finder.castView(view, R.id.tv_level_partner, "field 'tvLevelPartner'", TextView.class);
    levelPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named tvSellManager while the id is tv_level_sellManager, so the fragment field
    // and the layout id have to be renamed separately.
    view = finder.findRequiredView(source, R.id.tv_level_sellManager, "field 'tvSellManager' and method 'onViewClicked'");
    target.tvSellManager = finder.castView(view, R.id.tv_level_sellManager, "field 'tvSellManager'", TextView.class);
    sellManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is requested for this id, so the view is found without a cast and no
    // fragment field is written; unbind reaches it only through tborderView.
    view = finder.findRequiredView(source, R.id.iv_tborder, "method 'onViewClicked'");
    tborderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; afterwards the fragment's bound view fields are null,
   * and reading them without a new binding gives null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the check and the field writes below use one reference.
    T target = this.target;
    // A null target means unbind already ran, because the last step clears it; a second call fails
    // here instead of dereferencing the already nulled holder fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulling the fragment's view fields drops its references to the old view hierarchy, so those
    // views can be garbage collected while the fragment instance lives on.
    target.tvSetting = null;
    target.tvMessage = null;
    target.tvMsgNumber = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvCurrentLevel = null;
    target.tvCurrentLevelPlus = null;
    target.llVipLevel = null;
    target.llQiandao = null;
    target.tvWaitPay = null;
    target.tvWaitPayNumber = null;
    target.tvWaitReceive = null;
    target.tvWaitReceiveNumber = null;
    target.tvWaitComplete = null;
    target.tvWaitQuit = null;
    target.tvAllOrders = null;
    target.tvMeData = null;
    target.tvReceiveAddressAlert = null;
    target.llReceiveAddress = null;
    target.tvBlankCardAlert = null;
    target.llBlankCard = null;
    target.tvMeQRcode = null;
    target.tvMeCollect = null;
    target.tvMeRecommend = null;
    target.tvMeRecommendAlert = null;
    target.llMeRecommend = null;
    target.tvOpenShop = null;
    target.tvHelp = null;
    target.tvServer = null;
    target.tvWaitQuitNumber = null;
    target.refreshLayout = null;
    target.tvLevelVip = null;
    target.tvLevelMerchant = null;
    target.tvLevelGroup = null;
    target.tvLevelInvest = null;
    target.tvLevelOperator = null;
    target.tvLevelPartner = null;
    target.tvSellManager = null;

    // Removing each listener breaks the link from the view back to the target, since every
    // anonymous listener captured target; each holder field is nulled right after, so this class
    // keeps no views either. This list must match the holder fields: a field left out keeps its
    // listener, and a field never set in the constructor would make unbind throw.
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    headView.setOnClickListener(null);
    headView = null;
    vipLevelView.setOnClickListener(null);
    vipLevelView = null;
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitReceiveView.setOnClickListener(null);
    waitReceiveView = null;
    waitCompleteView.setOnClickListener(null);
    waitCompleteView = null;
    waitQuitView.setOnClickListener(null);
    waitQuitView = null;
    allOrdersView.setOnClickListener(null);
    allOrdersView = null;
    meDataView.setOnClickListener(null);
    meDataView = null;
    receiveAddressView.setOnClickListener(null);
    receiveAddressView = null;
    blankCardView.setOnClickListener(null);
    blankCardView = null;
    meQRcodeView.setOnClickListener(null);
    meQRcodeView = null;
    meCollectView.setOnClickListener(null);
    meCollectView = null;
    meRecommendView.setOnClickListener(null);
    meRecommendView = null;
    openShopView.setOnClickListener(null);
    openShopView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    serverView.setOnClickListener(null);
    serverView = null;
    levelVipView.setOnClickListener(null);
    levelVipView = null;
    levelMerchantView.setOnClickListener(null);
    levelMerchantView = null;
    levelGroupView.setOnClickListener(null);
    levelGroupView = null;
    levelInvestView.setOnClickListener(null);
    levelInvestView = null;
    levelOperatorView.setOnClickListener(null);
    levelOperatorView = null;
    levelPartnerView.setOnClickListener(null);
    levelPartnerView = null;
    sellManagerView.setOnClickListener(null);
    sellManagerView = null;
    tborderView.setOnClickListener(null);
    tborderView = null;

    // Cleared last, so the check at the top catches a repeated call.
    this.target = null;
  }
}
