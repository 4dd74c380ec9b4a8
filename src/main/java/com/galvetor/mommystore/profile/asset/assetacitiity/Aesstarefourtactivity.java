/*
 * Collects a bank card for the signed-in user and submits it through the presenter. The holder's
 * name and ID number arrive as intent extras and are shown read-only; the card number, bank,
 * reserved phone and account-opening name are typed or scanned. The bank can come from a fixed
 * picker list or from a lookup the presenter runs on the card number, and both paths write
 * bankcode and bankname, so whichever finishes last wins. A camera scan returns through
 * onActivityResult, fills the number field and starts the same lookup. The register button stays
 * disabled until all three watched fields report input, and getintext validates the form before
 * getmybank1 is called and getmybank handles the reply.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AesstarefourtContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.AesstarefourtPresenter;
import com.galvetor.mommystore.responsebean.AddBankokresponse;
import com.galvetor.mommystore.responsebean.Bankcodebaiduresponse;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.DialogUtils;
import com.galvetor.mommystore.utils.FileUtil;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.RecognizeService;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.utils.bankCardNumAddSpaceutils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Acts as the contract view, which the presenter calls back through getmybank and getbankcodeview.
 * It is also the enable listener for the three LimitEditText2 fields that gate the register
 * button.
 */
public class Aesstarefourtactivity extends BaseActivity<AesstarefourtPresenter> implements AesstarefourtContract.View, LimitEditText2.EnableListener {
    @BindView(R.id.input_name1)
    TextView inputName1;
    @BindView(R.id.line_name1)
    LinearLayout lineName1;
    @BindView(R.id.iddenly_card1)
    TextView iddenlyCard1;
    @BindView(R.id.line_caid1)
    LinearLayout lineCaid1;
    @BindView(R.id.input_bank)
    TextView inputBank;//输入银行名称
    @BindView(R.id.input_bank_image)
    ImageView inputBankImage;//提示箭头
    @BindView(R.id.give_bank)
    LinearLayout giveBank;//银行卡
    @BindView(R.id.input_bank_number)
    LimitEditText2 inputBankNumber;//银行卡
    @BindView(R.id.give_phone)
    LimitEditText2 givePhone;//银行预留手机号
    @BindView(R.id.input_open_bank)
    LimitEditText2 inputOpenBank;//银行开户名称
    @BindView(R.id.set_pay_passw)
    LimitEditText2 setPayPassw;//请设置支付密码
    @BindView(R.id.line_set_pay_passw)
    LinearLayout lineSetPayPassw;
    @BindView(R.id.affirm_pay_passw)
    LimitEditText2 affirmPayPassw;//确认支付密码
    @BindView(R.id.line_affirm_pay_passw)
    LinearLayout lineAffirmPayPassw;
    @BindView(R.id.register_btn)
    Button registerBtn;//确认添加
    @BindView(R.id.baidu_bank)
    ImageView baiduBank;
    private String id;
    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * Snapshots of the form that getintext takes just before submission; giveBanks still holds any
     * spaces until the click handler strips them.
     */
    private String names = "", iddenly_cards = "", inputBanks = "", giveBanks = "", inputBankNumbers = "", givePhones = "", inputOpenBanks = "", banktype = "";
    /**
     * Last card number read by the scanner; getintext falls back to it when the number field is
     * empty.
     */
    private String baidubanknumber;
    private String cdid_user;
    private String name_user;
    /**
     * Static, so the last picker index is shared by every instance of this activity rather than
     * kept per screen.
     */
    private static int position1;
    /**
     * typeList and typenumber are parallel lists. The picker returns an index into typeList and
     * the same index is read from typenumber, so both must keep the same order and length.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> typenumber = new ArrayList<>();
    private String tradePassword = "", affice_tradePassword = "";
    /**
     * bankcode and bankname are written both by the picker and by the lookup reply, and bankcode
     * is the value passed to getmybank1.
     */
    private String bankcode;
    private String bankname;

