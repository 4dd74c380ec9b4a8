/*
 * Runs a face-to-face payment screen: the user enters an amount and an optional note, picks Alipay
 * or balance in a popup, and submits. onclick checks the login state and the amount, then sends
 * the order through shopayailpresenter, and the reply arrives in shopayailview. A balance payment
 * goes straight to the success screen. An Alipay payment keeps orderId and runs the SDK PayTask on
 * a worker thread, whose result is posted to mHandler, confirmed through shopsuuccesspresenter,
 * and completed in shopsuccessview using the reply saved at submit time. pay_Type is shared by the
 * popup, submit, and the login-return path in onActivityResult.
 */
package com.galvetor.mommystore.profile.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.galvetor.mommystore.profile.home.contract.ShoppaymoneyContract;
import com.galvetor.mommystore.profile.home.presenter.ShoppaymoneyPresenter;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.PayResult;
import com.galvetor.mommystore.responsebean.ShoppaysuccessResponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.utils.LimitEditText5;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.widget.PopupWindowUtils;
import com.galvetor.mommystore.widget.PwdPopupWindow;

import java.util.Map;

public class ShoppaymoenyActivity extends BaseActivity<ShoppaymoneyPresenter> implements ShoppaymoneyContract.View, LimitEditText5.EnableListener, LimitEditText4.EnableListener {

    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.money_nub)
    LimitEditText5 moneyNub;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.line_pay_type)
    LinearLayout linePayType;
    @BindView(R.id.mark)
    LimitEditText4 mark;
    @BindView(R.id.register_btn)
    Button registerBtn;
    /**
     * The codes are PAY_ALI = 1 and PAY_YUE = 2; pay_Type starts at PAY_ALI, so submitting without
     * opening the popup takes the Alipay path.
     */
    private final int PAY_YUE = 2;
    private final int PAY_ALI = 1;
    private int pay_Type = PAY_ALI;
    private PopupWindowUtils popSelectPay;
    /**
     * Saved from a successful submit reply; shopsuuccessview reads it, so Alipay confirmation
     * relies on shopayailview having run first.
     */
    private ShoppaysuccessResponse shoppaysuccessResponsesuccess;
    /**
     * Holds the last balance password entered, reused when onActivityResult resubmits after a
     * login.
     */
    private String password = "";
    /**
     * The order number from the submit reply, sent to shopsuuccesspresenter once the SDK reports
     * success.
     */
    private String orderId;

    @Override
    protected int setContentView() {
        return R.layout.activity_shoppaymoney;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("面对面支付");
        moneyNub.setEnableListener(this);
        mark.setEnableListener(this);
        // Only the hint text is shrunk to 14dip; typed text keeps the field's own size.
        ShoppaymoenyActivity.setEditTextHintSize(moneyNub, "请和店员确认消费金额", 14);
        moneyNub.addTextChangedListener(mEditText);
        // Both store extras are optional, and "storeprice" is loaded as an image into the shop
        // logo.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("storename"))) {
            shopName.setText(getIntent().getStringExtra("storename"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("storeprice"))) {
            PicassoUtils.photoLoad(ShoppaymoenyActivity.this, getIntent().getStringExtra("storeprice"), shopLogo);
        }
        initSelectPayType();
    }

    /**
     * The popup is built once and shown on each tap of the pay-type row; its option callback wires
     * up the views from popupwindow_shoppay.
     */
    private void initSelectPayType() {
        popSelectPay = new PopupWindowUtils(this)
                .setOptionListener(new PopupWindowUtils.OptionListener() {
                    @Override
                    public int getLayout() {
                        return R.layout.popupwindow_shoppay;
                    }

                    @Override
                    public void option(View view, final PopupWindow popupWindow) {
                        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        RadioButton ali = (RadioButton) view.findViewById(R.id.rb_alipay);
                        RadioButton yue = (RadioButton) view.findViewById(R.id.rb_yue);
                        LinearLayout ll_yue = (LinearLayout) view.findViewById(R.id.ll_yue);
                        LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
                        // The pre-check reflects the current pay_Type, so reopening the popup
                        // shows the last choice.
                        if (pay_Type == PAY_YUE) {
                            yue.setChecked(true);
                            ali.setChecked(false);
                        } else {
                            yue.setChecked(false);
                            ali.setChecked(true);
                        }

                        // The rows and the radio buttons do the same three things (set pay_Type,
                        // update the payType label, dismiss), so tapping either selects the
                        // method.
                        ll_alipay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pay_Type = PAY_ALI;
                                payType.setText("支付宝");
                                popupWindow.dismiss();
                            }
                        });
                        ll_yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pay_Type = PAY_YUE;
                                payType.setText("余额");
                                popupWindow.dismiss();
                            }
                        });
                        ali.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pay_Type = PAY_ALI;
                                payType.setText("支付宝");
                                popupWindow.dismiss();
                            }
                        });
                        yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pay_Type = PAY_YUE;
                                payType.setText("余额");
                                popupWindow.dismiss();
                            }
                        });
                    }
                });
    }


    @OnClick({R.id.register_btn, R.id.line_pay_type})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                // When not logged in, only the login screen opens and nothing is submitted.
                if (!SharedPreferencesUtil.getInstance(ShoppaymoenyActivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(this);
                } else {
                    // An amount that parses to zero, such as "0" or "0.00", is rejected; "0.5"
                    // passes.
                    if (Double.valueOf(moneyNub.getText().toString()) == 0) {
                        ToastUtils.showToast("请输入大于0的金额");
                    } else {
                        switch (pay_Type) {
                            case PAY_ALI://支付宝
                                // Alipay passes the fixed values "222" and "2" as they stand,
                                // where the balance path passes the entered password and "1".
                                mPresenter.shopayailpresenter("222", moneyNub.getText().toString(), "2", getIntent().getStringExtra("storeid"), mark.getText().toString());
                                break;

                            case PAY_YUE://余额
                                // For balance, the request is sent only from the password popup's
                                // inputSuccess callback, and the password is kept for a retry
                                // after login.
                                new PwdPopupWindow(this).setSuccessListener(new PwdPopupWindow.InputSuccess() {
                                    @Override
                                    public void inputSuccess(String passwordstr) {
                                        password = passwordstr;
                                        mPresenter.shopayailpresenter(passwordstr, moneyNub.getText().toString(), "1", getIntent().getStringExtra("storeid"), mark.getText().toString());
                                    }
                                }).showPopup(view);
                                break;
                            default:
                                break;
                        }

                    }
                }
                break;
            case R.id.line_pay_type:
                popSelectPay.showPopup(view);
                break;

        }
    }

    /**
     * The message code that marks payment results posted from the worker thread.
     */
    private static final int SDK_PAY_FLAG = 3;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        mPresenter.shopsuuccesspresenter(orderId);
                    } else {
                        // Any status other than the success code only shows a toast, and no
                        // confirmation request is made.
                        Toast.makeText(ShoppaymoenyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment UI returns, so it runs off the main thread and its result is
     * passed back through mHandler; null pay data only shows a toast.
     */
    private void aliPay(final String data) {
        // 务必检查参数的合理性
        if (data == null) {
            showToast("请稍后重试");
        } else {
            // 在子线程中调起支付宝支付
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ShoppaymoenyActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The null check guards the post from the worker thread, which may finish
                    // after the activity is gone.
                    if (mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                }
            };

            // 开启线程
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected ShoppaymoneyPresenter initPresenter() {
        return new ShoppaymoneyPresenter(this);
    }

    @Override//当没有输入的时候，不可以点击支付按钮
    public void noInput() {
        // Both edit texts call this, so clearing the note also disables the button.
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    @Override//当输入了金额的时候，可以点击支付按钮
    public void yesInput(String text) {
        // A callback from the note field re-enables the button only if the amount field also has
        // input.
        if (moneyNub.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }
    }

    //内容监听
    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Cuts input to two decimals: "12.345" has 3 digits after the dot (6 - 1 - 2 = 3 >
                // 2), so it becomes "12.34" with the cursor at the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    moneyNub.setText(s);
                    moneyNub.setSelection(s.length());
                }
            }

            // A lone "." becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                moneyNub.setText(s);
                moneyNub.setSelection(2);
            }

            // A leading zero followed by anything but a dot is cut to "0": "05" becomes "0", while
            // "0.5" is kept.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    moneyNub.setText(s.subSequence(0, 1));
                    moneyNub.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };

    @Override
    public void shopayailview(ShoppaysuccessResponse shoppaysuccessResponse) {
        // "200" means success, "416" leads to the login screen for a result, and any other code
        // shows the server's message.
        if (shoppaysuccessResponse.getResult_code().equals("200")) {
            shoppaysuccessResponsesuccess = shoppaysuccessResponse;
            if (pay_Type == PAY_YUE) {//余额支付
                // The screen finishes before the success screen opens; its fields come from this
                // reply, and "118" is passed as it stands.
                finish();
                UIHelper.showshoppaysucess(ShoppaymoenyActivity.this, shoppaysuccessResponse.getData().getOrderAmount(), shoppaysuccessResponse.getData().getPayType(), shoppaysuccessResponse.getData().getPayTime(), shoppaysuccessResponse.getData().getGoodsStoreName(), shoppaysuccessResponse.getData().getRemark(), shoppaysuccessResponsesuccess.getData().getOrderNo(), "118");
            } else if (pay_Type == PAY_ALI) {//支付宝支付
                // orderId is stored before the SDK starts, so the handler can confirm this order.
                orderId = shoppaysuccessResponse.getData().getOrderNo();
                aliPay(shoppaysuccessResponse.getData().getPayParam());
            }
        } else if (shoppaysuccessResponse.getResult_code().equals("416")) {//未登录
            LoginActivity.startForResult(this);
        } else {
            ToastUtils.showToast(shoppaysuccessResponse.getResult_info());
        }
    }

    @Override //判断支付是否成功
    public void shopsuuccessview(Zhifubaosuccessresponse zhifubaosuccessresponse) {
        // The success screen is filled from the reply saved at submit time, not from this
        // confirmation.
        if (zhifubaosuccessresponse.getResult_code().equals("200")) {
            finish();
            UIHelper.showshoppaysucess(ShoppaymoenyActivity.this, shoppaysuccessResponsesuccess.getData().getOrderAmount(), shoppaysuccessResponsesuccess.getData().getPayType(), shoppaysuccessResponsesuccess.getData().getPayTime(), shoppaysuccessResponsesuccess.getData().getGoodsStoreName(), shoppaysuccessResponsesuccess.getData().getRemark(), shoppaysuccessResponsesuccess.getData().getOrderNo(), "118");
        } else if (zhifubaosuccessresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else if ("error".equals(zhifubaosuccessresponse.getData())) {
            ToastUtils.showToast("充值失败");
        } else if ("订单不存在".equals(zhifubaosuccessresponse.getData())) {
            ToastUtils.showToast("订单不存在");
        }
    }

    /**
     * 给输入框的提示文字设置字体大小
     *
     * @param editText
     * @param hintText
     * @param size 字体大小(dip)
     */
    public static void setEditTextHintSize(LimitEditText5 editText, String hintText, int size) {
        SpannableString ss = new SpannableString(hintText);
        // The true flag makes size count in dip, and the span covers the whole hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    @Override
    protected void onDestroy() {
        if (popSelectPay != null) {
            // Dropping queued messages stops a payment result that is already posted from reaching
            // a destroyed screen.
            popSelectPay.destory();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // 处理登录回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result resubmits, whatever the requestCode, using the current pay_Type and, for
        // balance, the stored password.
        if (resultCode == RESULT_OK) {
            switch (pay_Type) {
                case PAY_ALI://支付宝
                    mPresenter.shopayailpresenter("222", moneyNub.getText().toString(), "2", getIntent().getStringExtra("storeid"), mark.getText().toString());
                    break;

                case PAY_YUE://余额
                    mPresenter.shopayailpresenter(password, moneyNub.getText().toString(), "1", getIntent().getStringExtra("storeid"), mark.getText().toString());
                    break;
                default:
                    break;
            }
        }
    }
}
