/*
 * Submits a cash withdrawal to an Alipay account after checking the amount against the chosen
 * balance and a fixed range of 100 to 40000. initData reads the balances from intent extras and
 * shows the stored Alipay name or a binding prompt. Radio buttons switch the shared nowmoney
 * ceiling and the type code between 1, 3 and 4. A text watcher shows a warning, and the
 * EnableListener callbacks enable the submit button. Submission validates again and asks for a
 * password before the presenter sends the request. A "200" reply triggers a cash-account refetch
 * whose balances are returned to the caller as result extras.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.ZhifubaogivemoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.ZhifubaogivemoneyPresenter;
import com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.PwdPopupWindow;

import java.util.TreeMap;

public class ZhifubaogivemoneyActivity extends BaseActivity<ZhifubaogivemoneyPresenter> implements LimitEditText2.EnableListener, ZhifubaogivemoneyContract.View, LimitEditText4.EnableListener {

    @BindView(R.id.bank_im)
    ImageView bankIm;
    @BindView(R.id.bank_name_text)
    TextView bankNameText;
    @BindView(R.id.bank_name_number)
    TextView bankNameNumber;
    @BindView(R.id.line_bank)
    LinearLayout lineBank;
    @BindView(R.id.money_number_no555)
    TextView moneyNumberNo555;
    @BindView(R.id.money_number)
    LimitEditText2 moneyNumber;
    @BindView(R.id.edtext_money_type)
    TextView edtextMoneyType;
    @BindView(R.id.line_bank_numbermoney)
    LinearLayout lineBankNumbermoney;
    @BindView(R.id.register_phone)
    TextView registerPhone;
    @BindView(R.id.register_phone_passsw)
    LimitEditText2 registerPhonePasssw;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.mark_no)
    TextView markNo;
    @BindView(R.id.mark)
    LimitEditText4 mark;
    @BindView(R.id.line_mark_no)
    LinearLayout lineMarkNo;
    @BindView(R.id.line_money_yes)
    LinearLayout lineMoneyYes;
    @BindView(R.id.line_moeny_no)
    LinearLayout lineMoenyNo;
    @BindView(R.id.line_mark_yes)
    LinearLayout lineMarkYes;
    // 金额类型选择
    @BindView(R.id.line_store)
    View lineStore;
    @BindView(R.id.check_numbermoeny)
    RadioButton checkNumbermoeny;
    @BindView(R.id.check_store)
    RadioButton checkStore;
    @BindView(R.id.check_recommend)
    RadioButton checkRecommend;

    @BindView(R.id.zhifubao_name)
    TextView zhifubaoName;
    @BindView(R.id.ll_recommendMoney)
    LinearLayout llRecommendMoney;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.line_recommendMoney)
    View lineRecommendMoney;
    @BindView(R.id.ll_store_money)
    LinearLayout llStore_money;
    @BindView(R.id.tv_store_money)
    TextView tvStoreMoney;

    /**
     * Defaults to "0" so it still parses as 0.0 when the store option is picked without a hasStore
     * extra of "1".
     */
    private String storeSettlementAccount = "0";
    private MyPopWindow myPopWindow;
    /**
     * Set only when the extractRecommend extra is true; parsed when the recommend option is
     * checked.
     */
    private String recommendMoney;

    /**
     * Ceiling for every amount check; each radio listener replaces it with the balance of the
     * chosen source.
     */
    private Double nowmoney;
    /**
     * Code sent to the presenter: 1 for cash balance, 3 for store settlement and 4 for recommend
     * reward; starts at 1.
     */
    private int type = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhifubaogivemoney;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.remain_sun_balance));
        // A missing extra gives 0, so any positive amount exceeds it and the submit button stays
        // disabled.
        nowmoney = getIntent().getDoubleExtra("nowmoney", 0);
        bankNameText.setText("现金余额：" + nowmoney);

        // With no stored name, the prompt text is shown and tapping the account row opens the
        // profile screen.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(this).getAliName())) {
            zhifubaoName.setText(SharedPreferencesUtil.getInstance(this).getAliName());
        } else {
            zhifubaoName.setText("请到【我的】-【个人资料】绑定支付宝账号");
            lineBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MeInformationActivity.startFor(ZhifubaogivemoneyActivity.this);
                }
            });
        }
        initStore();
        initRecommendMoney();
        initStoreListener();
        moneyNumber.setEnableListener(this);
        moneyNumber.addTextChangedListener(mEditText);
        registerPhonePasssw.setEnableListener(this);
        mark.setEnableListener(this);
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getintext returns true on the first failed rule and has already shown its toast,
                // so submission stops here.
                if (getintext()) {
                    return;
                }
                // The unbound state is detected by a fragment of the prompt text set in initData
                // and onActivityResult, not by a separate flag.
                if (zhifubaoName.getText().toString().contains("我的")) {
                    myPopWindow = new MyPopWindow(ZhifubaogivemoneyActivity.this,
                            bankNameText, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The popup sends both buttons' clicks here, so the view id picks the
                            // action; both branches close it.
                            switch (v.getId()) {
                                case R.id.tv_cancle:
                                    myPopWindow.Close();
                                    break;
                                case R.id.tv_confirm:
                                    myPopWindow.Close();
                                    MeInformationActivity.startFor(ZhifubaogivemoneyActivity.this);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    myPopWindow.showPopwindow("提示", "请到【我的】-【个人资料】绑定支付宝账号", "下次填写",
                            "去填写");
                } else {
                    // After the password is entered, the amount text, the type code as a string,
                    // the password and the remark go to the presenter, whose reply arrives in
                    // goalipaybackmoneyview.
                    new PwdPopupWindow(ZhifubaogivemoneyActivity.this)
                            .setSuccessListener(new PwdPopupWindow.InputSuccess() {
                                @Override
                                public void inputSuccess(String password) {
                                    mPresenter.goalipaybackmoneypresenter(moneyNumber.getText()
                                                    .toString(), "" + type, password.toString(),
                                            mark.getText().toString());
                                }
                            })
                            .showPopup(v);
                }
            }
        });
    }

    private void initRecommendMoney() {
        // A true extra reveals the recommend row and its divider and loads the amount shown there.
        boolean noExtract = getIntent().getBooleanExtra("extractRecommend", false);
        if (noExtract) {
            llRecommendMoney.setVisibility(View.VISIBLE);
            lineRecommendMoney.setVisibility(View.VISIBLE);
            recommendMoney = getIntent().getStringExtra("recommendMoney");
            tvRecommend.setText("推荐奖励：" + recommendMoney);
        }
    }

    private void initStore() {
        Intent intent = getIntent();
        String hasStore = intent.getStringExtra("hasStore");
        // A constant-first equals handles a missing hasStore extra as false.
        if ("1".equals(hasStore)) {
            lineStore.setVisibility(View.VISIBLE);
            llStore_money.setVisibility(View.VISIBLE);
            storeSettlementAccount = intent.getStringExtra("storeSettlementAccount");
            tvStoreMoney.setText("商户结算：" + storeSettlementAccount);
        }
    }

    /**
     * 金额类型选择
     */
    private void initStoreListener() {
        checkNumbermoeny.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener acts only on becoming checked; checkRadio unchecks the other two,
                // whose listeners then see false and do nothing, so there is no loop.
                if (isChecked) {
                    nowmoney = getIntent().getDoubleExtra("nowmoney", 0);
                    checkRadio(false, true, false);
                    type = 1;
                }
            }
        });
        checkStore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Example: a settlement string of "256.5" sets the ceiling to 256.5 and the
                    // type to 3.
                    nowmoney = Double.parseDouble(storeSettlementAccount);
                    checkRadio(true, false, false);
                    type = 3;
                }
            }
        });
        checkRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nowmoney = Double.parseDouble(recommendMoney);
                    checkRadio(false, false, true);
                    type = 4;
                }
            }
        });
    }

    /**
     * Keeps the three buttons mutually exclusive by hand.
     */
    private void checkRadio(boolean isStore, boolean isNumbermoeny, boolean isRecommend) {
        checkStore.setChecked(isStore);
        checkNumbermoeny.setChecked(isNumbermoeny);
        checkRecommend.setChecked(isRecommend);
    }

    @Override
    protected ZhifubaogivemoneyPresenter initPresenter() {
        return new ZhifubaogivemoneyPresenter(this);
    }

    /**
     * 文本检测
     */
    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone "." is skipped because Double.valueOf(".") would throw. Example: with a
            // ceiling of 500, typing 600 shows the warning and 300 hides it. A ceiling changed by
            // a radio button only takes effect at the next edit.
            if (s.length() > 0 && !s.toString().equals(".")) {
                if (Double.valueOf(s.toString()) > nowmoney || Double.valueOf(s.toString()) > 40000) {
                    edtextMoneyType.setVisibility( View.VISIBLE);
                } else {
                    edtextMoneyType.setVisibility( View.GONE);
                }
            } else {

                edtextMoneyType.setVisibility( View.GONE);
            }
        }
    };



    /**
     * Called when an input reports no usable value; the button turns gray and cannot be pressed.
     */
    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    @Override
    public void yesInput(String s) {
        // An empty or "." amount leaves the button as it was. Otherwise it is enabled only for
        // amounts from 100 to 40000 that do not exceed nowmoney and pass moneyNumber.isInput().
        // Example: with 500 available, 100 and 500 enable it, while 99.9 or 501 disable it.
        if (!moneyNumber.getText().toString().equals("") && !moneyNumber.getText().toString().equals(".")) {
            if (Double.valueOf(moneyNumber.getText().toString()) <= nowmoney
                    && !TextUtils.isEmpty(zhifubaoName.getText())
                    && moneyNumber.isInput()
                    && Double.valueOf(moneyNumber.getText().toString())
                    <= 40000 && Double.valueOf(moneyNumber.getText().toString()) >= 100) {
                registerBtn.setBackgroundResource(R.mipmap.return_btn);
                registerBtn.setEnabled(true);
            } else {
                registerBtn.setBackgroundResource(R.color.gray3);
                registerBtn.setEnabled(false);
            }
        }
    }

    /**
     * Rules are checked in order and only the first failure gives a toast. Example: with 500
     * available, 50 fails the minimum, 50000 fails the range and 600 fails the balance check.
     */
    private boolean getintext() {
        boolean hasError = false;
        if (TextUtils.isEmpty(moneyNumber.getText())) {
            ToastUtils.showToast(this, getResources().getString(R.string.asset_please_set_number));
            hasError = true;
        } else if (Double.valueOf(moneyNumber.getText().toString()) < 100) {
            ToastUtils.showToast(this, getResources().getString(R.string.asset_set_number_100));
            hasError = true;
        } else if (Double.valueOf(moneyNumber.getText().toString()) > 40000) {
            ToastUtils.showToast(this, "请输入100-40000内数值");
            hasError = true;
        } else if (Double.valueOf(moneyNumber.getText().toString()) > nowmoney) {
            hasError = true;
            ToastUtils.showToast(this, "提取金额不能大于现金余额");
        }
        return hasError;
    }

    /**
     * 支付宝提现申请成功
     */
    @Override
    public void goalipaybackmoneyview(Numbermayaokresponse data) {
        // The result code is compared as a string; any other code just shows the reply's result
        // info.
        if (data.getResult_code().equals("200")) {
            TreeMap<String, String> data1 = new TreeMap<>();
            // Requests the cash account with no parameters, so the caller receives fresh balances
            // rather than ones computed here.
            MaYaHttpApiClient.getInstance().aesPost("situseraccount/myCashAccount", data1,
                    new OrdinarySubscriber2() {
                        @Override
                        public void success(String response) {
                            Assetmoeyaccentresponse assetmoeyaccentresponse = GsonUtil.GsonToBean(response, Assetmoeyaccentresponse.class);
                            ToastUtils.showToast("申请成功");

                            Log.d("AAAAAA", "" + assetmoeyaccentresponse.getData().getAccount());
                            Intent intent = new Intent();
                            // The extras "now", "other" and "event" carry the total asset, the
                            // other account and the account for the caller's onActivityResult.
                            intent.putExtra("now", assetmoeyaccentresponse.getData().getTotalAsset());
                            intent.putExtra("other", assetmoeyaccentresponse.getData().getOtherAccount());
                            intent.putExtra("event", assetmoeyaccentresponse.getData().getAccount());
                            ZhifubaogivemoneyActivity.this.setResult(Activity.RESULT_OK, intent);
                            ZhifubaogivemoneyActivity.this.finish();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showToast(errorMsg.toString());
                        }

                    }
            );
        } else {
            ToastUtils.showToast(data.getResult_info());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled. A returned ali_name shows the amount
        // and remark rows, while an empty one restores the prompt and the tap-to-bind listener.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    if (!TextUtils.isEmpty(data.getStringExtra("ali_name"))) {
                        zhifubaoName.setText(data.getStringExtra("ali_name"));
                        lineMoneyYes.setVisibility(View.VISIBLE);
                        lineMarkYes.setVisibility(View.VISIBLE);
                        lineMoenyNo.setVisibility(View.GONE);
                        lineMarkNo.setVisibility(View.GONE);
                        moneyNumber.setEnableListener(this);
                        moneyNumber.addTextChangedListener(mEditText);
                        if (!zhifubaoName.equals("请到【我的】-【个人资料】绑定支付宝账号")) {
                            lineBank.setEnabled(false);
                        }
                    } else {
                        zhifubaoName.setText("请到【我的】-【个人资料】绑定支付宝账号");
                        lineMoneyYes.setVisibility(View.GONE);
                        lineMarkYes.setVisibility(View.GONE);
                        lineMoenyNo.setVisibility(View.VISIBLE);
                        lineMarkNo.setVisibility(View.VISIBLE);
                        lineBank.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MeInformationActivity.startFor(ZhifubaogivemoneyActivity.this);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The popup is dismissed before destruction so its window does not outlive the activity.
        if (myPopWindow != null) {
            myPopWindow.dismiss();
        }
        super.onDestroy();
    }
}
