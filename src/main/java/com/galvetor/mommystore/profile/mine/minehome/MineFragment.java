/*
 * Renders the user's own profile screen and routes its taps. A MeResponse is fetched through
 * MinePresenter, and getMeInformationSuccess draws it into the name, avatar, badges, hint texts
 * and identity tabs. The static isFresh flag decides whether onStart reloads. Several paths clear
 * it so the next start fetches again, and others set it so returning from a screen does not.
 * noLogin draws the logged-out state; onActivityResult maps result codes to a refresh or to that
 * state. When the presenter reports the session-expired message, showError logs in again with the
 * stored password and replays request code 110 to reload.
 */
package com.galvetor.mommystore.profile.mine.minehome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseFragment;
import com.galvetor.mommystore.profile.mine.address.meaddress.MeAddressActivity;
import com.galvetor.mommystore.profile.mine.allorders.AllOrdersActivity;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.mine.collect.MeCollectActivity;
import com.galvetor.mommystore.profile.mine.help.HelpActivity;
import com.galvetor.mommystore.profile.mine.level.award.AwardActivity;
import com.galvetor.mommystore.profile.mine.level.details.LevelDetailsActivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.login.LoginContract;
import com.galvetor.mommystore.profile.mine.login.LoginPresenter;
import com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity;
import com.galvetor.mommystore.profile.mine.meqrcode.MeQrcodeActivity;
import com.galvetor.mommystore.profile.mine.message.MessageActivity;
import com.galvetor.mommystore.profile.mine.qiandao.QiandaoActivity;
import com.galvetor.mommystore.profile.mine.recommend.RecommendActivity;
import com.galvetor.mommystore.profile.mine.setting.SettingActivity;
import com.galvetor.mommystore.profile.mine.tborders.TBOrdersActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.responsebean.MeResponse;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.AlertDialog;
import com.galvetor.mommystore.widget.LoadingCustom;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Set;

