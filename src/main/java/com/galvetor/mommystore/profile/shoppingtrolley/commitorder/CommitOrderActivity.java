/*
 * Drives the checkout screen for two purchase flows and submits the order. start (fromPage 1) is
 * the cart flow: the presenter prices the cart, prepareSubmitOrderSuccess fills the screen, and
 * the user can apply a red packet and an add-on item before the presenter submits the order.
 * start1 (fromPage 2) is the consign-sale flow: YsubmitOrder fetches the prepared order,
 * initOrderValue fills the screen, and DSsubmitOrder posts the order directly. Both flows read
 * launch arguments from static fields and the item list from TransferUtils. They share the address
 * id, the payable total zong and the add-on flag, and both open ShopsPayActivity on success.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.mine.address.selectaddress.SelectAddressActivity;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.responsebean.CommitOrderResponse;
import com.galvetor.mommystore.responsebean.DsSubmitOrder;
import com.galvetor.mommystore.responsebean.DsSubmitOrderResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.responsebean.PrepareSubmitOrderResponse;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.LoadingCustom;
import com.galvetor.mommystore.widget.PopupWindowUtils;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 商城提交订单
 */
public class CommitOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderContract.View {
    /**
     * Request code used by both start methods, so the caller sees this screen's RESULT_OK under
     * 120.
     */
    private static final int COMMIT_ORDER_CODE = 120;
    private MyPopWindow myPopWindow;
    /**
     * These static launch arguments are written by start/start1 right after the launch call and
     * read later in initData. Being static, they keep their values across instances until the next
     * launch overwrites them.
     */
    private static int fromPage;
    private static String cartId;
    private static String SaleType;
    private static String GoodsId;
    /**
     * Price of the single consign item, taken in initData, with "0" used when the price is null.
     * DSsubmitOrder sends it as amount and uses it as the base for buyAmount.
     */
    private static String goodsPrice = "0";
    @BindView(R.id.tv_shops_fee)
    TextView tvShopsFee;
    /**
     * Prepared consign order. It stays null until YsubmitOrder's success callback runs, which is
     * why the pay button checks it first.
     */
    PrepareSubmitOrderResponse submitOrderResponse;
    @BindView(R.id.tv_add_ticket)
    TextView tvAddTicket;
    @BindView(R.id.tv_userNameOrPhone)
    TextView tvUserNameOrPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rv_showShop)
    RecyclerView rvShowShop;
    @BindView(R.id.cb_goodCheck)
    CheckBox cbGoodCheck;
    @BindView(R.id.ll_redPackage)
    LinearLayout llredPackage;
    @BindView(R.id.tv_redPackageMoney)
    TextView redPackageMoney;
    @BindView(R.id.cb_userRedPackage)
    CheckBox userRedPackage;
    @BindView(R.id.ll_activityTitle)
    LinearLayout llActivityTitle;
    @BindView(R.id.iv_goodHead)
    ImageView ivGoodHead;
    @BindView(R.id.tv_goodName)
    TextView tvGoodName;
    @BindView(R.id.tv_goodSpecification)
    TextView tvGoodSpecification;
    @BindView(R.id.tv_goodPrice)
    TextView tvGoodPrice;
    @BindView(R.id.tv_goodNum)
    TextView tvGoodNum;
    @BindView(R.id.ll_activityOuter)
    LinearLayout llActivityOuter;
    @BindView(R.id.tv_activityPlus)
    TextView tvActivityPlus;
    @BindView(R.id.ll_select_address)
     LinearLayout llSelectAddress;
    @BindView(R.id.tv_subtractMoney)
    TextView subtractMoney;

    @BindView(R.id.settle_accounts_tb_zt)
    RadioButton settle_accounts_tb_zt;
    @BindView(R.id.settle_accounts_tb_js)
    RadioButton settle_accounts_tb_js;
    @BindView(R.id.settle_accounts_rg)
    RadioGroup settle_accounts_rg;
    @BindView(R.id.tv_shops_zhekou)
    TextView tv_shops_zhekou;
    @BindView(R.id.ll_quhuo_type)
    LinearLayout ll_quhuo_type;


    /**
     * Payable total in yuan, at scale 2, after any red packet but before the add-on surcharge.
     * Both add-on checks compare it against 1000.
     */
    private BigDecimal zong;
    private CommitOrderOutterAdapter adapter;
    /**
     * True while the red packet checkbox is ticked. It is passed to the presenter as the
     * use-red-packet flag on cart submission.
     */
    private boolean isDecrease;
    /**
     * Red packet balance string from the cart pricing response; the red packet arithmetic is
     * skipped while it is null.
     */
    private String redMoney;
    /**
     * Order total string from the server, before any red packet.
     */
    private String orderAmount;
    private List<ShopCardBeanResponse.MerchantBean> shopCardData;
    private String activityShopPrice;
    /**
     * Whether the add-on item is chosen. Only the add-on checkbox listener changes it, and it is
     * sent with the cart submission.
     */
    private boolean isSelect;
    /**
     * -1 means no delivery address; the pay button refuses to submit while it holds this value.
     */
    private int goodsDeliveryAddressId = -1;
    /**
     * Consign handling choice: "" when the buy type is "0", otherwise "0" for the zt radio button
     * and "1" for the js radio button.
     */
    private String handleType;

    /**
     * Launches the cart checkout flow; the list of items must already be in TransferUtils.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        context.startActivityForResult(intent, COMMIT_ORDER_CODE);
        fromPage = 1;
    }

    /**
     * Launches the consign-sale checkout for one cart entry. The cart id, sale type and goods id
     * are kept for the prepare and submit requests.
     */
    public static void start1(Activity context, String siteUserBuyCartId, String consignSaleType, String id) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        context.startActivityForResult(intent, COMMIT_ORDER_CODE);
        fromPage = 2;
        cartId=siteUserBuyCartId;
        SaleType=consignSaleType;
        GoodsId=id;
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_settle_accounts;
    }

    /**
     * Sets up the screen for the flow chosen by fromPage, builds the item list, and wires the red
     * packet checkbox. Pricing arrives later through a callback.
     */
    @Override
    protected void initData() {
        showTitle(R.string.title_settle_accounts);
        // The unchecked cast assumes TransferUtils holds a list of
        // ShopCardBeanResponse.MerchantBean.
        shopCardData = (List<ShopCardBeanResponse.MerchantBean>) TransferUtils.getInstance().get();
        // Cart flow: the handling-type row is hidden and the presenter is asked to price the
        // items; its answer comes back in prepareSubmitOrderSuccess.
        if (fromPage == 1) {
            ll_quhuo_type.setVisibility(View.GONE);
            mPresenter.requestMoney(shopCardData);
        } else if (fromPage == 2) {
            // The consign flow uses the first item of the first merchant only.
            goodsPrice = shopCardData.get(0).getShopList().get(0).getGoodsPrice()==null?"0":shopCardData.get(0).getShopList().get(0).getGoodsPrice();
            // SaleType "1" shows the handling choice for now, but initOrderValue resets this
            // visibility from the server's buy type once the response arrives.
            if(SaleType.equals("1")) {
                ll_quhuo_type.setVisibility(View.VISIBLE);
            }else {
                ll_quhuo_type.setVisibility(View.GONE);
            }
            YsubmitOrder(cartId,SaleType);

        }

        adapter = new CommitOrderOutterAdapter(this, shopCardData, R.layout.item_show_shopcart_out);
        rvShowShop.setLayoutManager(new LinearLayoutManager(this));
        rvShowShop.addItemDecoration(new SpacesItemDecoration(0, 20));

        rvShowShop.setAdapter(adapter);

        // Splits the order between red packet and cash whenever the box is toggled, passing
        // deduction, remaining balance and payable amount to optionRedPackage as strings.
        userRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDecrease = true;
                    if (redMoney != null && orderAmount != null) {
                        BigDecimal redBigDecimal = new BigDecimal(redMoney);
                        BigDecimal orderBigDecimal = new BigDecimal(orderAmount);
                        // Example: balance 50 and order 30 give deduction 30, balance left 20, pay
                        // 0. Balance 20 and order 30 give deduction 20, balance left 0, pay 10.
                        if (redBigDecimal.compareTo(orderBigDecimal) > 0) {
                            optionRedPackage(orderAmount, redBigDecimal.subtract(orderBigDecimal) + "", "0");
                        } else if (new BigDecimal(redMoney).compareTo(new BigDecimal(orderAmount)) == 0) {
                            optionRedPackage(orderAmount, "0", "0");
                        } else {
                            optionRedPackage(redMoney + "", "0", orderBigDecimal.subtract(redBigDecimal) + "");
                        }
                    }
                } else {
                    // Unticking restores no deduction, the full balance and the full order amount.
                    // isDecrease is cleared only when both amounts are known, whereas ticking sets
                    // it to true unconditionally.
                    if (redMoney != null && orderAmount != null) {
                        optionRedPackage("0", redMoney + "", orderAmount);
                        isDecrease = false;
                    }
                }
            }
        });

    }

    /**
     * Posts the cart id and sale type to the consign prepare endpoint. Errors are only logged, so
     * submitOrderResponse stays null and the pay button shows a failure toast.
     */
    private void YsubmitOrder(String siteUserBuyCartId,String consignSaleType) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("siteUserBuyCartId",siteUserBuyCartId);
        params.put("consignSaleType",consignSaleType);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/consignSaleprepareSubmitOrder", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                Log.i("zzz","errorMsg:"+errorMsg);
            }
            @Override
            public void success(String data) {
                // The response's data field is written back to JSON and parsed again as
                // PrepareSubmitOrderResponse, reusing that bean for the consign order.
                DsSubmitOrderResponse dsSubmitOrderResponse = GsonUtil.GsonToBean(data, DsSubmitOrderResponse.class);
                String bean = GsonUtil.GsonString(dsSubmitOrderResponse.getData());
                submitOrderResponse = GsonUtil.GsonToBean(bean, PrepareSubmitOrderResponse.class);
                initOrderValue();
            }
        });
    }

    /**
     * Shows the red packet deduction, the remaining red packet balance and the amount to pay.
     */
    private void optionRedPackage(String sm, String localRedMoney, String totalMoney) {
        // Every amount is rounded half-up to 2 decimals, so "12.345" is shown as 12.35. zong is
        // replaced by the new payable amount, which the add-on checks then use.
        subtractMoney.setText(new BigDecimal(sm).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        redPackageMoney.setText("使用红包(余额￥" + new BigDecimal(localRedMoney).setScale(2, BigDecimal.ROUND_HALF_UP) + ")");
        zong = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal shown = zong;
        // If the add-on is chosen and the new total is still at least 1000, the shown total
        // includes the 99 surcharge: 1200 is displayed as 1299.00.
        if(zong.doubleValue()>=1000){
            if(isSelect){
                shown=zong.add(new BigDecimal(99));
            }
        }else {
            // If the red packet pushes the total below 1000, the add-on is unticked. That fires
            // the add-on listener, which clears isSelect and restores the label.
            if(isSelect) {
                showToast("应付金额不足1000元,无法加购");
                cbGoodCheck.setChecked(false);
            }
        }
        tvTotalPrice.setText("应付金额: " + shown + "元");
    }

    @Override
    protected CommitOrderPresenter initPresenter() {
        return new CommitOrderPresenter(this);
    }

    /**
     * Handles the pay button, the address row and the activity title row.
     */
    @OnClick({R.id.tv_pay, R.id.ll_select_address,R.id.ll_activityTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Users who are not certified get a popup that can open CertificationActivity, and
                // no order is sent.
                if (!SharedPreferencesUtil.getInstance(this).isCert()) {
                    myPopWindow = new MyPopWindow(this, llredPackage, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancle:
                                    myPopWindow.Close();
                                    break;
                                case R.id.tv_confirm:
                                    myPopWindow.Close();
                                    CertificationActivity.startFor(CommitOrderActivity.this);
                                    break;
                            }
                        }
                    });
                    myPopWindow.showPopwindow("提示", "请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。", "下次填写", "去填写");
                } else {
                    // -1 is set when the server returns no address and stays until an address
                    // comes back in onActivityResult.
                    if (goodsDeliveryAddressId == -1) {
                        showToast("请选择地址");
                    } else {
                        if(fromPage==1) {
                            // Cart flow: the address id goes as a string together with the
                            // adapter's items, the red packet flag and the add-on flag.
                            mPresenter.submitOrder(goodsDeliveryAddressId + "", adapter.getAllData(), isDecrease, isSelect);
                        }else if(fromPage==2){
                            // The prepare request may have failed or not yet returned.
                            if (submitOrderResponse == null) {
                                ToastUtils.showToast("提交订单失败，请联系客服");
                                return;
                            }
                            // Buy type "0" needs no handling choice. Any other type requires one
                            // of the two radio buttons; otherwise a toast is shown and nothing is
                            // sent.
                            if(submitOrderResponse.getConsignSaleBuyTpye().equals("0")){
                                handleType="";
                            }else {
                                    if (settle_accounts_tb_zt.isChecked()||settle_accounts_tb_js.isChecked()) {
                                        handleType=(settle_accounts_tb_zt.isChecked())?"0":"1";
                                    } else {
                                        ToastUtils.showToast("请选择商品处理方式");
                                        return;
                                    }
                            }
                            DSsubmitOrder();
                        }
                    }
                }
                break;
            case R.id.ll_select_address:
                // Passes the current id, possibly "-1"; the chosen address comes back through
                // onActivityResult request code 200.
                SelectAddressActivity.startForResult(CommitOrderActivity.this, goodsDeliveryAddressId + "");
                break;
            case R.id.ll_activityTitle:
              // Shows the activity description popup; tapping its activity_out view dismisses it.
              new PopupWindowUtils(this)
                    .setOptionListener(new PopupWindowUtils.OptionListener() {
                        @Override
                        public int getLayout() {
                            return R.layout.popupwindow_activity;
                        }

                        @Override
                        public void option(View view, final PopupWindow popupWindow) {
                            view.findViewById(R.id.activity_out)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    });
                        }

                    })
                    .showPopup(view);
                break;
        }
    }

    /**
     * Submits the consign order to the server. Every parameter comes from the launch arguments,
     * the prepared order, or the chosen address and handling type.
     */
    private void DSsubmitOrder() {
        LoadingCustom.showProgress(this,"加载中");
        // buyAmount is the item price minus the server discount, computed with BigDecimal. For
        // example, "100" - "15" is sent as "85", while amount keeps the raw price string.
        BigDecimal zhekouMoney = new BigDecimal(goodsPrice).subtract(new BigDecimal(submitOrderResponse.getDiscountPrice()));
        // TreeMap keeps the parameters ordered by key for aesPost.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsDeliveryAddressId", goodsDeliveryAddressId + "");
        map.put("siteUserBuyCartId",cartId);
        map.put("goodsId", GoodsId);
        // A consign order is always for one item.
        map.put("goodsNum", "1");
        map.put("consignSaleId", submitOrderResponse.getConsignSaleId());
        map.put("type", SaleType);
        map.put("handleType", handleType);
        map.put("buyAmount", zhekouMoney + "");
        map.put("amount", goodsPrice);
        map.put("freight", submitOrderResponse.getOrderFreight());
        // The remark typed on the first adapter item is the only remark sent.
        map.put("remark", adapter.getAllData().get(0).getRemark());
        Log.i("www", "参数："+goodsDeliveryAddressId + ";" + cartId + ";" + GoodsId + ";" + submitOrderResponse.getConsignSaleId() + ";" + SaleType + ";" + handleType + ";" + zhekouMoney + ";" + submitOrderResponse.getOrderAmount() + ";"
                + submitOrderResponse.getOrderFreight() + ";");
        MaYaHttpApiClient.getInstance().aesPost("consignSaleUserBuy/v1/consignSubmitOrder", map, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                // Both callbacks dismiss the progress dialog shown at the start.
                LoadingCustom.dismissProgress();
                Log.i("www", "提交订单error："+errorMsg);
                ToastUtils.showToast("提交订单失败，请联系客服");

            }
            @Override
            public void success(String data) {
                LoadingCustom.dismissProgress();
                DsSubmitOrder dsSubmitOrder = GsonUtil.GsonToBean(data, DsSubmitOrder.class);
                Log.i("www", "提交订单："+data);
                // Only result_code "200" counts as success. The profile and cart screens are
                // flagged to refresh, and payment opens with the "daishou" tag, whereas the cart
                // flow passes "".
                if (dsSubmitOrder.getResult_code().equals("200")) {
                    MineFragment.setMeRefresh();
                    ShoppingcartFragment.setShopCartFresh();
                    ShopsPayActivity.startFor(CommitOrderActivity.this, dsSubmitOrder.getData().getOrderNo(), dsSubmitOrder.getData().getOrderAmount()+"","daishou");
                }else {
                    ToastUtils.showToast("提交订单失败，请联系客服");
                }
            }
        });
    }

    /**
     * Flattens every merchant's shop list into PrepareBean entries (cart id, quantity, remark) and
     * returns them as a JSON array, which is empty when there are no items.
     */
    private String getData(List<ShopCardBeanResponse.MerchantBean> list) {
        ArrayList arr = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getShopList().size(); j++) {
                ShopCardBeanResponse.MerchantBean.ShopBean shop = list.get(i).getShopList().get(j);
                arr.add(new PrepareBean(shop.getSiteUserBuyCartId(), shop.getGoodsNum(), shop.getRemark()));
            }
        }
        return GsonUtil.GsonString(arr);
    }

    /**
     * Fills the screen from the consign prepare response. It mirrors prepareSubmitOrderSuccess,
     * but the red packet row is hidden and the discount and handling rows depend on the buy type.
     */
    private void initOrderValue() {
        tvShopsFee.setText("配送费用:" + submitOrderResponse.getOrderFreight() + "元");
        // Buy type "0" hides both the handling choice and the discount line, matching the pay
        // button's rule that "0" needs no handling type.
        if(submitOrderResponse.getConsignSaleBuyTpye().equals("0")){
            ll_quhuo_type.setVisibility(View.GONE);
            tv_shops_zhekou.setVisibility(View.GONE);
        }else {
            tv_shops_zhekou.setVisibility(View.VISIBLE);
            ll_quhuo_type.setVisibility(View.VISIBLE);
            tv_shops_zhekou.setText("折扣优惠:"+submitOrderResponse.getDiscountPrice());
        }
        // The red packet is never offered in the consign flow, so the red packet listener's
        // amounts are not used here.
        llredPackage.setVisibility(View.GONE);
        if (submitOrderResponse.getOrderGiftDescription()==null){
            tvAddTicket.setVisibility(View.GONE);
        }else {
            tvAddTicket.setVisibility(View.VISIBLE);
            tvAddTicket.setText(submitOrderResponse.getOrderGiftDescription());
        }
        orderAmount = submitOrderResponse.getOrderAmount();
        zong = new BigDecimal(orderAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvTotalPrice.setText("应付金额: " + zong + "元");
        // A non-empty server address id must parse as an integer and becomes the chosen address.
        // An empty one leaves the "select address" prompt and the -1 value.
        if(!TextUtils.isEmpty(submitOrderResponse.getGoodsDeliveryAddressId())) {
            goodsDeliveryAddressId = Integer.parseInt(submitOrderResponse.getGoodsDeliveryAddressId());
            tvUserNameOrPhone.setText(submitOrderResponse.getName() + "        " + com.galvetor.mommystore.utils.TextUtils.enPhone(submitOrderResponse.getMobilePhone()));
            tvUserAddress.setText(submitOrderResponse.getAddress());
        }else {
            tvUserNameOrPhone.setText("请选择地址");
            tvUserAddress.setVisibility(View.GONE);
            goodsDeliveryAddressId = -1;
        }
        // Only the exact string "1" marks an activity order. The presenter then loads the add-on
        // item, which arrives in goodsDetailSuccess.
        String isActivity = submitOrderResponse.getIsInActivity();
        if ("1".equals(isActivity)) {
            llActivityOuter.setVisibility(View.VISIBLE);
            mPresenter.goodsDetail(submitOrderResponse.getActivityGoodsId());
        } else {
            llActivityOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void prepareSubmitOrderSuccess(PrepareSubmitOrderResponse submitOrderResponse) {
        tvShopsFee.setText("配送费用:" + submitOrderResponse.getOrderFreight() + "元");
        redMoney = submitOrderResponse.getRedPocketAmount();
        redPackageMoney.setText("使用红包(余额￥" + redMoney + ")");
        // The row is hidden only when the balance string is exactly "0.00"; any other text, such
        // as "0", keeps it visible.
        if ("0.00".equals(redMoney)) {
            llredPackage.setVisibility(View.GONE);
        } else {
            llredPackage.setVisibility(View.VISIBLE);
        }

        tvAddTicket.setText(submitOrderResponse.getOrderGiftDescription());
        orderAmount = submitOrderResponse.getOrderAmount();
        zong = new BigDecimal(orderAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvTotalPrice.setText("应付金额: " + zong + "元");
        if(!TextUtils.isEmpty(submitOrderResponse.getGoodsDeliveryAddressId())) {
            goodsDeliveryAddressId = Integer.parseInt(submitOrderResponse.getGoodsDeliveryAddressId());
            tvUserNameOrPhone.setText(submitOrderResponse.getName() + "        " + com.galvetor.mommystore.utils.TextUtils.enPhone(submitOrderResponse.getMobilePhone()));
            tvUserAddress.setText(submitOrderResponse.getAddress());
        }else {
            tvUserNameOrPhone.setText("请选择地址");
            tvUserAddress.setVisibility(View.GONE);
            goodsDeliveryAddressId = -1;
        }
        String isActivity = submitOrderResponse.getIsInActivity();
        if ("1".equals(isActivity)) {
            llActivityOuter.setVisibility(View.VISIBLE);
            mPresenter.goodsDetail(submitOrderResponse.getActivityGoodsId());
        } else {
            llActivityOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitOrderSuccess(CommitOrderResponse submitOrderResponse) {
        MineFragment.setMeRefresh();
        ShoppingcartFragment.setShopCartFresh();
        ShopsPayActivity.startFor(this, submitOrderResponse.getOrderNo(), submitOrderResponse.getOrderAmount()+"","");
    }

    @Override
    public void goodsDetailSuccess(Monoplydetailedresponse.DataBean shop) {
        PicassoUtils.photoLoad(this, shop.getGoodsPictureUrl(), ivGoodHead);
        tvGoodName.setText(shop.getGoodsName());
        List<Monoplydetailedresponse.DataBean.GoodsKidsListBean> kids = shop.getGoodsKidsList();
        // Specification descriptions are joined with trailing spaces; an empty or missing list
        // shows a placeholder.
        if(kids==null||kids.size()==0) {
            tvGoodSpecification.setText("暂无规格");
        }else {
            StringBuilder builder=new StringBuilder();
            for(int i=0;i<kids.size();i++){
                builder.append(kids.get(i).getGoodsKidsDescription()).append(" ");
            }
            tvGoodSpecification.setText(builder.toString());
        }
        activityShopPrice = shop.getGoodsPrice();
        tvGoodPrice.setText("￥" + activityShopPrice);
        tvGoodNum.setText("x1");
        // The checkbox adds a fixed 99 to the shown total. zong itself is never changed, so
        // unticking simply shows zong again.
        cbGoodCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if(isChecked){
                  // A total under 1000 rejects the add-on. Calling setChecked(false) re-enters
                  // this listener through the else branch, which resets the label and isSelect.
                  if(zong.doubleValue()<1000){
                      cbGoodCheck.setChecked(false);
                      showToast("应付金额不足1000元,无法加购");
                  }else {
                      tvActivityPlus.setText("已经选购");
                      isSelect = true;
                      // Example: a zong of 1000.00 is displayed as 1099.00.
                      tvTotalPrice.setText("应付金额: " + zong.add(new BigDecimal(99)) + "元");
                  }
              }else{
                  tvActivityPlus.setText("活动加购");
                  tvTotalPrice.setText("应付金额: " + String.valueOf(zong) + "元");
                  isSelect = false;
              }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // A request code 102 result closes this screen and passes RESULT_OK back to
                // whoever started it.
                case 102:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                // The address picker returns a serializable "backAddress". Its id replaces the
                // current one, and the address line is shown again in case it was hidden for
                // having no address.
                case 200:
                    AddressListResponse.ListBean bean = (AddressListResponse.ListBean) data.getSerializableExtra("backAddress");
                    goodsDeliveryAddressId = bean.getGoodsDeliveryAddressId();
                    tvUserNameOrPhone.setText(bean.getName() + "        " + com.galvetor.mommystore.utils.TextUtils.enPhone(bean.getMobilePhone()));
                    tvUserAddress.setText(bean.getAddress());
                    tvUserAddress.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (shopCardData != null && shopCardData.size() != 0) {
            shopCardData.clear();
            shopCardData = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (myPopWindow != null) {
            myPopWindow.Close();
            myPopWindow = null;
        }
        super.onDestroy();
    }

    /**
     * Per-item entry that getData serialises to JSON: cart id, quantity and remark.
     */
    private class PrepareBean {
        public PrepareBean(String siteUserBuyCartId, String goodsNum, String remark) {
            this.siteUserBuyCartId = siteUserBuyCartId;
            this.goodsNum = goodsNum;
            this.remark = remark;
        }

        private String siteUserBuyCartId;
        private String goodsNum;
        private String remark;
    }
}
