/*
 * Checkout screen for an offline order. It takes the selected merchants and their goods from
 * TransferUtils, lists them through CommitOrderOutterAdapter, and asks the presenter to price
 * them, then shows the returned amount. Tapping pay sends a user who is not certified to a prompt
 * about certification; for a certified user it submits the adapter's data through the presenter. A
 * successful submit closes this screen. When a PlummetshopagainActivity instance exists, it also
 * closes that activity and opens payment for the new order.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.home.newplummet.PlummetshopagainActivity;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderOutterAdapter;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;

import java.util.List;

/**
 * 线下确认订单
 */
public class OfflineCommitOrderActivity extends BaseActivity<OfflineCommitOrderPresenter> implements OfflineCommitOrderContract.View {


    @BindView(R.id.rv_showShop)
    RecyclerView rvShowShop;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Merchant list read from TransferUtils in initData. Its first entry supplies the store name
     * and id after a submit, and onDestroy empties it.
     */
    private List<ShopCardBeanResponse.MerchantBean> shopCardData;

    private CommitOrderOutterAdapter adapter;

    private MyPopWindow myPopWindow;

    /**
     * Request code that start passes to startActivityForResult, so the launching activity's
     * onActivityResult sees 100 for this screen.
     */
    public static int Offline_COMMIT_ORDER_CODE = 100;


    /**
     * The merchant list must already be stored in TransferUtils before this is called, because
     * initData reads it from there.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, OfflineCommitOrderActivity.class);
        context.startActivityForResult(intent, Offline_COMMIT_ORDER_CODE);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_offline_commit_order;
    }

    @Override
    protected void initData() {
        showTitle("结算");
        // Unchecked cast. A value in TransferUtils that is not a list of MerchantBean fails here
        // or when the adapter reads it.
        shopCardData = (List<ShopCardBeanResponse.MerchantBean>) TransferUtils.getInstance().get();
        adapter = new CommitOrderOutterAdapter(this, shopCardData, R.layout.item_show_shopcart_out);
        rvShowShop.setLayoutManager(new LinearLayoutManager(this));
        rvShowShop.addItemDecoration(new SpacesItemDecoration(0, 20));
        rvShowShop.setAdapter(adapter);

        // Runs after the adapter is attached, so the goods show while the price request runs. The
        // reply arrives in prepareSubmitOrderOfflineSuccess.
        mPresenter.prepareSubmitOrderOffline(shopCardData);
    }

    @Override
    protected OfflineCommitOrderPresenter initPresenter() {
        return new OfflineCommitOrderPresenter(this);
    }


    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        // Only certified users reach the submit call. Users who are not certified get a two-button
        // popup anchored on the list.
        if (!SharedPreferencesUtil.getInstance(this).isCert()) {
            myPopWindow = new MyPopWindow(this, rvShowShop, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Neither button submits the order. After certifying, the user must tap pay
                    // again.
                    switch (v.getId()) {
                        case R.id.tv_cancle:
                            myPopWindow.Close();
                            break;
                        case R.id.tv_confirm:
                            myPopWindow.Close();
                            CertificationActivity.startFor(OfflineCommitOrderActivity.this);
                            break;
                    }
                }
            });
            myPopWindow.showPopwindow("提示", "请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。",
                    "下次填写", "去填写");
        } else {
            // Sends the adapter's current data rather than shopCardData. Both flags are false, so
            // the model sends isDecrease and isSelectActivityGoods as "0".
            mPresenter.submitOrder(adapter.getAllData(), false, false);
        }
    }

    @Override
    public void prepareSubmitOrderOfflineSuccess(OfflinePrepareSubmitOrderBean bean) {
        // The server's amount string is shown as received, prefixed with the currency sign.
        tvTotalPrice.setText("￥" + bean.getOrderAmount());
    }

    @Override
    public void submitOrderSuccess(OfflineCommitOrderBean bean) {
        // Payment opens only if a PlummetshopagainActivity instance exists; otherwise the screen
        // just closes. Store name and id come from the first merchant only.
        finish();
        if (PlummetshopagainActivity.getInstance() != null) {
            PlummetshopagainActivity.getInstance().finish();
            UIHelper.showplummetshoppay(this, bean.getOrderNo(),
                    shopCardData.get(0).getStoreName(), bean.getOrderAmount() + "", "1",
                    shopCardData.get(0).getStoreId() + "");
        }
    }

    @Override
    protected void onDestroy() {
        // The guard skips clear when initData never set the list or it is already empty.
        if (shopCardData != null && shopCardData.size() != 0)
            shopCardData.clear();
        super.onDestroy();
    }
}