    @Override
    protected int setContentView() {
        return R.layout.activity_aessetrefoutr;
    }
    @Override
    protected void initData() {

        // Holder name and ID number come only from the launching intent; getintext reads them
        // again at submit time.
        id = getIntent().getStringExtra("id");
        name_user = getIntent().getStringExtra("name");
        cdid_user = getIntent().getStringExtra("cdid");
        inputName1.setText(name_user);
        names = name_user;
        iddenlyCard1.setText(cdid_user);
        iddenly_cards = cdid_user;
        initTypeAndStatusData();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.add_card));
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftImageRes(R.mipmap.return_finsh);
        // Each of these three fields calls noInput or yesInput as its content changes, and that is
        // what enables or disables the register button.
        inputBankNumber.setEnableListener(this);
        givePhone.setEnableListener(this);
        inputOpenBank.setEnableListener(this);
        // The watcher starts the bank lookup while the user types the card number.
        inputBankNumber.addTextChangedListener(mEditText);
        bankCardNumAddSpaceutils.bankCardNumAddSpace(inputBankNumber);
        // Starts the camera's native quality-control module with the OCR license; onDestroy
        // releases it.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Known error codes get a fixed message; any other code is shown as its
                        // number.
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Looper.prepare();
                        ToastUtils.showToast("本地质量控制初始化错误，错误原因： " + msg);
                    }
                });

    }

    @Override
    protected AesstarefourtPresenter initPresenter() {
        return new AesstarefourtPresenter(this);
    }

    @Override
    public void getmybank(AddBankokresponse banks) {
        // 200 means success, 416 sends the user to log in again, and anything else shows the
        // server's own message.
        if (banks.getResult_code().equals("200")) {
            ToastUtils.showToast("添加成功");
            LoginBeanResponse bean = SharedPreferencesUtil.getInstance(Aesstarefourtactivity.this).getUser();
            // Marks the cached user as having a trade password, so screens that read the saved
            // user see the updated flag without a fresh login.
            bean.setIsSetTradePassword("1");
            SharedPreferencesUtil.getInstance(Aesstarefourtactivity.this).saveUser(bean);
            Intent intent = new Intent();
            intent.putExtra("now", "2");
            setResult(RESULT_OK, intent);
            finish();
        } else if (banks.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(Aesstarefourtactivity.this);
        } else {
            ToastUtils.showToast(banks.getResult_info());
        }
    }

    @Override
    public void getbankcodeview(Bankcodebaiduresponse data) {
        // Reply to a lookup started by the watcher or by a scan; it overwrites any bank chosen
        // earlier in the picker.
        bankcode = data.getData().getBankcardCode();
        bankname = data.getData().getBankcardName();
        inputBank.setText(bankname);//银行卡
    }

    @OnClick({R.id.register_btn, R.id.input_bank, R.id.baidu_bank})
    public void onviewclick(View view) {
        switch (view.getId()) {
            case R.id.baidu_bank:
                // The scanner writes its image to the shared save file and reports back through
                // onActivityResult under REQUEST_CODE_BANKCARD, which reads the same path.
                Intent intent2 = new Intent(Aesstarefourtactivity.this, CameraActivity.class);
                intent2.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra("contentType", "bankCard");
                startActivityForResult(intent2, REQUEST_CODE_BANKCARD);
                break;
            case R.id.register_btn:
                // getintext returns true when a check failed, so submission happens only when it
                // returns false.
                if (!getintext()) {
                    // Spaces are removed from the card and ID numbers only here, after the length
                    // check has already counted them.
                    String givebankss = giveBanks.replaceAll(" ", "");
                    String iddenly_cardsd = iddenly_cards.replaceAll(" ", "");
                    Log.d("banklsit", iddenly_cardsd);
                    mPresenter.getmybank1(givebankss, givePhones, names, iddenly_cardsd, inputOpenBanks, bankcode, inputBanks, "2");
                }
                break;
            case R.id.input_bank:
                // The arrow is turned 90 degrees while the picker is open and set back to 0 once a
                // bank is picked.
                Picasso.with(Aesstarefourtactivity.this).load(R.mipmap.return_image).rotate(90).into(inputBankImage);
                DialogUtils.showLinkAndEventChangeDialog(Aesstarefourtactivity.this, typeList, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int position, String string) {
                        position1 = position;
                        bankname = string;
                        inputBank.setText(string);
                        Picasso.with(Aesstarefourtactivity.this).load(R.mipmap.return_image).rotate(0).into(inputBankImage);
                        bankcode = typenumber.get(position1);//所选银行的编码
                    }
                });
                break;
        }
    }

    /**
     * Returns true when input is invalid and shows a toast for the first failing check only, in
     * this order: bank, card number, phone, account-opening name. As a side effect it refreshes
     * every form snapshot field, and the submit path relies on that.
     */
    private boolean getintext() {
        boolean ifHasNoInput = true;
        id = getIntent().getStringExtra("id");
        name_user = getIntent().getStringExtra("name");
        cdid_user = getIntent().getStringExtra("cdid");
        names = name_user;
        iddenly_cards = cdid_user;
        inputBanks = inputBank.getText().toString().trim();
        givePhones = givePhone.getText().toString().trim();
        inputOpenBanks = inputOpenBank.getText().toString().trim();
        // When the number field is empty, the scanned number is appended into the field itself and
        // used, so the field shows it too.
        if (TextUtils.isEmpty(inputBankNumber.getText().toString().trim())) {
            inputBankNumber.getText().toString().trim();
            giveBanks = inputBankNumber.getText().append(baidubanknumber).toString().trim();
        } else {
            giveBanks = inputBankNumber.getText().toString().trim();
        }

        // "请选择银行" is the placeholder label, meaning no bank has been picked or looked up yet.
        if (inputBanks.equals("请选择银行")) {
            ToastUtils.showToast(this, getResources().getString(R.string.toust_bank));
        } else if (giveBanks.length() != 19 && giveBanks.length() != 23) {
            ToastUtils.showToast(this, getResources().getString(R.string.toust_banknumber));
        } else if (givePhones.length() != 11) {
            ToastUtils.showToast(this, getResources().getString(R.string.register_phone_number));
        } else if (inputOpenBanks.length() < 5) {
            ToastUtils.showToast(this, getResources().getString(R.string.toast_input_open_bank));
        } else {
            ifHasNoInput = false;
        }
        return ifHasNoInput;
    }

    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // start is the offset where the edit begins, so a lookup fires only when text is typed
            // in at offset 9 or 19, not on every keystroke. The number so far is sent with its
            // spaces removed.
            if (start == 9) {
                String givebankss = s.toString().replaceAll(" ", "");
                mPresenter.getbankcodepresenter(givebankss);
            } else if (start == 19) {
                String givebankss = s.toString().replaceAll(" ", "");
                mPresenter.getbankcodepresenter(givebankss);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void noInput() {
        // Any single field reporting no input disables the button at once.
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    @Override
    public void yesInput(String msg) {
        // Each field reports on its own, so the button is enabled only after checking that all
        // three are filled.
        if (inputBankNumber.isInput() && givePhone.isInput() && inputOpenBank.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }
    }

    /**
     * 初始化银行名称及对应编码
     */
    private void initTypeAndStatusData() {
        // Appends on each call, so calling this twice would duplicate every entry while still
        // keeping the two lists aligned.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.add("工商银行");
        typeList.add("建设银行");
        typeList.add("农业银行");
        typeList.add("招商银行");
        typeList.add("交通银行");
        typeList.add("中国银行");
        typeList.add("光大银行");
        typeList.add("民生银行");
        typeList.add("中信银行");
        typeList.add("兴业银行");
        typeList.add("广发银行");
        typeList.add("浦发银行");
        typeList.add("平安银行");
        typeList.add("华夏银行");
        typeList.add("邮政储蓄银行");
        typeList.add("北京银行");
        typeList.add("上海银行");


        if (typenumber == null) {
            typenumber = new ArrayList<>();
        }

        // Entry i here is the code for entry i of typeList; there are seventeen of each.
        typenumber.add("102");
        typenumber.add("105");
        typenumber.add("103");
        typenumber.add("308");
        typenumber.add("301");
        typenumber.add("104");
        typenumber.add("303");
        typenumber.add("305");
        typenumber.add("302");
        typenumber.add("309");
        typenumber.add("306");
        typenumber.add("310");
        typenumber.add("307");
        typenumber.add("304");
        typenumber.add("403");
        typenumber.add("313");
        typenumber.add("999");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this screen's own scan request is handled; a cancelled
        // scan leaves the form unchanged.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            // Recognition runs on the image the camera wrote to the shared save file path.
            RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(BankCardResult result) {
                            giveBanks = "";
                            baidubanknumber = result.getBankCardNumber();
                            // The field is cleared before the scanned number goes in, so the scan
                            // replaces what was typed rather than extending it.
                            inputBankNumber.getText().clear();
                            giveBanks = inputBankNumber.getText().append(result.getBankCardNumber()).toString().trim();
                            String givebankss = giveBanks.replaceAll(" ", "");
                            // The insert into the cleared field starts at offset 0, which the
                            // watcher ignores, so the lookup is called directly here.
                            mPresenter.getbankcodepresenter(givebankss);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native module started in initData before the activity is torn down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onviewclick handler; the view fields are null until
        // this runs.
        ButterKnife.bind(this);
    }
}
