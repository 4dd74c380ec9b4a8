/*
 * Activity screen for adding a bank card: the user types or scans a name, ID number and card
 * number, picks or looks up the bank, enters a phone number and opening branch, and may set a
 * trade password, then submits. initData builds the bank lists, registers the field listeners and
 * starts the camera quality model. Camera results come back through onActivityResult, where OCR
 * callbacks fill the fields. Typing or scanning a card number asks the presenter for a bank code,
 * which returns in getbankcodeview. On submit, getintext validates the form and copies field text
 * into the string fields, which onviewclick passes to the presenter; getmybank handles the reply.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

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

public class Assetactivity2 extends BaseActivity<AssetaPresenter> implements AssetaContract.View, LimitEditText2.EnableListener{

    @BindView(R.id.line_name)
    LinearLayout lineName;
    @BindView(R.id.line_name1)
    LinearLayout lineName1;
    @BindView(R.id.line_caid1)
    LinearLayout lineCaid1;
    @BindView(R.id.line_caid)
    LinearLayout lineCaid;
    @BindView(R.id.input_bank)
    TextView inputBank;
    @BindView(R.id.give_bank)
    LinearLayout giveBank;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.input_name)
    LimitEditText2 inputName;
    @BindView(R.id.input_name1)
    TextView inputName1;
    @BindView(R.id.iddenly_card)
    LimitEditText2 iddenlyCard;
    @BindView(R.id.iddenly_card1)
    TextView iddenlyCard1;
    @BindView(R.id.input_bank_number)
    LimitEditText2 inputBankNumber;
    @BindView(R.id.give_phone)
    LimitEditText2 givePhone;
    @BindView(R.id.input_open_bank)
    LimitEditText2 inputOpenBank;

    @BindView(R.id.baidu_bank)
    ImageView baiduBank;
    @BindView(R.id.baidu_card)
    ImageView baiduCard;
    @BindView(R.id.input_bank_image)
    ImageView inputBankImage;
    @BindView(R.id.line_affirm_pay_passw)
    LinearLayout lineAffirmPayPassw;
    @BindView(R.id.affirm_pay_passw)
    LimitEditText2 affirmPayPassw;
    @BindView(R.id.line_set_pay_passw)
    LinearLayout lineSetPayPassw;
    @BindView(R.id.set_pay_passw)
    LimitEditText2 setPayPassw;

    /**
     * Intent extra "id"; the values "0" and "2" reveal the two trade-password rows in initData,
     * and getintext reads the extra again.
     */
    private String id;

    private String names = "";
    private String iddenly_cards = "";
    private String inputBanks = "";
    private String giveBanks = "";
    private String inputBankNumbers = "";
    private String givePhones = "";
    private String inputOpenBanks = "";
    /**
     * cdid_user and name_user are filled by ID-card OCR; getintext appends them into the ID and
     * name fields when those fields are empty.
     */
    private String cdid_user;
    private String name_user;
    /**
     * Card number from the last bank-card scan; getintext uses it when the card field is empty.
     */
    private String baidubanknumber;
    private String banktype = "";
    /**
     * typeList and typenumber are parallel lists: the bank name at index i pairs with the code at
     * index i, so both must keep the same order and length.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> typenumber = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this activity; it holds the last dialog pick
     * and is used as the index into typenumber.
     */
    private static int position1 = 0;

    @Override
    protected int setContentView() {
        return R.layout.acvitity_asset;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        lineCaid1.setVisibility(View.GONE);
        lineName1.setVisibility(View.GONE);
        lineCaid.setVisibility(View.VISIBLE);
        lineName.setVisibility(View.VISIBLE);
        // Read before the user has typed anything, so these start as the initial field text;
        // getintext overwrites both on submit.
        names = inputName.getText().toString().trim();
        iddenly_cards = iddenlyCard.getText().toString().trim();
        // Must run before the bank dialog opens, because the dialog shows typeList and a pick
        // indexes typenumber; each call appends another 17 entries to each list.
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
        // Watches the raw card-number text and starts bank-code lookups at set lengths.
        inputBankNumber.addTextChangedListener(mEditText);
        Log.d("setpass", SharedPreferencesUtil.getInstance(this).getUser().getIsSetTradePassword());
        // Both "0" and "2" show and watch the password pair; for any other value, the rows keep
        // their layout visibility.
        if (id.equals("0")){
            lineAffirmPayPassw.setVisibility(View.VISIBLE);
            lineSetPayPassw.setVisibility(View.VISIBLE);
            affirmPayPassw.setEnableListener(this);
            setPayPassw.setEnableListener(this);
        }else if (id.equals("2")){
            lineAffirmPayPassw.setVisibility(View.VISIBLE);
            lineSetPayPassw.setVisibility(View.VISIBLE);
            affirmPayPassw.setEnableListener(this);
            setPayPassw.setEnableListener(this);
        }
        // Applies bankCardNumAddSpaceutils to the ID and card fields; later code removes spaces
        // from their text before checking or sending it.
        bankCardNumAddSpaceutils.bankCardNumAddSpace(iddenlyCard);
        bankCardNumAddSpaceutils.bankCardNumAddSpace(inputBankNumber);

        // 初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Codes 10, 11 and 12 get fixed messages; any other code is shown as its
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
                        // prepare and loop give the callback's thread a message loop, so the toast
                        // can be shown from that thread.
                        Looper.prepare();
                        ToastUtils.showToast("本地质量控制初始化错误，错误原因： " + msg);
                        Looper.loop();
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
        // Binds the annotated views and the click handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.register_btn,R.id.baidu_bank, R.id.input_bank, R.id.baidu_card})
    public void onviewclick(View view){
        switch (view.getId()){
            case R.id.register_btn:
                // getintext returns true when a check failed and a toast was shown, so the request
                // is sent only when it returns false.
                if (!getintext()){
                    // Spaces are removed from the card and ID numbers before sending; "2" is
                    // passed as a fixed value, and tradePassword is empty unless the password
                    // fields were filled.
                    String givebankss = giveBanks.replaceAll(" ","");
                    String iddenly_cardsd = iddenly_cards.replaceAll(" ","");
                    mPresenter.getmybank(givebankss,givePhones,names,iddenly_cardsd,
                            inputOpenBanks,bankcode,inputBanks,"2",tradePassword);
                }
                break;
            case R.id.baidu_bank:
                // Opens the camera screen for a bank card; the photo goes to the shared save file
                // and returns under REQUEST_CODE_BANKCARD.
                Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                 break;
            case R.id.input_bank:
                // The arrow image turns 90 degrees while the dialog is open and turns back to 0
                // after a pick.
                Picasso.with(this).load(R.mipmap.return_image).rotate(90f).into(inputBankImage);
                DialogUtils.showLinkAndEventChangeDialog(this,typeList, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int position, String string) {
                        position1 = position;
                        inputBank.setText(string);
                        // The lists are parallel, so picking position 3 shows the fourth name and
                        // selects the typenumber entry "308".
                        bankcode = typenumber.get(position1);
                        Picasso.with(Assetactivity2.this).load(R.mipmap.return_image).rotate(0f).into(inputBankImage);
                    }
                });
                break;
            case R.id.baidu_card:
                // Same flow as the bank scan, but for the front side of an ID card; the photo
                // returns under REQUEST_CODE_CAMERA.
                Intent intent1 = new Intent(Assetactivity2.this, CameraActivity.class);
                intent1.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent1, REQUEST_CODE_CAMERA);
                break;

        }
    }
    /**
     * Checks the form in a fixed order and stops at the first failure, showing a toast and
     * returning true; it returns false only when every check passes. Along the way it copies each
     * field into the string fields that onviewclick sends.
     */
    private boolean getintext() {

        id = getIntent().getStringExtra("id");
        // An empty name field is filled from the OCR name; append writes into the field itself,
        // not only into the string.
        if (TextUtils.isEmpty(inputName.getText().toString().trim())) {
            names = inputName.getText().append(name_user).toString();
        } else {
            names = inputName.getText().toString();
        }
        if (TextUtils.isEmpty(iddenlyCard.getText().toString().trim())) {
            iddenly_cards = iddenlyCard.getText().append(cdid_user).toString().trim();
        } else {
            iddenly_cards = iddenlyCard.getText().toString().trim();
        }
        // A one-character name is rejected; names of any other length, including zero, go on to
        // the ID check.
        if (names.length() == 1){
            ToastUtils.showToast(this,getResources().getString(R.string.toust_names));
            return true;
        }else if (!com.galvetor.mommystore.utils.TextUtils.isIDCard(iddenly_cards.replaceAll(" ", ""))){
            ToastUtils.showToast(this,getResources().getString(R.string.toust_idcard));
            return true;
        }
        // The password strings are stored before the match check, so they are set even when the
        // check fails; two empty fields count as a match.
        tradePassword = setPayPassw.getText().toString().trim();
        affice_tradePassword = affirmPayPassw.getText().toString().trim();
        if (!setPayPassw.getText().toString().trim().equals(affirmPayPassw.getText().toString().trim())){
            ToastUtils.showToast(this,getResources().getString(R.string.asset_trathpassw_pay));
            return true;
        }else {
            inputBanks = inputBank.getText().toString().trim();
            givePhones = givePhone.getText().toString().trim();
            inputOpenBanks = inputOpenBank.getText().toString().trim();
            if (TextUtils.isEmpty(inputBankNumber.getText().toString().trim())) {
                giveBanks = inputBankNumber.getText().append(baidubanknumber).toString().trim();
            } else {
                giveBanks = inputBankNumber.getText().toString().trim();
            }
            // If the bank text still equals the placeholder "请选择银行", no bank was picked from the
            // dialog or found by lookup.
            if (inputBanks.equals("请选择银行")) {
                ToastUtils.showToast(this, getResources().getString(R.string.toust_bank));
                return true;
            } else if (!(giveBanks.length() == 19 || giveBanks.length() == 23)) {
                ToastUtils.showToast(this, getResources().getString(R.string.toust_banknumber));
                return true;
            } else if (givePhones.length() != 11) {
                ToastUtils.showToast(this, getResources().getString(R.string.register_phone_number));
                return true;
            } else if (inputOpenBanks.length() < 5) {
                ToastUtils.showToast(this, getResources().getString(R.string.toast_input_open_bank));
                return true;
            }
            return false;
        }
    }

    /**
     * Bank code sent on submit; it is set by a dialog pick or by getbankcodeview, whichever
     * happened last.
     */
    private String bankcode ;
    private String bankname;

    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The length is counted on the field text including spaces; at 9 and again at 19
            // characters, the spaces are stripped and the digits are sent for a bank-code lookup,
            // whose answer arrives in getbankcodeview.
            if (s.length() == 9){
                String givebankss = s.toString().replaceAll(" ","");
                mPresenter.getbankcodepresenter(givebankss);
            }
            if (s.length() == 19){
                String givebankss = s.toString().replaceAll(" ","");
                mPresenter.getbankcodepresenter(givebankss);
            }
        }
    };
    @Override
    public void noInput() {
        // Called by a LimitEditText2 field; it grays out and disables the submit button.
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    @Override
    public void yesInput(String msg) {
        // Submit is enabled only when all seven watched fields report input, including both
        // password fields.
        if (setPayPassw.isInput()&&affirmPayPassw.isInput()&&inputName.isInput()&&
                iddenlyCard.isInput()&&inputBankNumber.isInput()&&givePhone.isInput()&&inputOpenBank.isInput()){
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }
    }

    private void initTypeAndStatusData() {
        // The null checks only guard the lists themselves; entries are appended, not replaced.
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
        // On "200", the stored user's trade-password flag is set to "1", RESULT_OK is returned
        // with now="1", and the screen closes. On "416", control passes to
        // UIHelper.showrloginactivity; any other code shows the server's message.
        if (banks.getResult_code().equals("200")){
            ToastUtils.showToast("添加成功");
            LoginBeanResponse bean = SharedPreferencesUtil.getInstance(this).getUser();
            bean.setIsSetTradePassword("1");
            SharedPreferencesUtil.getInstance(this).saveUser(bean);
            Intent intent = new Intent();
            intent.putExtra("now","1");
            setResult(RESULT_OK,intent);
            finish();
        }else if (banks.getResult_code().equals("416")){
            UIHelper.showrloginactivity(this);
        }else {
            ToastUtils.showToast(banks.getResult_info());
        }
    }

    @Override
    public void getbankcodeview(Bankcodebaiduresponse data) {
        // Overwrites any bank chosen in the dialog and shows the looked-up bank name.
        bankcode = data.getData().getBankcardCode();
        bankname = data.getData().getBankcardName();
        inputBank.setText(bankname);
    }

    /**
     * Request codes that tell onActivityResult which camera flow has returned.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_BANKCARD = 111;

    // 身份证识别方法
    private void recIDCard(String idCardSide, String filePath) {
        // Sends the photo at filePath for ID recognition, with direction detection and an image
        // quality of 20 on the 0-100 scale.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);

        // 调用接口
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // Stores the recognized number and name for getintext, then replaces the text
                    // in both fields with them.
                    cdid_user = String.valueOf(result.getIdNumber());
                    name_user = String.valueOf(result.getName());
                    inputName.getText().clear();
                    iddenlyCard.getText().clear();
                    names = inputName.getText().append(name_user).toString();
                    iddenly_cards = iddenlyCard.getText().append(cdid_user).toString().trim();

                }

            }

            @Override
            public void onError(OCRError error) {
                // Recognition failures only show the SDK message; the fields and the stored values
                // stay unchanged.
                ToastUtils.showToast( error.getMessage());
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The ID result needs RESULT_OK and a non-null Intent; the contentType extra chooses
            // the front or back side, and the image is read from the same save file that was
            // passed as outputFilePath.
            if (data == null) {
                return;
            }
            String contentType = data.getStringExtra("contentType");
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }
        }
        // Bank-card scans are recognized from the save file; the number replaces the card field,
        // which also runs mEditText, and is sent straight to a bank-code lookup.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(BankCardResult result) {
                            giveBanks = "";
                            baidubanknumber = result.getBankCardNumber();
                            inputBankNumber.getText().clear();
                            giveBanks = inputBankNumber.getText().append(result.getBankCardNumber()).toString().trim();
                            String givebankss = giveBanks.replaceAll(" ","");
                            mPresenter.getbankcodepresenter(givebankss);
                        }
                    });
        }
    }

    /**
     * Filled by getintext from the password fields; only tradePassword is sent on submit.
     */
    private String tradePassword = "";
    private String affice_tradePassword = "";
    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        // Paired with CameraNativeHelper.init in initData and called before the base teardown.
        super.onDestroy();
    }
}
