/*
 * Shows the user's account balances from the server, lets the user hide or reveal the amounts, and
 * sends taps on each balance row to detail, transfer, top-up and recommendation screens. getdata
 * posts to the cash-account endpoint, keeps the parsed response and fills the text views. Taps
 * made before any data exists, pull-to-refresh, onStart and some activity results all go through
 * getdata. An expired session is handled by logging in again with the saved mobile number and
 * password and then calling getdata once more. The static isAssetRefresh flag lets a screen opened
 * from here skip the reload on the next onStart.
 */
package com.galvetor.mommystore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseFragment;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetfragmentContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.AssetfragmentPresenter;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.NumberUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.TreeMap;

/**
 * Acts both as the click listener for every tappable row and as the View half of the presenter
 * contract; one instance is shared through getInstance.
 */
public class AssetFragment extends BaseFragment<AssetfragmentPresenter> implements View
        .OnClickListener, AssetfragmentContract.View {

    @BindView(R.id.line_red_money)
    LinearLayout lineRedMoney;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.shop_money)
    TextView shopMoney;
    @BindView(R.id.other_money)
    TextView otherMoney;
    @BindView(R.id.red_money)
    TextView redMoney;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.shop_money1)
    TextView shopMoney1;
    @BindView(R.id.other_money1)
    TextView otherMoney1;
    @BindView(R.id.recommedred)
    TextView recommedred;
    @BindView(R.id.recommedred_text)
    TextView recommedredText;
    @BindView(R.id.remain_sun_true)
    ImageView remainSunTrue;
    @BindView(R.id.remain_now)
    LinearLayout remainNow;
    @BindView(R.id.merchant_close_accout_text)
    TextView merchantCloseAccoutText;
    @BindView(R.id.account_give)
    LinearLayout accountGive;
    @BindView(R.id.account_top_up)
    LinearLayout accountTopUp;
    @BindView(R.id.line_recommend)
    LinearLayout lineRecommend;
    @BindView(R.id.merchant_close_accout)
    LinearLayout merchantCloseAccout;
    @BindView(R.id.hint_merchant_close_accout_text)
    TextView hintMerchantCloseAccoutText;
    @BindView(R.id.redPackage_money)
    TextView redPackageMoney;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while the real amounts are shown; the eye icon flips it and swaps each amount view with
     * its alternate view.
     */
    private boolean see_true = true;
    /**
     * Set on every response parsed in success, whatever its result code. Null until then and again
     * after onDestroyView, and onClick treats null as a request to load.
     */
    private Assetmoeyaccentresponse assetmoeyaccentresponse;
    /**
     * Kept in a field so the popup's own button handler and onDestroyView can close it.
     */
    private MyPopWindow myPopWindow;
    @BindView(R.id.ll_remainMoney)
    LinearLayout llRemainMoney;
    @BindView(R.id.ll_remonmendMoney)
    LinearLayout llRemonmendMoney;
    @BindView(R.id.ll_activityMoney)
    LinearLayout llActivityMoney;
    @BindView(R.id.ll_stock_money)
    LinearLayout llStockMoney;
    @BindView(R.id.tv_stock_money)
    TextView tvStockMoney;

    @BindView(R.id.tv_stock_money1)
    TextView tvStockMoney1;
    @BindView(R.id.merchant_close_accout_view)
    View merchantCloseAccoutView;
    @BindView(R.id.account_give_view)
    View accountGiveView;
    private static boolean isAssetRefresh = false;//为 true 时下次 onStart 不重新加载数据
    /**
     * Lazily created shared instance, so callers of getInstance all get the same fragment object.
     */
    private static AssetFragment fragment;

    /**
     * Set to true just before opening a detail screen from here, so returning from it does not
     * fetch again; onStart clears it after one use.
     */
    public static void setRefresh(boolean refresh) {
        isAssetRefresh = refresh;
    }

    public static AssetFragment getInstance() {
        if (fragment == null)
            fragment = new AssetFragment();
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // The eye icon works without certification; every other tap first requires a certified
        // user.
        if (view.getId() != R.id.remain_sun_true) {
            // Uncertified users get a prompt whose confirm button closes it and opens
            // CertificationActivity; the tap itself is dropped by the return below.
            if (SharedPreferencesUtil.getInstance(mActivity).isCert() == false) {
                myPopWindow = new MyPopWindow(mActivity, remainNow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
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
                myPopWindow.showPopwindow("提示", "请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。"
                        , "下次填写", "去填写");
                return;
            }
        }
        // With no data yet, a tap only starts a load, and the user must tap again once it arrives.
        if (assetmoeyaccentresponse == null) {
            getdata();
            return;
        }

        switch (view.getId()) {
            case R.id.line_red_money:
                // Each balance row below passes its own amount as a string plus a distinct code
                // string to the same detail screen.
                setRefresh(true);
                UIHelper.showredmoney(getActivity(), "" + assetmoeyaccentresponse.getData().getRedPocketGiving(), "1");

                break;
            case R.id.remain_sun_true:
                // Showing state: hide the amounts and show the alternate views, then switch the
                // icon to closed. The else branch restores everything.
                if (see_true == true) {
                    money1.setVisibility(View.VISIBLE);
                    shopMoney1.setVisibility(View.VISIBLE);
                    otherMoney1.setVisibility(View.VISIBLE);
                    recommedred.setVisibility(View.VISIBLE);
                    recommedredText.setVisibility(View.GONE);
                    money.setVisibility(View.GONE);
                    shopMoney.setVisibility(View.GONE);
                    otherMoney.setVisibility(View.GONE);
                    remainSunTrue.setImageResource(R.mipmap.eyeys_close);
                    redPackageMoney.setVisibility(View.VISIBLE);
                    redMoney.setVisibility(View.GONE);
                    tvStockMoney.setVisibility(View.GONE);
                    tvStockMoney1.setVisibility(View.VISIBLE);
                    merchantCloseAccoutText.setVisibility(View.GONE);
                    hintMerchantCloseAccoutText.setVisibility(View.VISIBLE);
                    see_true = false;

                } else if (see_true == false) {
                    merchantCloseAccoutText.setVisibility(View.VISIBLE);
                    hintMerchantCloseAccoutText.setVisibility(View.GONE);
                    tvStockMoney.setVisibility(View.VISIBLE);
                    tvStockMoney1.setVisibility(View.GONE);
                    redMoney.setVisibility(View.VISIBLE);
                    redPackageMoney.setVisibility(View.GONE);
                    money1.setVisibility(View.GONE);
                    shopMoney1.setVisibility(View.GONE);
                    otherMoney1.setVisibility(View.GONE);
                    recommedred.setVisibility(View.GONE);
                    recommedredText.setVisibility(View.VISIBLE);
                    money.setVisibility(View.VISIBLE);
                    shopMoney.setVisibility(View.VISIBLE);
                    otherMoney.setVisibility(View.VISIBLE);
                    remainSunTrue.setImageResource(R.mipmap.eyes_open);
                    see_true = true;
                }
                break;
            case R.id.remain_now:
                Assetmoeyaccentresponse.DataBean dataBean = assetmoeyaccentresponse.getData();
                // Defaults to true; it only becomes false when the user has identity type "1" and
                // none of the leader, manager or group statuses is "1". For example, with statuses
                // "0", "0", "0" and identity "1" it is false, and with identity "2" it stays true.
                boolean superAge = true;
                if ("1".equals(dataBean.getLeaderStatus()) || "1".equals(dataBean.getManagerStatus()) || "1".equals(dataBean.getGroupStatus())
                        || "5".equals(dataBean.getUserIdentityType())) {
                    superAge = true;
                } else {
                    if ("1".equals(dataBean.getUserIdentityType())) {
                        superAge = false;
                    }
                }

                // The two amounts are read back from the displayed text, not from the response, so
                // those views must hold text that parses as a double. After an activity result
                // they hold the values that came back from that screen.
                UIHelper.showazhifubaogivemoney(getActivity(), Double.valueOf(shopMoney.getText().toString()),
                        Double.valueOf(otherMoney.getText().toString()), assetmoeyaccentresponse.getData().getHasStore(),
                        "" + assetmoeyaccentresponse.getData().getStoreSettlementAccount(), "" + assetmoeyaccentresponse.getData().getRebateAmount(), superAge);

                break;
            case R.id.account_top_up:

                UIHelper.showzhifubao(getActivity());
                break;
            case R.id.text_right:
                UIHelper.showremainsunlist(getActivity());
                break;

            case R.id.ll_remainMoney:
                setRefresh(true);
                UIHelper.showredmoney(getActivity(), "" + assetmoeyaccentresponse.getData().getAccount(), "4");
                break;
            case R.id.ll_remonmendMoney:
                setRefresh(true);
                UIHelper.showredmoney(getActivity(), "" + assetmoeyaccentresponse.getData().getRebateAmount(), "5");
                break;
            case R.id.ll_activityMoney:
                setRefresh(true);
                UIHelper.showredmoney(getActivity(), "" + assetmoeyaccentresponse.getData().getRechargeAccount(), "6");

                break;
            case R.id.ll_stock_money:
                setRefresh(true);
                UIHelper.showredmoney(getActivity(), "" + assetmoeyaccentresponse.getData().getExpenditure(), "7");

                break;

            case R.id.line_recommend:
                UIHelper.showrecommend(getActivity());
                break;


            case R.id.merchant_close_accout:
                setRefresh(true);
                UIHelper.showredmoney(getActivity(), "" + assetmoeyaccentresponse.getData().getStoreSettlementAccount(), "2");
                break;
            case R.id.account_give:
                // Passes the raw account and giving amounts rather than strings, and does not set
                // the refresh flag, so onStart reloads on return.
                UIHelper.showaccountgive(getActivity(), assetmoeyaccentresponse.getData().getAccount(), assetmoeyaccentresponse.getData().getRedPocketGiving());
                break;

        }
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_asset;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used. onLoadMore is empty because load-more is switched off
        // below.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after a 1000 ms delay. getdata also calls refreshSuccess,
                // which may finish it sooner.
                refreshlayout.finishRefresh(1000);
                getdata();
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        refreshLayout.setPrimaryColorsId(R.color.transparent, android.R.color.white);

        // Turns off load-more and gives the footer zero height, so only the refresh header is ever
        // visible.
        refreshLayout.setEnableLoadMore(false).setFooterHeight(0);
    }

    @Override
    public void initView() {
        // Registers this fragment for each tappable view; onClick tells them apart by view id.
        lineRedMoney.setOnClickListener(this);
        remainSunTrue.setOnClickListener(this);
        remainNow.setOnClickListener(this);
        accountTopUp.setOnClickListener(this);
        textRight.setOnClickListener(this);
        lineRecommend.setOnClickListener(this);
        merchantCloseAccout.setOnClickListener(this);
        accountGive.setOnClickListener(this);
        llRemainMoney.setOnClickListener(this);
        llRemonmendMoney.setOnClickListener(this);
        llActivityMoney.setOnClickListener(this);
        llStockMoney.setOnClickListener(this);


    }

    @Override
    protected AssetfragmentPresenter initPresenter() {
        // The presenter is given this fragment as its contract view.
        return new AssetfragmentPresenter(AssetFragment.this);
    }

    /**
     * Loads the cash account and fills the balance views. On an expired session it logs in again
     * and calls itself again after a successful login.
     */
    public void getdata() {
        // Ends any pull-to-refresh in progress before the loader is shown.
        refreshSuccess();
        showLoader();
        // The request takes no parameters, so an empty map is sent.
        TreeMap<String, String> treeMap = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/myCashAccount", treeMap, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                dimissLoader();
                // A re-login is tried only for the session-expired message and only when a
                // password is saved. Any other error just hides the loader.
                if (errorMsg.toString().equals("登陆会话过期") && !TextUtils.isEmpty(SharedPreferencesUtil.getInstance
                        (getActivity()).getLoginPwd())) {


                    TreeMap<String, String> treeMap = new TreeMap<>();
                    treeMap.put("loginName", "" + SharedPreferencesUtil.getInstance(getActivity()).getUser().getMobile()); //用户名称
                    treeMap.put("loginPassword", "" + SharedPreferencesUtil.getInstance(getActivity()).getLoginPwd()); //密码


                    // Re-login with the saved mobile number and password. On failure only a toast
                    // is shown, and on success the account is fetched again.
                    MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", treeMap, new OrdinarySubscriber2() {
                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showToast(errorMsg);
                        }

                        @Override
                        public void success(String result) {
                            getdata();
                        }
                    });
                }
            }

            @Override
            public void success(String result) {
                dimissLoader();
                // Stored before the result code is checked, so a non-200 reply still counts as
                // loaded data in onClick.
                assetmoeyaccentresponse = GsonUtil.GsonToBean(result, Assetmoeyaccentresponse.class);
                if (assetmoeyaccentresponse.getResult_code().equals("200")) {

                    money.setText(NumberUtils.getMoneyType(String.valueOf(assetmoeyaccentresponse.getData().getTotalAsset())));
                    shopMoney.setText(assetmoeyaccentresponse.getData().getAccount() + "");
                    otherMoney.setText(assetmoeyaccentresponse.getData().getRechargeAccount() + "");
                    tvStockMoney.setText(assetmoeyaccentresponse.getData().getExpenditure());

                    // A zero rebate amount is shown as "0.0" and any other value as its own text;
                    // the settlement and red-pocket amounts below follow the same rule.
                    if (Double.valueOf(assetmoeyaccentresponse.getData().getRebateAmount()) != 0.00000) {
                        recommedredText.setText(assetmoeyaccentresponse.getData().getRebateAmount() + "");
                    } else {
                        recommedredText.setText("0.0");
                    }

                    if (Double.valueOf(assetmoeyaccentresponse.getData().getStoreSettlementAccount()) != 0.00000) {
                        merchantCloseAccoutText.setText(assetmoeyaccentresponse.getData().getStoreSettlementAccount() + "");
                    } else {
                        merchantCloseAccoutText.setText("0.0");
                    }
                    if (assetmoeyaccentresponse.getData().getRedPocketGiving()!=0.0000){
                        redMoney.setText(assetmoeyaccentresponse.getData().getRedPocketGiving() + "");
                    }else {
                        redMoney.setText("0.0");
                    }

                    // "1" shows the settlement row with its divider and "0" hides both. Any other
                    // value leaves their visibility unchanged, and so does any value of the giving
                    // flag other than "0" or "1".
                    if (assetmoeyaccentresponse.getData().getHasStore().equals("1")) {
                        merchantCloseAccout.setVisibility(View.VISIBLE);
                        merchantCloseAccoutView.setVisibility(View.VISIBLE);
                    } else if (assetmoeyaccentresponse.getData().getHasStore().equals("0")) {
                        merchantCloseAccout.setVisibility(View.GONE);
                        merchantCloseAccoutView.setVisibility(View.GONE);

                    }

                    //系统赠送户0/可用；1/不可用
                    if (assetmoeyaccentresponse.getData().getAcctBlock().equals("0")) {
                        accountGive.setVisibility(View.VISIBLE);
                        accountGiveView.setVisibility(View.VISIBLE);
                    } else if (assetmoeyaccentresponse.getData().getAcctBlock().equals("1")) {
                        accountGive.setVisibility(View.GONE);
                        accountGiveView.setVisibility(View.GONE);

                    }

                } else if (assetmoeyaccentresponse.getResult_code().equals("416")) {

                    // Result code 416 starts the same re-login as the session-expired error path,
                    // but only when a password is saved.
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getLoginPwd())) {

                        TreeMap<String, String> treeMap = new TreeMap<>();
                        treeMap.put("loginName", "" + SharedPreferencesUtil.getInstance(getActivity()).getUser().getMobile());
                        treeMap.put("loginPassword", "" + SharedPreferencesUtil.getInstance(getActivity()).getLoginPwd());
                        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", treeMap, new OrdinarySubscriber2() {
                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showToast(errorMsg);
                            }

                            @Override
                            public void success(String result) {
                                getdata();
                            }
                        });
                    }

                } else {
                    // Any other result code shows the server's message and leaves the views as
                    // they were.
                    ToastUtils.showToast(assetmoeyaccentresponse.getResult_info());
                }

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches only when the fragment is marked visible to the user and no screen opened from
        // here asked to skip the reload.
        if (getUserVisibleHint() && isAssetRefresh == false) {
            getdata();
        }
        // Cleared on every start, so a skip request covers a single onStart.
        setRefresh(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 110, like 10008 below, just reloads from the server.
            if (110 == requestCode) {
                getdata();
            }

            // Codes 1, 2 and 3 update the views from the returned intent instead of reloading, so
            // that intent must not be null. Extra "now" goes through NumberUtils.getMoneyType into
            // the total, "event" into shopMoney and "other" into otherMoney, each defaulting to 0.
            switch (requestCode) {
                case 10008:
                    getdata();
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK) {
                        Log.d("mmee13", "" + data.getDoubleExtra("now", 0) + data.getDoubleExtra("other", 0) + data.getStringExtra
                                ("event"));
                        money.setText(NumberUtils.getMoneyType(String.valueOf(data.getDoubleExtra("now", 0) + "")));
                        shopMoney.setText(data.getDoubleExtra("event", 0) + "");
                        otherMoney.setText(data.getDoubleExtra("other", 0) + "");
                    }
                    break;
                case 2:
                    if (resultCode == Activity.RESULT_OK) {
                        Log.d("bank", "" + data.getDoubleExtra("now", 0) + data.getDoubleExtra("other", 0) + data.getStringExtra
                                ("event"));
                        money.setText(NumberUtils.getMoneyType(String.valueOf(data.getDoubleExtra("now", 0) + "")));
                        shopMoney.setText(data.getDoubleExtra("event", 0) + "");
                        otherMoney.setText(data.getDoubleExtra("other", 0) + "");
                    }
                    break;
                case 3:
                    if (resultCode == Activity.RESULT_OK) {
                        Log.d("bank", "" + data.getDoubleExtra("now", 0) + data.getDoubleExtra("other", 0) + data.getStringExtra
                                ("event"));
                        money.setText(NumberUtils.getMoneyType(String.valueOf(data.getDoubleExtra("now", 0) + "")));
                        shopMoney.setText(data.getDoubleExtra("event", 0) + "");
                        otherMoney.setText(data.getDoubleExtra("other", 0) + "");
                    }
                    break;

            }
        }
    }

    /**
     * @describe 刷新成功
     */
    public void refreshSuccess() {

        // The null check allows calls before the view is bound or after it is destroyed.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the response makes the first tap on a recreated view load fresh data instead of
        // using old values.
        if (assetmoeyaccentresponse != null) {
            assetmoeyaccentresponse = null;
        }
        // Closes a popup that is still showing so it does not outlive the fragment's view.
        if (myPopWindow != null) {
            if (myPopWindow.isShowing()) {
                myPopWindow.Close();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife then binds the annotated fields to it.
        // The stored unbinder is the base class field.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
