/*
 * Payment screen for one order. It reads the order number, amount and origin type from its launch
 * intent, lets the user choose balance or Alipay, and submits payment through ShopsPayPresenter,
 * or through a direct request when the origin is "daishou". Balance payments compare the amount
 * with the balance loaded by getUserMoney and ask for a trade password first. Alipay payments take
 * the server's reply, run the Alipay SDK on a background thread and pass its result to mHandler,
 * which then checks the order through CHECK_PAY messages sent one second apart. Each success path
 * sets RESULT_OK and finishes; ordinary and "daishou" payments also open OrderDetailsActivity.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shoppay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.responsebean.NewPayBean;
import com.galvetor.mommystore.responsebean.PayJsonBean;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.widget.PopupWindowUtils;
import com.galvetor.mommystore.widget.PwdPopupWindow;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopsPayActivity extends BaseActivity<ShopsPayPresenter> implements ShopsPayContract.View {

    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.bt_go_pay)
    TextView btGoPay;
    @BindView(R.id.bt_commitPay)
    TextView btCommitPay;
    @BindView(R.id.tv_showPayType)
    TextView tvShowPayType;
    @BindView(R.id.ll_select_payType)
    LinearLayout llSelectPayType;
    /**
     * Intent extra keys shared by startFor, which writes them, and initData, which reads them
     * back.
     */
    private static final String TOTAL_MONEY = "totalMoney";
    private static final String ORDER_NO = "orderNo";
    private static final String FRAME_TYPE = "frametype";
    private PopupWindowUtils popupWindow;
    /**
     * Request code for startActivityForResult; the caller sees RESULT_OK with it after any
     * successful payment.
     */
    public static final int PAY_SUCCESS = 102;
    /**
     * PAY_YUE (balance) and PAY_ALI are sent as the payType request field, "1" or "2".
     */
    private final int PAY_YUE = 1;
    private final int PAY_ALI = 2;
    /**
     * Starts as PAY_ALI; initData switches it to balance for the "open" origin or a zero amount.
     */
    private int payType = 2;
    private String fromType = "";
    private String orderNo;
    private String currentPayMoney;
    /**
     * Balance string from getUserMoneySuccess; it stays null until that reply arrives, so the
     * balance path shows the system error toast before then.
     */
    private String money;
    /**
     * SDK_PAY_FLAG and CHECK_PAY are the two message codes mHandler handles.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int CHECK_PAY = 2;
    /**
     * Number of CHECK_PAY messages handled so far; secondDiao stops rescheduling when it equals 2,
     * and nothing resets it.
     */
    private int count;

    /**
     * Starts this screen for a result so the caller can react to RESULT_OK under request code
     * PAY_SUCCESS.
     */
    public static void startFor(Activity activity, String orderNo, String totalMoney, String fromType) {
        Intent intent = new Intent(activity, ShopsPayActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(TOTAL_MONEY, totalMoney);
        intent.putExtra(FRAME_TYPE, fromType);
        activity.startActivityForResult(intent, PAY_SUCCESS);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_shops_pay;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_shop_pay);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra(ORDER_NO);
        currentPayMoney = intent.getStringExtra(TOTAL_MONEY);
        fromType = intent.getStringExtra(FRAME_TYPE);
        // The "open" origin buys a permission: payment is fixed to balance and the method selector
        // row is disabled.
        if ("open".equals(fromType)) {
            tvShowPayType.setText("类型:权限购买");
            payType = PAY_YUE;
            tvPayType.setText("支付方式: 余额");
            llSelectPayType.setEnabled(false);
        }
        tvPayMoney.setText("￥" + currentPayMoney);
        // Enables the commit button straight away, whether or not the balance has loaded.
        LimitEditText.btEnable(true, btCommitPay);
        // Asynchronous; the balance arrives later in getUserMoneySuccess.
        mPresenter.getUserMoney();
        // A zero amount such as "0.00" parses to 0.0, so payment is forced to balance;
        // onViewClicked also refuses to open the method popup in that case.
        if (Double.parseDouble(currentPayMoney) == 0){
            payType = PAY_YUE;
            tvPayType.setText("支付方式: 余额");
        }
        initDialog();
    }

    private void initDialog() {
        // The popup is built once here and reused on every tap of the selector row.
        popupWindow = new PopupWindowUtils(this).setOptionListener(
                new PopupWindowUtils.OptionListener() {
                    @Override
                    public int getLayout() {
                        return R.layout.popupwindow_shoppay;
                    }

                    @Override
                    public void option(View view, PopupWindow popupWindow) {
                        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        RadioButton ali = view.findViewById(R.id.rb_alipay);
                        RadioButton yue = view.findViewById(R.id.rb_yue);
                        LinearLayout ll_yue = view.findViewById(R.id.ll_yue);
                        LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
                        // The radio buttons are set to match the current payType whenever this
                        // option callback builds the popup view.
                        if (payType == PAY_YUE){
                            yue.setChecked(true);
                            ali.setChecked(false);
                        }else{
                            yue.setChecked(false);
                            ali.setChecked(true);
                        }
                        // Tapping a row or its radio button sets the same state: payType, the
                        // label text, then the popup is dismissed.
                        ll_alipay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = PAY_ALI;
                                tvPayType.setText("支付方式: 支付宝");
                                popupWindow.dismiss();
                            }
                        });
                        ll_yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = PAY_YUE;
                                tvPayType.setText("支付方式: 余额");
                                popupWindow.dismiss();
                            }
                        });
                        ali.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = PAY_ALI;
                                tvPayType.setText("支付方式: 支付宝");
                                popupWindow.dismiss();
                            }
                        });
                        yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = PAY_YUE;
                                tvPayType.setText("支付方式: 余额");
                                popupWindow.dismiss();
                            }
                        });
                    }
                });
    }

    @Override
    protected ShopsPayPresenter initPresenter() {
        return new ShopsPayPresenter(this);
    }

    @OnClick({R.id.bt_commitPay, R.id.ll_select_payType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commitPay:
                // Balance path: the balance must cover the amount before the password popup
                // appears.
                if (PAY_YUE == payType) {
                    if (money != null && currentPayMoney != null) {
                        // BigDecimal keeps the decimal strings exact; for example, a balance of
                        // "50.00" against "59.90" gives -9.9, which shows the insufficient balance
                        // toast.
                        double subtract = new BigDecimal(money).subtract(new BigDecimal(currentPayMoney)).doubleValue();
                        if (subtract < 0) {
                            showToast("余额不足 请充值");
                        } else {
                            new PwdPopupWindow(this).setSuccessListener(new PwdPopupWindow.InputSuccess() {
                                @Override
                                public void inputSuccess(String password) {
                                    // The entered password is routed by origin: "daishou" goes to
                                    // the direct request, "open" to the identity upgrade, and
                                    // everything else to payOrder.
                                    if ("daishou".equals(fromType)) {
                                        daishoudianPay(orderNo, password, PAY_YUE);
                                    } else {
                                        if ("open".equals(fromType)) {
                                            // For the "open" origin the order number is sent as
                                            // the updateType field.
                                            mPresenter.payUpdateUserIdentity(orderNo, password, PAY_YUE);
                                        } else {
                                            mPresenter.payOrder(orderNo, password, PAY_YUE);
                                        }
                                    }
                                }
                            }).showPopup(view);
                        }
                    } else {
                        showToast("系统错误 请稍后重试");
                    }
                } else {
                    // The Alipay path skips the password popup and sends the fixed string shown in
                    // place of a password.
                    if ("daishou".equals(fromType)) {
                        daishoudianPay(orderNo, "123456", PAY_ALI);
                    } else {
                        mPresenter.payOrder(orderNo, "123456", PAY_ALI);
                    }
                }
                break;
            case R.id.ll_select_payType:
                // Blocks switching methods for a zero amount, keeping the balance payment set in
                // initData.
                if (Double.parseDouble(currentPayMoney) == 0){
                    showToast("0元商品 无法切换支付方式");
                }else{
                    if (popupWindow != null) {
                        popupWindow.showPopup(view);
                    }
                }
                break;
        }
    }

    /**
     * Pays a "daishou" order with its own request and subscriber rather than through the
     * presenter, so it shows and dismisses the loader itself. The reply is parsed twice: first as
     * PayJsonBean for result_code, then as NewPayBean for the Alipay data.
     */
    private void daishoudianPay(String orderNo, String password, int paytype) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        map.put("tradePassword", password);
        map.put("payType", paytype + "");
        showLoader();
        MaYaHttpApiClient.getInstance().aesPost("consignSaleUserBuy/v1/payOrderConsignSale", map, new OrdinarySubscriber2() {

            @Override
            public void onError(String errorMsg) {
                Log.i("www", "代售店支付接口错误信息：" + errorMsg);
                dimissLoader();
                ToastUtils.showToast("支付失败，请联系客服");
                Log.d("ZHIFU", "shibai2");
            }

            @Override
            public void success(String data) {
                Log.i("www", "代售店支付接口：" + data);
                PayJsonBean payJsonBean = GsonUtil.GsonToBean(data, PayJsonBean.class);
                // Success is the string "200" in result_code; any other code dismisses the loader
                // and shows a failure toast.
                if (payJsonBean.getResult_code().equals("200")) {
                    MineFragment.setMeRefresh();
                    if (PAY_YUE == payType) {
                        // Of the paid branches, only the balance one dismisses the loader here.
                        // The Alipay branch leaves it to mHandler.
                        dimissLoader();
                        setResult(RESULT_OK);
                        finish();
                        OrderDetailsActivity.start(ShopsPayActivity.this,orderNo, 0);
                    } else {
                        // The data part of the reply is turned back into a JSON string because
                        // aliPay expects one containing payParam.
                        NewPayBean newPayBean = GsonUtil.GsonToBean(data, NewPayBean.class);
                        String bean = GsonUtil.GsonString(newPayBean.getData());
                        aliPay(bean);
                    }
                } else {
                    dimissLoader();
                    ToastUtils.showToast("支付失败");
                    Log.d("ZHIFU", "shibai3");
                }
            }
        });
    }

    @Override
    public void payOrderSuccess(String data) {
        MineFragment.setMeRefresh();
        if (PAY_YUE == payType) {
            ToastUtils.showToast("支付成功");
            setResult(RESULT_OK);
            finish();
            OrderDetailsActivity.start(ShopsPayActivity.this, orderNo, 0);
        } else {
            aliPay(data);
        }
    }

    @Override
    public void getUserMoneySuccess(String money) {
        this.money = money;
    }

    @Override
    public void aliPaySuccess() {
        MineFragment.setMeRefresh();
        ToastUtils.showToast("支付成功");
        setResult(RESULT_OK);
        finish();
        OrderDetailsActivity.start(ShopsPayActivity.this, orderNo, 0);
    }

    @Override
    public void secondDiao() {
        if (count == 2) {
            showToast("支付失败");
        } else {
            mHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    @Override
    public void payUpdateUserIdentitySuccess() {
        MineFragment.setMeRefresh();
        ToastUtils.showToast("支付成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 调用支付宝支付
     */
    private void aliPay(String data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result is
        // posted back to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    String data = object.getString("payParam");
                    PayTask alipay = new PayTask(ShopsPayActivity.this);
                    // Returns the SDK's result map, which PayResult wraps in handleMessage; true
                    // lets the SDK show its own loading indicator.
                    Map<String, String> result = alipay.payV2(data, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // mHandler is nulled in onDestroy, so a payment that finishes after the screen
                    // is gone posts nothing.
                    if (mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs for every message; a CHECK_PAY message then calls checkPay, which shows the
            // loader again.
            dimissLoader();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        mHandler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ShopsPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case CHECK_PAY: {
                    // Counted before the request so that secondDiao can decide whether to retry.
                    count++;
                    if (orderNo != null) {
                        mPresenter.checkPay(orderNo);
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the popup and drops pending CHECK_PAY messages, so no check or toast fires
        // after destruction.
        if(popupWindow != null){
            popupWindow.destory();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }
}