/**
 * 我的界面
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    @BindView(R.id.ll_me_recommend)
    LinearLayout llMeRecommend;
    @BindView(R.id.tv_msg_number)
    TextView tvMsgNumber;
    @BindView(R.id.tv_me_data)
    TextView tvMeData;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_level_vip)
    TextView tvLevelVip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_open_shop)
    TextView tvOpenShop;
    @BindView(R.id.tv_level_sellManager)
    TextView tvSellManager;
    @BindView(R.id.tv_level_partner)
    TextView tvLevelPartner;
    @BindView(R.id.tv_level_operator)
    TextView tvLevelOperator;
    @BindView(R.id.tv_level_invest)
    TextView tvLevelInvest;
    @BindView(R.id.tv_level_group)
    TextView tvLevelGroup;
    @BindView(R.id.tv_level_merchant)
    TextView tvLevelMerchant;
    @BindView(R.id.tv_me_recommend)
    TextView tvMeRecommend;
    @BindView(R.id.tv_me_recommend_alert)
    TextView tvMeRecommendAlert;
    @BindView(R.id.tv_me_QRcode)
    TextView tvMeQRcode;
    @BindView(R.id.tv_me_collect)
    TextView tvMeCollect;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.ll_vip_level)
    LinearLayout llVipLevel;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_wait_complete)
    TextView tvWaitComplete;
    @BindView(R.id.tv_wait_quit)
    TextView tvWaitQuit;
    @BindView(R.id.tv_wait_pay_number)
    TextView tvWaitPayNumber;
    @BindView(R.id.tv_wait_receive_number)
    TextView tvWaitReceiveNumber;
    @BindView(R.id.tv_wait_quit_number)
    TextView tvWaitQuitNumber;
    @BindView(R.id.tv_all_orders)
    TextView tvAllOrders;
    @BindView(R.id.tv_receive_address_alert)
    TextView tvReceiveAddressAlert;
    @BindView(R.id.tv_current_level)
    TextView tvCurrentLevel;
    @BindView(R.id.tv_current_level_plus)
    TextView tvCurrentLevelPlus;
    @BindView(R.id.tv_blank_card_alert)
    TextView tvBlankCardAlert;
    @BindView(R.id.ll_blank_card)
    LinearLayout llBlankCard;
    @BindView(R.id.ll_qiandao)
    LinearLayout llQiandao;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;


    /**
     * Popup from cert(). It is kept in a field so onClick can close it and onDestroyView can close
     * it if it is still showing.
     */
    private MyPopWindow myPopWindow;
    //判断是否需要刷新
    private static boolean isFresh = false;

    /**
     * Passing true suppresses the reload on the next onStart. Callers set it before opening a
     * screen whose return should not refetch.
     */
    public static void setFresh(boolean fresh) {
        isFresh = fresh;
    }

    /**
     * The single instance handed out by getInstance; nothing in this class clears it.
     */
    private static MineFragment fragment;

    /**
     * Lazily creates the fragment on the first call. Every later call returns that same object, so
     * its fields, such as meResponse, carry over between uses.
     */
    public static MineFragment getInstance() {
        if (fragment == null) {
            fragment = new MineFragment();
        }
        return fragment;
    }

    /**
     * Same effect as setFresh(false). It is used after a silent re-login, before opening the bank
     * list and in onDestroyView, so the next onStart reloads.
     */
    public static void setMeRefresh() {
        isFresh = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: on the first start isFresh is false, so data is fetched and the flag becomes
        // true. After the message screen sets it true again, returning skips the fetch. After
        // onDestroyView resets it, the rebuilt view fetches.
        if (!isFresh) {
            refresh();
            isFresh = true;
        }
    }

    /**
     * Creates a presenter if the inherited mPresenter is still null, so a reload asked for before
     * initPresenter has run still reaches getMeInformation. The result comes back through
     * getMeInformationSuccess or showError.
     */
    private void refresh() {
        if (mPresenter == null) {
            mPresenter = new MinePresenter(this);
        }
        if (mPresenter != null) {
            mPresenter.getMeInformation();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_personage;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        // Draws the logged-out state first, so the screen shows the login prompt and hides member
        // sections until data arrives.
        noLogin();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The fetch is asynchronous. The success and error callbacks call finishRefresh
                // themselves, so the 2000 ms delay only bounds how long the header can spin if
                // neither arrives first.
                refresh();
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setPrimaryColorsId(R.color.transparent, android.R.color.white);
        // Load-more is switched off and the footer given zero height, so onLoadMore above never
        // needs a body.
        refreshLayout.setEnableLoadMore(false).setFooterHeight(0);
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void showError(String error) {
        // Runs for every error, so the pull header and any loading dialog are cleared before the
        // message is examined.
        refreshLayout.finishRefresh();
        LoadingCustom.dismissProgress();
        if (!TextUtils.isEmpty(error)) {
            // Only this exact message triggers silent re-login; any other non-empty message is
            // just shown as a toast, and an empty one is ignored.
            if (error.equals("登陆会话过期")) {
                // Push is stopped and the stored state set to logged out before the retry. If
                // there is no saved password, the method returns here and the user stays logged
                // out.
                JPushInterface.stopPush(mActivity);
                SharedPreferencesUtil.getInstance(mActivity).saveLoginState(false);
                String pwd = SharedPreferencesUtil.getInstance(mActivity).getLoginPwd();
                if (pwd == null || pwd.length() == 0) {
                    return;
                }
                LoginBeanResponse user = SharedPreferencesUtil.getInstance(mActivity).getUser();

                // Inline view for LoginPresenter. Loader and error calls are forwarded to this
                // fragment, so a failed re-login reports through this same showError.
                LoginPresenter loginPresenter = new LoginPresenter(new LoginContract.View() {
                    @Override
                    public void showLoader(int msg) {
                        MineFragment.this.showLoader(msg);
                    }

                    @Override
                    public void showLoader() {
                        MineFragment.this.showLoader();
                    }

                    @Override
                    public void dimissLoader() {
                        MineFragment.this.dimissLoader();
                    }

                    @Override
                    public void showError(String error) {
                        MineFragment.this.showError(error);
                    }

                    @Override
                    public void loginSuccess(LoginBeanResponse bean) {
                        // Push was stopped when the session expired, so it is resumed before the
                        // alias is registered. The alias is a fixed prefix plus the user id, and
                        // the callback ignores the result.
                        JPushInterface.resumePush(mActivity);
                        String alias = "lyh_maya_" + bean.getUserId();
                        JPushInterface.setAliasAndTags(mActivity.getApplicationContext(), alias, null, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                switch (i) {
                                    default:
                                        break;
                                }
                            }
                        });
                        SharedPreferencesUtil.getInstance(mActivity).saveUser(bean);
                        SharedPreferencesUtil.getInstance(mActivity).saveAliName(bean.getAlipay());
                        // Saves the password captured from the outer scope, so the next expiry can
                        // repeat this silent login.
                        SharedPreferencesUtil.getInstance(mActivity).saveLoginPwd(pwd);
                        SharedPreferencesUtil.getInstance(mActivity).saveLoginState(true);

                        // Clears the reload flags here and in the cart screen so both refetch on
                        // their next start.
                        MineFragment.setMeRefresh();
                        ShoppingcartFragment.setShopCartFresh();
                        // Replays request code 110 with RESULT_OK, which onActivityResult turns
                        // into an immediate refresh.
                        MineFragment.this.onActivityResult(110, Activity.RESULT_OK, mActivity.getIntent());

                    }
                });
                loginPresenter.login(user.getMobile(), pwd);
            } else {
                showToast(error);
            }
        }
    }

    /**
     * Last successfully loaded profile. It is null before the first load and after onDestroyView;
     * onViewClicked reads null as 'not loaded yet'.
     */
    private MeResponse meResponse;

    @OnClick({R.id.tv_setting, R.id.tv_message, R.id.ll_qiandao, R.id.tv_level_vip, R.id.tv_level_merchant, R.id.tv_level_sellManager, R.id.tv_level_group,
            R.id.tv_level_invest, R.id.tv_level_operator, R.id.tv_level_partner, R.id.tv_wait_pay, R.id.tv_wait_receive, R.id.tv_wait_complete,
            R.id.tv_wait_quit, R.id.tv_all_orders, R.id.iv_tborder, R.id.tv_me_data, R.id.ll_receive_address, R.id.ll_blank_card, R.id.tv_me_QRcode,
            R.id.tv_me_collect, R.id.tv_me_recommend, R.id.tv_help, R.id.tv_server})
    public void onViewClicked(View view) {
        // Any tap while logged out opens the login screen for a result, whichever view was tapped.
        if (!SharedPreferencesUtil.getInstance(mActivity).getLoginState()) {
            LoginActivity.startForResult(mActivity);
        } else {
            // Logged in but no data yet: the tap only starts a fetch and is otherwise dropped, so
            // the user must tap again once it loads.
            if (meResponse == null) {
                refresh();
                return;
            }
            switch (view.getId()) {

                case R.id.tv_setting://个人/设置
                    SettingActivity.startForResult(mActivity);
                    break;

                case R.id.tv_message://个人/消息
                    // Set before leaving so returning from the message screen does not reload in
                    // onStart.
                    setFresh(true);
                    MessageActivity.startFor(mActivity);
                    break;
                case R.id.ll_qiandao://个人/签到
                    QiandaoActivity.start(mActivity);
                    break;
                case R.id.tv_level_vip://vip
                    // The VIP tab always opens the details screen with index 0 and flag true.
                    // Every other level tab first checks membership and passes false.
                    LevelDetailsActivity.stationActionResult(mActivity, 0, true, meResponse.getIdentityFirst());
                    break;
                case R.id.tv_level_merchant://商户
                    // Each level tab follows one pattern: an index from 1 to 6 plus the matching
                    // identity value, sent to AwardActivity when the user holds that level and to
                    // LevelDetailsActivity otherwise. Example: hasStore "1" opens AwardActivity
                    // with 1 and identityThird.
                    if ("1".equals(meResponse.getHasStore())) {
                        AwardActivity.stationActionResult(mActivity, 1, meResponse.getIdentityThird());
                    } else {
                        LevelDetailsActivity.stationActionResult(mActivity, 1, false, meResponse.getIdentityThird());
                    }
                    break;
                case R.id.tv_level_sellManager://营销经理
                    // Example: userIdentityType "5" opens AwardActivity with 6 and identitySecond;
                    // any other value opens LevelDetailsActivity with 6, false and identitySecond.
                    if ("5".equals(meResponse.getUserIdentityType())) {
                        AwardActivity.stationActionResult(mActivity, 6, meResponse.getIdentitySecond());
                    } else {
                        LevelDetailsActivity.stationActionResult(mActivity, 6, false, meResponse.getIdentitySecond());
                    }
                    break;
                case R.id.tv_level_group://集团
                    if ("1".equals(meResponse.getIsLeader())) {
                        AwardActivity.stationActionResult(mActivity, 2, meResponse.getIdentityFourth());
                    } else {
                        LevelDetailsActivity.stationActionResult(mActivity, 2, false, meResponse.getIdentityFourth());
                    }
                    break;

                case R.id.tv_level_invest://投资
                    if ("1".equals(meResponse.getIsManager())) {
                        AwardActivity.stationActionResult(mActivity, 3, meResponse.getIdentityFifth());
                    } else {
                        LevelDetailsActivity.stationActionResult(mActivity, 3, false, meResponse.getIdentityFifth());
                    }
                    break;

                case R.id.tv_level_operator://运营中心
                    if ("3".equals(meResponse.getUserIdentityType())) {
                        AwardActivity.stationActionResult(mActivity, 4, meResponse.getIdentitySixth());
                    } else {
                        LevelDetailsActivity.stationActionResult(mActivity, 4, false, meResponse.getIdentitySixth());
                    }
                    break;


                case R.id.tv_level_partner: //事业合伙人
                    if ("4".equals(meResponse.getUserIdentityType())) {
                        AwardActivity.stationActionResult(mActivity, 5, meResponse.getIdentitySeventh());
                    } else {
                        LevelDetailsActivity.stationActionResult(mActivity, 5, false, meResponse.getIdentitySeventh());
                    }

                    break;

                case R.id.tv_wait_pay://待支付
                    // The number passed, from 0 to 4, selects the starting tab of the orders
                    // screen; all orders uses 4.
                    AllOrdersActivity.start(mActivity, 0);
                    break;
                case R.id.tv_wait_receive://待收货
                    AllOrdersActivity.start(mActivity, 1);
                    break;
                case R.id.tv_wait_complete://已完成
                    AllOrdersActivity.start(mActivity, 2);
                    break;

                case R.id.tv_wait_quit://退货/售后
                    AllOrdersActivity.start(mActivity, 3);
                    break;
                case R.id.tv_all_orders://所有订单
                    AllOrdersActivity.start(mActivity, 4);
                    break;
                case R.id.iv_tborder:
                    // Only opens when the response carries this value; otherwise the tap does
                    // nothing.
                    if (meResponse.getIsFirstAuQuery() != null) {
                        TBOrdersActivity.start(mActivity, meResponse.getIsFirstAuQuery());
                    }
                    break;
                case R.id.tv_me_data: //个人/我的资料
                    MeInformationActivity.start(mActivity);
                    break;
                case R.id.ll_receive_address://个人/收货地址
                    MeAddressActivity.start(mActivity);
                    break;
                case R.id.ll_blank_card://个人/绑定的银行卡
                    // The bank list, QR code and recommend screens are gated on the stored
                    // certification flag; without it cert() shows the prompt instead.
                    if (!SharedPreferencesUtil.getInstance(mActivity).isCert()) {
                        cert();
                    } else {
                        // Clears the flag so returning from the bank list reloads the profile.
                        setMeRefresh();
                        UIHelper.showbanklist(getActivity());
                    }
                    break;
                case R.id.tv_me_QRcode: //个人/我的二维码
                    if (!SharedPreferencesUtil.getInstance(mActivity).isCert()) {
                        cert();
                    } else {
                        // meResponse was already checked non-null at the top of this branch, so
                        // this test always passes here.
                        if (meResponse != null) {
                            MeQrcodeActivity.start(mActivity, meResponse.getInviteCode(), meResponse.getInviteText(), meResponse.getActivityImgUrl());
                        }
                    }
                    break;
                case R.id.tv_me_collect://个人收藏
                    MeCollectActivity.start(mActivity);
                    break;
                case R.id.tv_me_recommend://个人/我的推荐
                    if (!SharedPreferencesUtil.getInstance(mActivity).isCert()) {
                        cert();
                        break;
                    }
                    // Unlike messages and help, leaving for the recommend screen forces a reload
                    // on return.
                    setFresh(false);
                    // A null or empty count is sent as "0", so the recommend screen always
                    // receives a string. Example: "" becomes "0" and "12" is passed unchanged.
                    if (meResponse.getRecommendCount() != null && meResponse.getRecommendCount().length() != 0) {
                        RecommendActivity.start(mActivity, meResponse.getRecommendCount());
                    } else {
                        RecommendActivity.start(mActivity, "0");
                    }
                    break;
                case R.id.tv_help: //帮助中心
                    setFresh(true);
                    HelpActivity.start(mActivity);
                    break;
                case R.id.tv_server://客服中心
                    callService();
                    break;

            }
        }
    }

    /**
     * 实名认证提示
     */
    private void cert() {
        // The popup is anchored to llVipLevel. Both buttons close it first; only confirm goes on
        // to open certification.
        myPopWindow = new MyPopWindow(mActivity, llVipLevel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancle:
                        myPopWindow.Close();
                        break;
                    case R.id.tv_confirm:
                        myPopWindow.Close();
                        CertificationActivity.startFor(mActivity);
                        break;
                }
            }
        });
        myPopWindow.showPopwindow("提示", "请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。", "下次填写", "去填写");
    }

    /**
     * 拨打客服
     */
    private void callService() {
        // Two-option dialog. commit opens the dialer and cancel copies the text contact id; the
        // labels are given in the last two arguments.
        new AlertDialog().showAlert(mActivity, "客服电话: 13000000000\n客服微信: service_example", new AlertDialog.OptionListener() {
            // ACTION_DIAL only fills in the dialer and the user still places the call, which is
            // why the permission lint check can be suppressed.
            @SuppressLint("MissingPermission")
            @Override
            public void commit(DialogInterface dialog) {
                dialog.dismiss();
                String phone = "13000000000";
                // The dialer opens only if the number passes the project's phone-format check;
                // otherwise the dialog closes with no further action.
                if (com.galvetor.mommystore.utils.TextUtils.isPhone("13000000000")) {
                    Uri uri = Uri.parse("tel:" + phone);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                }

            }

            @Override
            public void cancel(DialogInterface dialog) {
                ClipboardManager myClipboard;
                // Puts the contact id on the clipboard and confirms with a toast, so it can be
                // pasted after the next app opens.
                myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);

                String text = "service_example";

                ClipData myClip;
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);

                showToast("复制成功");

                Intent intent = new Intent();
                // Starts a fixed external package's launcher activity by explicit component name.
                // FLAG_ACTIVITY_NEW_TASK opens it in its own task.
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);

                dialog.dismiss();
            }
        }, "拨打电话", "微信聊天");
    }

    @Override
    public void getMeInformationSuccess(MeResponse meResponse) {
        // Skips everything when the response is null or refreshLayout is not bound, since every
        // later step touches bound views.
        if (meResponse != null && refreshLayout != null) {
            refreshLayout.finishRefresh();

            // Disabling the name view stops the login click listener set in noLogin from firing
            // while logged in.
            tvUserName.setEnabled(false);
            llQiandao.setVisibility(View.VISIBLE);
            llVipLevel.setVisibility(View.VISIBLE);
            this.meResponse = meResponse;
            SharedPreferencesUtil.getInstance(mActivity).saveAliName(meResponse.getAlipay());
            PicassoUtils.circlePhotoLoad(mActivity, meResponse.getHeadPictureUrl(), ivHead);
            // Shared badge rule, also used for the order counts below: "0" hides the badge, any
            // value of three or more characters shows "99+", and shorter values are shown as
            // given. Example: "7" shows 7, "100" shows 99+.
            if ("0".equals(meResponse.getUnreadNotifyRecordCount())) {
                tvMsgNumber.setVisibility(View.GONE);
            } else {
                tvMsgNumber.setVisibility(View.VISIBLE);
                if (meResponse.getUnreadNotifyRecordCount().length() >= 3) {
                    tvMsgNumber.setText("99+");
                } else {
                    tvMsgNumber.setText(meResponse.getUnreadNotifyRecordCount());
                }
            }

            //个人信息
            String name = "";
            // Display name by priority: the nickname, then for bound-card users the first
            // character of the real name with a title chosen by sex ("2" selects 女士, anything else
            // 先生), then the masked mobile, then the email.
            if (!TextUtils.isEmpty(meResponse.getNickName())) {
                name = meResponse.getNickName();
            } else {
                if (meResponse.getIsBindCard().equals("1")) {
                    String s = meResponse.getRealName().substring(0, 1);
                    if (meResponse.getSex().equals("2")) {
                        name = s + "女士";
                    } else {
                        name = s + "先生";
                    }
                } else {
                    if (!TextUtils.isEmpty(meResponse.getMobile())) {
                        name = com.galvetor.mommystore.utils.TextUtils.enPhone(meResponse.getMobile());
                    } else {
                        name = meResponse.getEmail();
                    }
                }
            }
            tvUserName.setText(name);

            //推荐好友
            if (meResponse.getRecommendCount() == null) {
                tvMeRecommendAlert.setText("");
            } else {
                if ("0".equals(meResponse.getRecommendCount())) {
                    tvMeRecommendAlert.setText("");
                } else {
                    tvMeRecommendAlert.setText(meResponse.getRecommendCount());
                }
            }

            //开店
            setDrawLeftOrRight(R.mipmap.ic_open_shop, tvOpenShop);
            setDrawLeft(R.mipmap.ic_mine_me_recommend, tvMeRecommend);
            //订单数量
            if ("0".equals(meResponse.getWaitPayOrderCount())) {
                tvWaitPayNumber.setVisibility(View.GONE);
            } else {
                tvWaitPayNumber.setVisibility(View.VISIBLE);
                if (meResponse.getWaitPayOrderCount().length() >= 3) {
                    tvWaitPayNumber.setText("99+");
                } else {
                    tvWaitPayNumber.setText(meResponse.getWaitPayOrderCount());
                }
            }
            if ("0".equals(meResponse.getWaitReceiveOrderCount())) {
                tvWaitReceiveNumber.setVisibility(View.GONE);
            } else {
                tvWaitReceiveNumber.setVisibility(View.VISIBLE);
                if (meResponse.getWaitReceiveOrderCount().length() >= 3) {
                    tvWaitReceiveNumber.setText("99+");
                } else {
                    tvWaitReceiveNumber.setText(meResponse.getWaitReceiveOrderCount());
                }
            }
            if ("0".equals(meResponse.getConsignSaleCount())) {
                tvWaitQuitNumber.setVisibility(View.GONE);
            } else {
                tvWaitQuitNumber.setVisibility(View.VISIBLE);
                if (meResponse.getConsignSaleCount().length() >= 3) {
                    tvWaitQuitNumber.setText("99+");
                } else {
                    tvWaitQuitNumber.setText(meResponse.getConsignSaleCount());
                }
            }

            //地址缺失
            if ("0".equals(meResponse.getIsExitValidateAddress())) {
                tvReceiveAddressAlert.setText(R.string.txt_please_write);
            } else {
                tvReceiveAddressAlert.setText("");
            }

            // Each callback swaps a tab's top icon between its held and not-held image. The
            // operator and partner callbacks also enable or disable other level tabs. identity()
            // runs the partner check after the operator check, so for the tabs both touch, the
            // partner result is applied last.
            identity(new IdentityListener() {
                @Override
                public void merchant() {
                    setDrawTop(R.mipmap.ic_mine_merchant, tvLevelMerchant);
                }

                @Override
                public void unMerchant() {
                    setDrawTop(R.mipmap.ic_mine_unmerchant, tvLevelMerchant);
                }

                @Override
                public void manager() {
                    setDrawTop(R.mipmap.ic_mine_invest, tvLevelInvest);
                }

                @Override
                public void unManager() {
                    setDrawTop(R.mipmap.ic_mine_uninvest, tvLevelInvest);
                }

                @Override
                public void leader() {
                    setDrawTop(R.mipmap.ic_mine_group, tvLevelGroup);
                }

                @Override
                public void unLeader() {
                    setDrawTop(R.mipmap.ic_mine_ungroup, tvLevelGroup);
                }

                @Override
                public void operator() {
                    setDrawTop(R.mipmap.ic_mine_operator, tvLevelOperator);
                    // While the user is an operator, the partner and sales-manager tabs are
                    // disabled.
                    tvLevelPartner.setEnabled(false);
                    tvSellManager.setEnabled(false);
                }

                @Override
                public void unOperator() {
                    setDrawTop(R.mipmap.ic_mine_unoperator, tvLevelOperator);
                    tvLevelPartner.setEnabled(true);
                    tvSellManager.setEnabled(true);
                }

                @Override
                public void parter() {
                    setDrawTop(R.mipmap.ic_mine_partner, tvLevelPartner);
                    tvLevelOperator.setEnabled(false);
                    tvSellManager.setEnabled(false);
                }

                @Override
                public void unparter() {
                    setDrawTop(R.mipmap.ic_mine_unpartner, tvLevelPartner);
                    tvLevelOperator.setEnabled(true);
                    tvSellManager.setEnabled(true);
                }

                @Override
                public void sellManager() {
                    setDrawTop(R.mipmap.ic_mine_sell, tvSellManager);
                }

                @Override
                public void unSellManager() {
                    setDrawTop(R.mipmap.ic_mine_unsell, tvSellManager);
                }
            });

        }
    }

    /**
     * Pairs of held/not-held callbacks. identity() calls exactly one of each of its six pairs per
     * run.
     */
    private interface IdentityListener {
        void merchant();

        void unMerchant();

        void manager();

        void unManager();

        void leader();

        void unLeader();

        void operator();

        void unOperator();

        void parter();

        void unparter();

        void sellManager();

        void unSellManager();
    }

    /**
     * Does nothing without a listener or a loaded response. hasStore, isManager and isLeader count
     * as held only when equal to "1".
     */
    private void identity(IdentityListener listener) {
        if (listener == null || meResponse == null) {
            return;
        }

        if ("1".equals(meResponse.getHasStore())) {
            listener.merchant();
        } else {
            listener.unMerchant();
        }

        if ("1".equals(meResponse.getIsManager())) {
            listener.manager();
        } else {
            listener.unManager();
        }
        if ("1".equals(meResponse.getIsLeader())) {
            listener.leader();
        } else {
            listener.unLeader();
        }

        // userIdentityType is a single string compared against "3", "4" and "5" in turn, so at
        // most one of operator, partner or sales manager fires. The other two fire their un-
        // variants.
        if ("3".equals(meResponse.getUserIdentityType())) {
            listener.operator();
        } else {
            listener.unOperator();
        }

        if ("4".equals(meResponse.getUserIdentityType())) {
            listener.parter();
        } else {
            listener.unparter();
        }

        if ("5".equals(meResponse.getUserIdentityType())) {
            listener.sellManager();
        } else {
            listener.unSellManager();
        }

    }


    /**
     * setCompoundDrawables draws each drawable with the bounds it already has. Setting them to the
     * drawable's minimum size first is what makes the icon appear at its natural size.
     */
    private void setDrawLeft(int photo, TextView view) {
        Drawable drawable = getResources().getDrawable(photo);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Like setDrawLeft, but also adds the arrow image on the right with its own bounds.
     */
    private void setDrawLeftOrRight(int photo, TextView view) {
        Drawable drawable = getResources().getDrawable(photo);
        Drawable rightDrawble = getResources().getDrawable(R.mipmap.ic_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightDrawble.setBounds(0, 0, rightDrawble.getMinimumWidth(), rightDrawble.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, rightDrawble, null);
    }

    /**
     * Places the icon above the text, replacing any drawables on the other sides.
     */
    private void setDrawTop(int photo, TextView view) {
        Drawable drawable = getResources().getDrawable(photo);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, drawable, null, null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, code 210 marks the flag fresh and draws the logged-out state, so onStart
        // will not refetch. The other five codes listed reload the profile.
        if (resultCode == Activity.RESULT_OK) {
            if (210 == requestCode) {
                setFresh(true);
                noLogin();
            } else if (110 == requestCode || requestCode == 250 || 909 == requestCode || requestCode == 201 || requestCode == 200) {
                refresh();
            }
        } else {
            // A non-OK result only matters for 110: the login screen came back without success, so
            // the logged-out state is redrawn.
            if (110 == requestCode) {
                noLogin();
            }
        }
    }

    private void noLogin() {
        // If data is cached, the identity flags are reset to "0" and the response redrawn, so
        // every level tab shows its not-held icon. The redraw makes member sections visible again,
        // so it must run before the lines below hide them.
        if (meResponse != null) {
            meResponse.setHasStore("0");
            meResponse.setIsLeader("0");
            meResponse.setIsManager("0");
            meResponse.setUserIdentityType("0");
            getMeInformationSuccess(meResponse);
        }

        // Each view is null-checked because this also runs from onActivityResult, where the views
        // may not be bound.
        if (tvUserName != null) {
            tvUserName.setEnabled(true);
            tvUserName.setText("登录/注册>");
            // This listener is replaced on every logged-out draw. getMeInformationSuccess disables
            // the view rather than removing the listener.
            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.startForResult(mActivity);
                }
            });
        }

        if (llVipLevel != null) {
            llVipLevel.setVisibility(View.GONE);
        }
        if (llQiandao != null) {
            llQiandao.setVisibility(View.GONE);
        }
        if (tvWaitPayNumber != null) {
            tvWaitPayNumber.setVisibility(View.GONE);
        }
        if (tvWaitReceiveNumber != null) {
            tvWaitReceiveNumber.setVisibility(View.GONE);
        }
        if (tvWaitQuitNumber != null) {
            tvWaitQuitNumber.setVisibility(View.GONE);
        }
        if (tvMsgNumber != null) {
            tvMsgNumber.setVisibility(View.GONE);
        }
        if (tvBlankCardAlert != null) {
            tvBlankCardAlert.setText("未绑卡");
        }
        if (tvMeRecommendAlert != null) {
            tvMeRecommendAlert.setText("");
        }
        if (tvReceiveAddressAlert != null) {
            tvReceiveAddressAlert.setText(R.string.txt_please_write);
        }

    }


    @Override
    public void onDestroyView() {
        // Resets the flag so the rebuilt view fetches on its next onStart, since the instance can
        // be reused through getInstance.
        setMeRefresh();
        // Closes the certification popup if it is still open, so it does not outlive the view it
        // is anchored to.
        if (myPopWindow != null && myPopWindow.isShowing()) {
            myPopWindow.Close();
        }
        // Dropping the response makes the next tap on the rebuilt view fetch first, through the
        // null check in onViewClicked.
        if (meResponse != null) {
            meResponse = null;
        }
        super.onDestroyView();
    }


}
