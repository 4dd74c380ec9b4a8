/*
 * Takes payment for an order whose amount comes from the intent's "nub" extra, using either Alipay
 * or the account balance. The user picks a method in a popup, which sets pay_Type. The pay button
 * first checks login, then asks the presenter to start payment; balance payments first collect
 * text from a PwdPopupWindow. The presenter answers in shopayailview. A balance payment goes
 * straight to the success screen. An Alipay payment runs the SDK on a worker thread, hands the
 * result to mHandler, confirms it with the presenter and finishes in shopsuuccessview. The "type"
 * extra decides what leaving the screen does.
 */
package com.galvetor.mommystore.profile.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.home.contract.PlummetpayContract;
import com.galvetor.mommystore.profile.home.presenter.PlummetpayPresenter;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.PayResult;
import com.galvetor.mommystore.responsebean.ShoppaysuccessResponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.widget.PopupWindowUtils;
import com.galvetor.mommystore.widget.PwdPopupWindow;

import java.util.Map;

public class PlummetpayActivity extends BaseActivity<PlummetpayPresenter> implements PlummetpayContract.View, View.OnClickListener {

    /**
     * Points at the most recently created instance, assigned in onCreate, so code outside the
     * activity can reach it.
     */
    public static PlummetpayActivity plummetpayActivityintance;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.line_pay_type)
    LinearLayout linePayType;
    @BindView(R.id.button)
    TextView button;
    /**
     * Raw amount text from the "nub" extra, forwarded unchanged to the success screen by both
     * payment paths.
     */
    private String moneynmb;
    /**
     * Order number from the Alipay branch of shopayailview. It stays null until that branch runs,
     * and mHandler sends it to the server once Alipay reports success.
     */
    private String orderId;
    private ShoppaysuccessResponse shoppaysuccessResponsesuccess;
    /**
     * The two pay codes drive the popup, the label and the onClick switch; pay_Type starts at
     * PAY_ALI, so Alipay is used if the popup is never opened.
     */
    private final int PAY_YUE = 2;
    private final int PAY_ALI = 1;
    private int pay_Type = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_plummetpay;
    }

    @Override
    protected void initData() {
        MyApplication.getInstance().addActivity(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("商品支付");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra must be present. "1" closes this screen and reopens the store
                // screen for the "storeid" extra, "2" only closes, and any other value leaves the
                // screen open.
                if (getIntent().getStringExtra("type").equals("1")) {
                    finish();
                    UIHelper.showplummetshopagain(PlummetpayActivity.this, getIntent().getStringExtra("storeid"), "10000");
                } else if (getIntent().getStringExtra("type").equals("2")) {
                    finish();
                }
            }
        });
        button.setOnClickListener(this);

        // The amount is kept and shown as text without parsing, so "12.50" displays as ¥12.50.
        moneynmb = getIntent().getStringExtra("nub");
        number.setText("¥" + getIntent().getStringExtra("nub"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same "type" rule as the title bar, and super.onKeyDown
        // still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getStringExtra("type").equals("1")) {
                finish();
                UIHelper.showplummetshopagain(PlummetpayActivity.this, getIntent().getStringExtra("storeid"), "10000");
            } else if (getIntent().getStringExtra("type").equals("2")) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected PlummetpayPresenter initPresenter() {
        return new PlummetpayPresenter(this);
    }

    /**
     * Opens the pay-method popup anchored to the tapped row.
     */
    @OnClick({R.id.line_pay_type})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.line_pay_type:
                new PopupWindowUtils(this).setOptionListener(new PopupWindowUtils.OptionListener() {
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
                        RadioButton ali, yue;
                        LinearLayout ll_yue, ll_alipay;
                        ali = (RadioButton) view.findViewById(R.id.rb_alipay);
                        yue = (RadioButton) view.findViewById(R.id.rb_yue);
                        ll_yue = (LinearLayout) view.findViewById(R.id.ll_yue);
                        ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
                        // Checks the radio button for the current pay_Type, so reopening the popup
                        // shows the last choice.
                        if (pay_Type == PAY_YUE) {
                            yue.setChecked(true);
                            ali.setChecked(false);
                        } else {
                            yue.setChecked(false);
                            ali.setChecked(true);
                        }

                        // Each row and its radio button do the same three things: set pay_Type
                        // (which onClick reads later), update the label and close the popup.
                        ll_alipay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pay_Type = PAY_ALI;
                                payType.setText("支付宝");
                                popupWindow.dismiss();
                            }
                        });
                        ll_yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pay_Type = PAY_YUE;
                                payType.setText("余额");
                                popupWindow.dismiss();
                            }
                        });
                        ali.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pay_Type = PAY_ALI;
                                payType.setText("支付宝");
                                popupWindow.dismiss();
                            }
                        });
                        yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pay_Type = PAY_YUE;
                                payType.setText("余额");
                                popupWindow.dismiss();
                            }
                        });
                    }
                }).showPopup(view);
                break;
        }
    }

    /**
     * Message.what value that tags Alipay results sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 3;

    /**
     * A Handler built with no looper argument uses the looper of the thread that creates the
     * activity's fields. So handleMessage runs there rather than on the pay thread, and it can
     * call the presenter and show a Toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in aliPay, so this unchecked cast holds
                    // for SDK_PAY_FLAG messages.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Only resultStatus is checked. Any other value, including null, shows the
                    // failure toast. On success the presenter gets the orderId saved in
                    // shopayailview with "2".
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        //支付成功 请求服务器  验证支付后 返回数据
                        mPresenter.shopsuuccesspresenter(orderId, "", "2");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        //显示支付失败信息
                        Toast.makeText(PlummetpayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }

                }
                break;

                default:
                    break;
            }
        }
    };


    /**
     * Null data shows an error toast and starts nothing. Otherwise payV2 blocks until the Alipay
     * flow ends, so it runs on a new thread and its result map goes back through mHandler.
     */
    private void aliPay(String data) {
        if (data == null) {
            showToast("内部错误  请稍后重试");
            return;
        }
        final String orderInfo = data;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PlummetpayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles the presenter's reply to shopayailpresenter. Code "200" goes to the chosen pay
     * method and "416" opens login. Otherwise data "error" or "订单不存在" gives a fixed toast, and any
     * other reply shows result_info.
     */
    @Override
    public void shopayailview(ShoppaysuccessResponse shoppaysuccessResponse) {
        if (shoppaysuccessResponse.getResult_code().equals("200")) {
            shoppaysuccessResponsesuccess = shoppaysuccessResponse;
            // A balance payment is complete here: the success screen gets pay code "2" plus the
            // name, storeid, orderidno and type extras, and this screen closes.
            if (pay_Type == PAY_YUE) {
                UIHelper.showplummetsucess(this, moneynmb, "2", getIntent().getStringExtra("name"), getIntent().getStringExtra("storeid"), getIntent().getStringExtra("orderidno"), getIntent().getStringExtra("type"));
                finish();
            } else if (pay_Type == PAY_ALI) {
                aliPay(shoppaysuccessResponse.getData().getPayParam());
                // orderId is read only when mHandler handles the SDK result, which comes from the
                // worker thread that aliPay just started.
                orderId = shoppaysuccessResponse.getData().getOrderNo();
            }
        } else if (shoppaysuccessResponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else if ("error".equals(shoppaysuccessResponse.getData())) {
            ToastUtils.showToast("充值失败");
        } else if ("订单不存在".equals(shoppaysuccessResponse.getData())) {
            ToastUtils.showToast("订单不存在");
        } else if (!shoppaysuccessResponse.getResult_code().equals("200")) {
            ToastUtils.showToast(shoppaysuccessResponse.getResult_info());
        }
    }

    @Override
    public void shopsuuccessview(Zhifubaosuccessresponse zhifubaosuccessresponse) {
        // Same result-code ladder as shopayailview, for the server's confirmation of an Alipay
        // payment; success opens the success screen with pay code "1".
        if (zhifubaosuccessresponse.getResult_code().equals("200")) {
            finish();
            UIHelper.showplummetsucess(this, moneynmb, "1", getIntent().getStringExtra("name"), getIntent().getStringExtra("storeid"), getIntent().getStringExtra("orderidno"), getIntent().getStringExtra("type"));
        } else if (zhifubaosuccessresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else if ("error".equals(zhifubaosuccessresponse.getData())) {
            ToastUtils.showToast("充值失败");
        } else if ("订单不存在".equals(zhifubaosuccessresponse.getData())) {
            ToastUtils.showToast("订单不存在");
        } else if (!zhifubaosuccessresponse.getResult_code().equals("200")) {
            ToastUtils.showToast(zhifubaosuccessresponse.getResult_info());
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views, so number, button and the others
        // are usable only after this call.
        ButterKnife.bind(this);        //绑定黄油刀
        // Records this instance in the static field read by other code.
        plummetpayActivityintance = this;
    }

    /**
     * Only the pay button is handled. Without a login the user is sent to login. An unrecognised
     * pay_Type does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                if (!SharedPreferencesUtil.getInstance(this).getLoginState()) {
                    UIHelper.showrloginactivity(this);
                } else {
                    switch (pay_Type) {
                        case PAY_ALI:
                            // Alipay sends the fixed "222", the order number and "2". The balance
                            // branch sends the text entered in PwdPopupWindow, the order number
                            // and "1". Both replies arrive in shopayailview.
                            mPresenter.shopayailpresenter("222", getIntent().getStringExtra("orderidno"), "2");
                            break;
                        case PAY_YUE:
                            new PwdPopupWindow(this).setSuccessListener(new PwdPopupWindow.InputSuccess() {
                                @Override
                                public void inputSuccess(String text) {
                                    mPresenter.shopayailpresenter(text.toString(), getIntent().getStringExtra("orderidno"), "1");
                                }
                            }).showPopup(view);
                            break;
                    }
                }
                break;
        }
    }
}
