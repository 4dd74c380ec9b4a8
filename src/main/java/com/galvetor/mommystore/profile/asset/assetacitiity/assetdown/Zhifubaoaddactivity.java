/*
 * An Android screen for topping up an account. The user enters an amount and a note, the presenter
 * returns a payment order string, and PayTask from the Alipay SDK shows the payment. At start it
 * asks the presenter for a tier list, and setmoneylistview uses that reply's status to decide
 * which presenter call the submit button makes. Both order callbacks start payment on a worker
 * thread and store orderId; mHandler gets the result back on the main thread and asks the
 * presenter to confirm that order. A confirmed "success" fetches the cash account, returns its
 * totals as the activity result and finishes.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.RedmoentzhufuAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.ZhifubaoaddContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.ZhifubaoaddPresenter;
import com.galvetor.mommystore.profile.home.Homewebactivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.PayResult;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;
import com.galvetor.mommystore.responsebean.Zhifubaoaplyresponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.LimitEditText3;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.MyListView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * desc: 支付宝支付界面
 */

public class Zhifubaoaddactivity extends BaseActivity<ZhifubaoaddPresenter> implements LimitEditText3.EnableListener, ZhifubaoaddContract.View, LimitEditText4.EnableListener {

    @BindView(R.id.bank_im)
    ImageView bankIm;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_number)
    TextView bankNameNumber;
    @BindView(R.id.line_bank)
    LinearLayout lineBank;
    @BindView(R.id.money_number)
    LimitEditText3 moneyNumber;
    @BindView(R.id.mark)
    LimitEditText4 mark;
    @BindView(R.id.register_phone)
    TextView registerPhone;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.text_detail)
    TextView textDetail;
    @BindView(R.id.text_explain)
    TextView textExplain;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.line_red_money)
    LinearLayout lineRedMoney;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.text_give_mongey)
    TextView textGiveMongey;
    @BindView(R.id.line_give)
    LinearLayout lineGive;
    @BindView(R.id.text_detail_next)
    TextView textDetailNext;
    /**
     * Replaced by the response's tier list when that list is non-empty, and handed to
     * RedmoentzhufuAdapter.
     */
    List<RedmoenyzhifuResponse.ListBean> listBeans = new ArrayList<>();
    /**
     * Written by addpayview or setpaymoneyview when an order is created, and read by mHandler to
     * confirm that order after a successful payment.
     */
    private String orderId;
    private Assetmoeyaccentresponse assetmoeyaccentresponse;

    /**
     * Kept so the text watcher and the detail click listener can read the tiers, introduce text
     * and instructions URL after setmoneylistview returns.
     */
    RedmoenyzhifuResponse redmoenyzhifuResponse;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhifubaopay;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.link_recharge));

        // Both fields report to this activity, so noInput and yesInput decide whether the submit
        // button is enabled.
        moneyNumber.setEnableListener(this);
        mark.setEnableListener(this);

        // setmoneylistview is the view callback for this list, and it wires the submit button, so
        // the button does nothing until that reply arrives.
        mPresenter.setmoenylistpresenter();
    }

    @Override
    protected ZhifubaoaddPresenter initPresenter() {
        return new ZhifubaoaddPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns true when the amount is rejected, after showing a toast, and false when it may be
     * sent: "" and "99.5" are rejected, "100" passes.
     */
    private boolean getintext() {
        boolean flag = true;
        if (TextUtils.isEmpty(moneyNumber.getText())) {
            ToastUtils.showToast(this, getResources().getString(R.string.asset_please_set_number));
        } else if (Double.valueOf(moneyNumber.getText().toString()) < 100.00) {
            ToastUtils.showToast(this, getResources().getString(R.string.asset_set_number_100));
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    @Override
    public void yesInput(String msg) {
        if (moneyNumber.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }
    }

    /**
     * The what code that ties the message sent by aliPay's worker to the case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("main", "支付数据 " + resultInfo + "  " + resultStatus);
                    // Only this status leads to server confirmation of orderId; any other status
                    // just shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.d("zhifubaook", orderId);
                        mPresenter.getmayasucesspresenter(orderId);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(Zhifubaoaddactivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread, and its result map is
     * posted to mHandler instead of being used directly.
     */
    private void aliPay(final String data) {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Zhifubaoaddactivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void addpayview(Zhifubaoaplyresponse data) {
        if (data.getResult_code().equals("200")) {
            Log.d("gghgfhdghd", data.getData().getAlipay());
            aliPay(data.getData().getAlipay());
            orderId = data.getData().getOrderId();
        } else {
            ToastUtils.showToast(data.getResult_info());
        }
    }

    @Override
    public void getmayasucessview(Zhifubaosuccessresponse data) {
        if (data.getResult_code().equals("200")) {
            if (data.getData().equals("success")) {
                Log.d("zhifubaook", "3");
                ToastUtils.showToast("充值成功");
                //查询我的现金账户
                TreeMap<String, String> params = new TreeMap<>();
                // The account query sends an empty parameter map, and its reply is handled in the
                // subscriber below.
                MaYaHttpApiClient.getInstance().aesPost("situseraccount/myCashAccount", params, new OrdinarySubscriber2() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg.toString());
                    }

                    @Override
                    public void success(String data) {
                        // The three account figures go back to the caller under "now", "other" and
                        // "event" with RESULT_OK, and then the screen closes.
                        assetmoeyaccentresponse = GsonUtil.GsonToBean(data, Assetmoeyaccentresponse.class);
                        ToastUtils.showToast("确认成功");
                        Log.d("AAAAAA", "" + assetmoeyaccentresponse.getData().getAccount());
                        Intent intent = new Intent();
                        intent.putExtra("now", assetmoeyaccentresponse.getData().getTotalAsset());
                        intent.putExtra("other", assetmoeyaccentresponse.getData().getRechargeAccount());
                        intent.putExtra("event", assetmoeyaccentresponse.getData().getAccount());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            } else if (data.getData().equals("error")) {
                ToastUtils.showToast("充值失败");
            } else if (data.getData().equals("订单不存在")) {
                ToastUtils.showToast("订单不存在");
            }
        }
    }

    @Override
    public void setmoneylistview(RedmoenyzhifuResponse s) {
        redmoenyzhifuResponse = s;
        Log.d("MEWWWWW", redmoenyzhifuResponse.toString());
        if (redmoenyzhifuResponse.getStatus().equals("0")) {
            lineRedMoney.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.VISIBLE);
            lineGive.setVisibility(View.VISIBLE);

            // The watcher is attached only in this branch, so the bonus figure updates only for
            // status "0".
            moneyNumber.addTextChangedListener(mEditText);
            textExplain.setText("客服微信:" + redmoenyzhifuResponse.getWechat());
            if (redmoenyzhifuResponse.getList().size() != 0) {
                listBeans = redmoenyzhifuResponse.getList();
                textDetail.setText(redmoenyzhifuResponse.getIntroduce());
                // The customer-service text from the line above stays on screen only when the tier
                // list is empty.
                textExplain.setText("");
                // Opens Homewebactivity with the response's instructions link under the "url" key.
                textDetailNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", redmoenyzhifuResponse.getInstructions());
                        Intent intent = new Intent(Zhifubaoaddactivity.this, Homewebactivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                RedmoentzhufuAdapter redmoentzhufuAdapter = new RedmoentzhufuAdapter(listBeans, this);
                list.setAdapter(redmoentzhufuAdapter);
                // In this branch the amount and note are sent without getintext's minimum check.
                registerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.setpaymoneypresenter(moneyNumber.getText().toString().trim(), mark.getText().toString().trim());
                    }
                });
            }
        } else if (redmoenyzhifuResponse.getStatus().equals("1")) {
            // Only the tier block is hidden here; viewOne and lineGive keep their layout
            // visibility.
            lineRedMoney.setVisibility(View.GONE);
            registerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getintext() != true) {
                        // getintext returns false only for an amount of at least 100.
                        mPresenter.addpaypresenter(moneyNumber.getText().toString().trim(), mark.getText().toString().trim());
                    }
                }
            });
        }
    }

    /**
     * Recomputes the bonus shown in textGiveMongey after every edit of the amount field.
     */
    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Amounts of one character show 0; from two characters on, the text is read as a whole
            // number.
            if (s.length() > 1) {
                int money = Integer.parseInt(s.toString());
                // Reset first so that an amount outside every tier shows 0. Each tier whose closed
                // range holds the amount overwrites the value, so with tiers 100–499 and 500–999
                // an amount of 500 takes the second tier's giving.
                textGiveMongey.setText("0");
                for (int w = 0; w < redmoenyzhifuResponse.getList().size(); w++) {
                    if (redmoenyzhifuResponse.getList().get(0).getAroundHead() > money) {
                        textGiveMongey.setText("0");
                    }
                    if (redmoenyzhifuResponse.getList().get(w).getAroundHead() <= money
                            && money <= redmoenyzhifuResponse.getList().get(w).getAroundEnd()) {
                        // Keeps only the integer part of the exact decimal product.
                        // For example, 500 times a giving of 0.05 is 25.00 and shows 25.
                        textGiveMongey.setText(new BigDecimal(String.valueOf(redmoenyzhifuResponse.getList().get(w).getGiving()))
                                .multiply(BigDecimal.valueOf(money)).setScale(0, RoundingMode.DOWN).toPlainString());
                    }
                }
            } else {
                textGiveMongey.setText("0");
            }
        }

    };

    @Override
    public void setpaymoneyview(Zhifubaoaplyresponse data) {
        if (data.getResult_code().equals("200")) {
            aliPay(data.getData().getAlipay());
            orderId = data.getData().getOrderId();
        } else {
            ToastUtils.showToast(data.getResult_info());
        }
    }

}
