/*
 * Collects a name, ID number, bank, card number, phone, opening branch and, for some entries, a
 * trade password, then sends them through AssetaPresenter to add a bank card. Fields can be typed
 * or filled by camera OCR: the ID card capture fills name and ID number, and the bank card capture
 * fills the card number and starts a bank-code lookup whose result sets the bank label and code.
 * LimitEditText2 fields report their state through noInput and yesInput, which disable and enable
 * the submit button. On submit, getintext validates the form and copies view values into the
 * string fields, and onviewclick then strips spaces and sends them. The presenter answers through
 * getmybank for the submit and getbankcodeview for the lookup.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.app.Activity;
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
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AssetaContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.AssetaPresenter;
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

import java.io.File;
import java.util.ArrayList;

/**
 * 添加银行卡
 */

public class Assetactivity extends BaseActivity<AssetaPresenter> implements AssetaContract.View, LimitEditText2.EnableListener {
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.input_name)
    LimitEditText2 inputName;

    @BindView(R.id.iddenly_card1)
    TextView iddenlyCard1;
    @BindView(R.id.iddenly_card)
    LimitEditText2 iddenlyCard;
    @BindView(R.id.input_bank)
    TextView inputBank;
    @BindView(R.id.input_bank_image)
    ImageView inputBankImage;
    @BindView(R.id.give_bank)
    LinearLayout giveBank;
    @BindView(R.id.input_bank_number)
    LimitEditText2 inputBankNumber;

    @BindView(R.id.give_phone)
    LimitEditText2 givePhone;

    @BindView(R.id.input_open_bank)
    LimitEditText2 inputOpenBank;

    @BindView(R.id.input_name1)
    TextView inputName1;
    /**
     * Snapshots of field values, filled by getintext or the OCR callbacks; the submit call reads
     * these strings rather than the views directly.
     */
    private String names = "";
    private String iddenly_cards = "";
    private String inputBanks = "";
    private String giveBanks = "";
    private String inputBankNumbers = "";
    private String givePhones = "";
    private String inputOpenBanks = "";

    @BindView(R.id.baidu_card)
    ImageView baiduCard;
    @BindView(R.id.baidu_bank)
    ImageView baiduBank;
    /**
     * Request code for the ID card capture; onActivityResult routes each result on this or
     * REQUEST_CODE_BANKCARD.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private String banktype = "";
    /**
     * Value of the intent extra "id"; "0" and "2" show the trade password rows, and yesInput then
     * also requires both password fields.
     */
    private String id;

    /**
     * Bank labels shown in the picker dialog; typenumber holds the matching code at the same
     * index, so both lists must keep the same order and length.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> typenumber = new ArrayList<>();

    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * Name and ID number from the last ID card recognition; getintext appends them into the fields
     * when those fields are empty.
     */
    private String cdid_user;
    private String name_user;
    /**
     * Bank code sent on submit, set either by picking in the dialog or by the card-number lookup
     * in getbankcodeview, whichever happened last.
     */
    private String bankcode;
    private String bankname;
    /**
     * Card number from the last bank card recognition, appended by getintext when the number field
     * is empty.
     */
    private String baidubanknumber;
    @BindView(R.id.line_name)
    LinearLayout lineName;
    @BindView(R.id.line_caid)
    LinearLayout lineCaid;
    @BindView(R.id.line_caid1)
    LinearLayout lineCaid1;
    @BindView(R.id.line_name1)
    LinearLayout lineName1;
    @BindView(R.id.line_affirm_pay_passw)
    LinearLayout lineAffirmPayPassw;
    @BindView(R.id.line_set_pay_passw)
    LinearLayout lineSetPayPassw;
    @BindView(R.id.affirm_pay_passw)
    LimitEditText2 affirmPayPassw;
    @BindView(R.id.set_pay_passw)
    LimitEditText2 setPayPassw;
    private String tradePassword = "";
    private String affice_tradePassword = "";
    /**
     * Index of the last picked bank; being static, it is shared by every instance of this screen.
     */
    private static int position1;

    @Override
    protected int setContentView() {
        return R.layout.acvitity_asset;
    }

    @Override
    protected void initData() {
        id = this.getIntent().getStringExtra("id");
        lineCaid1.setVisibility(View.GONE);
        lineName1.setVisibility(View.GONE);
        lineCaid.setVisibility(View.VISIBLE);
        lineName.setVisibility(View.VISIBLE);
        names = inputName.getText().toString().trim();
        iddenly_cards = iddenlyCard.getText().toString().trim();
        initTypeAndStatusData();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.add_card));
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftImageRes(R.mipmap.return_finsh);
        inputName.setEnableListener(this);
        iddenlyCard.setEnableListener(this);
        inputBankNumber.setEnableListener(this);
        givePhone.setEnableListener(this);
        inputOpenBank.setEnableListener(this);
        // Watches the card number so that a bank-code lookup starts once the typed text reaches
        // set lengths.
        inputBankNumber.addTextChangedListener(mEditText);
        android.util.Log.d("setpass", SharedPreferencesUtil.getInstance(this).getUser().getIsSetTradePassword());
        // Both values show the same two password rows and register the same listener, so yesInput
        // treats them alike.
        if (id.equals("0")) {

            lineAffirmPayPassw.setVisibility(View.VISIBLE);
            lineSetPayPassw.setVisibility(View.VISIBLE);
            affirmPayPassw.setEnableListener(this);
            setPayPassw.setEnableListener(this);
        } else if (id.equals("2")) {

            lineAffirmPayPassw.setVisibility(View.VISIBLE);
            lineSetPayPassw.setVisibility(View.VISIBLE);
            affirmPayPassw.setEnableListener(this);
            setPayPassw.setEnableListener(this);
        }

        // Applies the spacing formatter to the ID and card fields, which is why later code strips
        // spaces before validating or sending.
        bankCardNumAddSpaceutils.bankCardNumAddSpace(iddenlyCard);
        bankCardNumAddSpaceutils.bankCardNumAddSpace(inputBankNumber);
        // Initializes native camera quality control with the OCR license; onDestroy releases it.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Codes 10, 11 and 12 map to fixed messages; any other code is shown as
                        // its number.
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
    protected AssetaPresenter initPresenter() {
        return new AssetaPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.register_btn, R.id.baidu_card, R.id.input_bank, R.id.baidu_bank})
    public void onviewclick(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                // getintext returns true when any check fails, so the request is sent only when
                // every check passes.
                if (!getintext()) {
                    // Removes the spaces inserted by the formatter from the card and ID numbers
                    // before they are sent.
                    String givebankss = giveBanks.replaceAll(" ", "");
                    String iddenly_cardsd = iddenly_cards.replaceAll(" ", "");
                    android.util.Log.d("banklsit", "submitting bank card");
                    mPresenter.getmybank(givebankss, givePhones, names, iddenly_cardsd, inputOpenBanks, bankcode, inputBanks, "2", tradePassword);
                }
                break;
            case R.id.baidu_card:
                // Both captures tell the camera to write to the file from FileUtil.getSaveFile,
                // and onActivityResult reads that same path back.
                Intent intent = new Intent(Assetactivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.baidu_bank:
                Intent intent2 = new Intent(Assetactivity.this, CameraActivity.class);
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent2, REQUEST_CODE_BANKCARD);
                break;

            case R.id.input_bank:
                // Rotates the arrow icon by 90 while the picker is open; the item callback turns
                // it back to 0.
                Picasso.with(Assetactivity.this).load(R.mipmap.return_image).rotate(90).into(inputBankImage);

                DialogUtils.showLinkAndEventChangeDialog(Assetactivity.this, typeList, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int position, String string) {
                        position1 = position;
                        inputBank.setText(string);
                        // Takes the code at the picked index from the parallel typenumber list.
                        bankcode = typenumber.get(position1);
                        Picasso.with(Assetactivity.this).load(R.mipmap.return_image).rotate(0).into(inputBankImage);
                    }
                });
                break;

        }


    }

    /**
     * Validates the form and copies view values into the string fields, returning true if a check
     * failed. Checks run in order and stop at the first failure, each with its own toast: a
     * one-character name, an invalid ID number, mismatched trade passwords, the unselected bank
     * placeholder, a card number whose displayed length is neither 19 nor 23, a phone not 11
     * characters long, or an opening branch under 5 characters. Empty fields are first filled from
     * the last OCR results.
     */
    private boolean getintext() {
        id = this.getIntent().getStringExtra("id");
        boolean isempty = false;
        boolean isempty1 = false;
        boolean isempty2 = false;
        boolean isempty3 = false;

        boolean isempty4 = false;
        boolean isempty5 = false;
        boolean isempty6 = false;

        boolean b = TextUtils.isEmpty(inputName.getText().toString().trim());
        boolean b3 = TextUtils.isEmpty(iddenlyCard.getText().toString().trim());
        if (b) {

            inputName.getText().toString();
            // append writes the cached OCR name into the empty field itself, so the view shows the
            // value that is validated.
            names = inputName.getText().append(name_user).toString();

        } else {
            inputName.getText().toString();
            names = inputName.getText().toString();
        }

        if (b3) {
            iddenlyCard.getText().toString().trim();
            // Same fill-in as the name: an empty ID field receives the last recognized ID number.
            iddenly_cards = iddenlyCard.getText().append(cdid_user).toString().trim();

        } else {
            iddenlyCard.getText().toString().trim();
            iddenly_cards = iddenlyCard.getText().toString().trim();
        }

        if (names.length() == 1) {
            ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.toust_names));
            isempty = true;
        } else if (!com.galvetor.mommystore.utils.TextUtils.isIDCard(iddenly_cards.replaceAll(" ", ""))) {
            ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.toust_idcard));
            isempty1 = true;

        } else {
            // The trade password is kept for the submit call even when the rows are hidden.
            tradePassword = setPayPassw.getText().toString().trim();
            affice_tradePassword = affirmPayPassw.getText().toString().trim();
            // When both password fields are empty they compare equal, so this check passes.
            if (!setPayPassw.getText().toString().trim().equals(affirmPayPassw.getText().toString().trim())) {
                ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.asset_trathpassw_pay));
                isempty6 = true;
            } else {
                android.util.Log.d("sdfsssbank", "trade passwords match");
                inputBanks = inputBank.getText().toString().trim();
                givePhones = givePhone.getText().toString().trim();
                inputOpenBanks = inputOpenBank.getText().toString().trim();
                boolean b1 = TextUtils.isEmpty(inputBankNumber.getText().toString().trim());

                if (b1) {
                    inputBankNumber.getText().toString().trim();
                    // An empty number field receives the card number from the last bank card
                    // recognition.
                    giveBanks = inputBankNumber.getText().append(baidubanknumber).toString().trim();

                } else {
                    giveBanks = inputBankNumber.getText().toString().trim();
                }

                // Compares with the bank label's placeholder text, which remains when no bank was
                // picked or looked up.
                if (inputBanks.equals("请选择银行")) {
                    ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.toust_bank));
                    isempty2 = true;
                } else if (giveBanks.length() != 19 && giveBanks.length() != 23) {
                    ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.toust_banknumber));
                    isempty3 = true;
                } else if (givePhones.length() != 11) {
                    ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.register_phone_number));

                    isempty4 = true;
                } else if (inputOpenBanks.length() < 5) {
                    ToastUtils.showToast(Assetactivity.this, getResources().getString(R.string.toast_input_open_bank));
                    isempty5 = true;
                }
            }
        }
        // Only one flag can be set, because the checks form a single else-if chain; any true flag
        // blocks the submit.
        return isempty || isempty1 || isempty2 || isempty3 || isempty4 || isempty5 || isempty6;
    }


    @Override
    public void noInput() {

        registerBtn.setBackgroundResource(R.color.gray3);
        // Disabling the button blocks the submit handler until yesInput re-enables it.
        registerBtn.setEnabled(false);

    }

    @Override
    public void yesInput(String msg) {

        // All required fields, including both trade password fields when ids "0" and "2" show
        // them, must report input before the button is enabled again.
        boolean passwShown = "0".equals(id) || "2".equals(id);
        if ((!passwShown || (setPayPassw.isInput() && affirmPayPassw.isInput())) && inputName.isInput() && iddenlyCard.isInput() && inputBankNumber.isInput() && givePhone.isInput() && inputOpenBank.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }

    }


    /**
     * Fills the bank label and code lists used by the picker, each label paired with the code at
     * the same index; every call appends to them again.
     */
    private void initTypeAndStatusData() {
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
    public void getmybank(AddBankokresponse banks) {
        // On code "200" the card was added, so the screen closes.
        if (banks.getResult_code().equals("200")) {
            ToastUtils.showToast("添加成功");
            LoginBeanResponse bean = SharedPreferencesUtil.getInstance(this).getUser();
            // Records in the saved user that a trade password is now set.
            bean.setIsSetTradePassword("1");
            SharedPreferencesUtil.getInstance(this).saveUser(bean);
            finish();
        } else if (banks.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else {
            ToastUtils.showToast(banks.getResult_info());
        }
    }

    @Override
    public void getbankcodeview(Bankcodebaiduresponse data) {
        // The lookup result replaces both the code and the label, overriding any bank picked
        // earlier in the dialog.
        bankcode = data.getData().getBankcardCode();
        bankname = data.getData().getBankcardName();
        inputBank.setText(bankname);
    }

    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Starts a lookup when the displayed text, spaces included, is exactly 9 or 19
            // characters long, sending only the digits; other lengths do nothing.
            if (s.length() == 9) {
                if (s.length() == 9) {
                    String givebankss = s.toString().replaceAll(" ", "");
                    mPresenter.getbankcodepresenter(givebankss);
                }
            } else if (s.length() == 19) {
                if (s.length() == 19) {
                    String givebankss = s.toString().replaceAll(" ", "");
                    mPresenter.getbankcodepresenter(givebankss);
                }
            }
        }
    };

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Builds the OCR request from the captured image file; side, direction detection and
        // compression quality 20 are set below.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // On success, the recognized name and ID number are cached for getintext and
                // written into the cleared fields; errors show the SDK's message.
                if (result != null) {
                    cdid_user = String.valueOf(result.getIdNumber());
                    name_user = String.valueOf(result.getName());
                    // Clearing first makes append replace the fields' old text instead of adding
                    // to it.
                    inputName.getText().clear();
                    iddenlyCard.getText().clear();
                    names = inputName.getText().append(name_user).toString();
                    iddenly_cards = iddenlyCard.getText().append(cdid_user).toString().trim();
                }
            }

            @Override
            public void onError(OCRError error) {

                ToastUtils.showToast(error.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The content type says which card side was captured; a missing type is ignored.
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // Reads the same file path the camera was told to write in onviewclick.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                // Only front and back ID captures are handled here, and the capture launched by
                // this screen always asks for the front.
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);

                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);

                    }
                }

            }
        }
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            // Recognizes the captured bank card, replaces the number field and the cached number
            // with the result, and starts a code lookup with spaces removed.
            RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(BankCardResult result) {
                            giveBanks = "";

                            baidubanknumber = result.getBankCardNumber();
                            // Clearing the field first makes the recognized number replace any
                            // typed one.
                            inputBankNumber.getText().clear();
                            giveBanks = inputBankNumber.getText().append(result.getBankCardNumber()).toString().trim();
                            String givebankss = giveBanks.replaceAll(" ", "");
                            mPresenter.getbankcodepresenter(givebankss);

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native camera helper that initData set up.
        CameraNativeHelper.release();
        super.onDestroy();
    }

}
