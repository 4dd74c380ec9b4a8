/*
 * Collects a real name, an ID card number and a trade password entered twice, and enables the
 * commit button only while every field reports input. Commit sends the values through the
 * presenter, which calls back authenticationSuccess. On start, a background task sets up the OCR
 * access token and the camera's native helper. The camera icon opens the OCR camera, and its
 * result is recognized in onActivityResult and recIDCard, filling the number and name fields. On
 * success the certified state is saved, the card number is returned to the caller and the screen
 * finishes, while onDestroy cancels the task and releases OCR resources.
 */
package com.galvetor.mommystore.profile.mine.certification;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.utils.FileUtil;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.RxJavaUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.io.File;

import rx.Subscriber;

public class CertificationActivity extends BaseActivity<CertificationPresenter> implements CertificationContract.View, LimitEditText.EnableListener {
    /**
     * Extra key under which authenticationSuccess returns the entered card number to the caller of
     * startFor.
     */
    public static final String ID_CARD = "idCard";
    /**
     * Set by the name field's text watcher, true while that text is non-empty; yesInput requires
     * it together with isInput on all four fields.
     */
    private boolean isRealName;
    @BindView(R.id.et_IDcardNumber)
    LimitEditText etIDcardNumber;
    @BindView(R.id.et_personName)
    LimitEditText2 etPersonName;
    @BindView(R.id.et_tradePwd)
    LimitEditText etTradePwd;
    @BindView(R.id.et_comfirmTradePwd)
    LimitEditText etComfirmTradePwd;
    @BindView(R.id.bt_commit)
    TextView btCommit;
    /**
     * Handle of the background OCR setup task, kept so onDestroy can unsubscribe it.
     */
    private Subscriber sub;
    /**
     * Request code for the OCR camera; onActivityResult acts only on results carrying this code
     * together with RESULT_OK.
     */
    private static final int CAMER_CODE = 102;
    public static final int CERTIFICATION_CODE=1001;

    /**
     * Opens this screen for a result, so the caller gets RESULT_OK with the ID_CARD extra once
     * authentication succeeds.
     */
    public static void startFor(Activity context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        context.startActivityForResult(intent, CERTIFICATION_CODE);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initData() {
        // Runs OCR token and camera setup off the UI thread; the "" input and the null result
        // carry nothing, and the UI step is empty.
        sub = RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, String>("") {
            @Override
            public String doInIOThread(String s) {
                // The two steps run in order on the IO thread, so token setup has started before
                // initCamer asks the OCR instance for its license.
                initAccessTokenWithAkSk();
                initCamer();
                return null;
            }

            @Override
            public void doInUIThread(String integer) {

            }
        });
        showTitle("实名认证");
        initListener();
    }

    /**
     * 用明文ak，sk初始化 百度文本识别
     */
    public void initAccessTokenWithAkSk() {
        // The token request reports back asynchronously; a successful token is not stored here,
        // and an error is only printed.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {

            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, this, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    private void initListener() {
        // The three LimitEditText fields report input changes through this activity's noInput and
        // yesInput; the LimitEditText2 name field is watched separately below.
        etIDcardNumber.setEnableListener(this);
        etPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any non-empty text, even spaces only, counts as a name here, although the commit
            // handler trims it before sending.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isRealName = true;
                    yesInput(s.toString());
                } else {
                    isRealName = false;
                    noInput();
                }
            }
        });
        etTradePwd.setEnableListener(this);
        etComfirmTradePwd.setEnableListener(this);
    }

    @Override
    protected CertificationPresenter initPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public void noInput() {
        // Called when any field becomes empty, so a single cleared field disables commit.
        LimitEditText.btEnable(false, btCommit);
    }

    @Override
    public void yesInput(String msg) {
        // Enables commit only when all fields report input; msg is ignored, and because this
        // method never disables, turning the button off is left to noInput.
        if (isRealName && etIDcardNumber.isInput() && etPersonName.isInput() && etTradePwd.isInput() && etComfirmTradePwd.isInput()) {
            LimitEditText.btEnable(true, btCommit);
        }
    }

    private void initCamer() {
        // Sets up the camera's native helper with the OCR license; in onError, codes 10 to 12 take
        // no action, and any other code only becomes a local string.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {

                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                            String msg = String.valueOf(errorCode);
                        }
                    }
                });
    }

    @OnClick({R.id.bt_commit, R.id.iv_camera})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.bt_commit:
                String pwd = etTradePwd.getText().toString();
                String comfirmPwd = etComfirmTradePwd.getText().toString();
                String personName = etPersonName.getText().toString().trim();
                String cardNumber = etIDcardNumber.getText().toString().trim();
                // The passwords are compared untrimmed, unlike the name and number, so "123456"
                // and "123456 " do not match; a mismatch shows a toast and sends no request.
                if (!pwd.equals(comfirmPwd)) {
                    showToast("俩次交易密码不一致");
                    return;
                }
                mPresenter.authentication(personName, cardNumber, comfirmPwd);
                break;
            case R.id.iv_camera:
                Intent intent = new Intent(this, CameraActivity.class);
                // The camera writes the photo to the FileUtil save file, and onActivityResult
                // reads that same path back.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(this).getAbsolutePath());
                // The camera returns this content type in its result data, where it selects
                // front-side recognition.
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, CAMER_CODE);
                break;
        }
    }

    // 身份证拍照识别
    private void recIDCard(String idCardSide, String filePath) {
        // idCardSide is "front" or "back", as chosen in onActivityResult from the returned content
        // type.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Only non-empty recognized values overwrite the inputs; setting the name fires
                // the name watcher, which updates isRealName and the button state.
                if (result != null) {

                    if (!TextUtils.isEmpty(result.getIdNumber().toString())) {
                        etIDcardNumber.setText(result.getIdNumber().toString());
                    }
                    if (!TextUtils.isEmpty(result.getName().toString())) {
                        etPersonName.setText(result.getName().toString());
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // On failure the fields keep what the user typed.
                showToast("身份证识别失败，请重新拍照或手动填写");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // sub is null only if initData never ran.
        if (sub != null) {
            sub.unsubscribe();
        }
        if (OCR.getInstance(this) != null) {
            // 如果初始化了，释放内存
            OCR.getInstance(this).release();
        }
        // 如果初始化了本地质量控制模型，释放内存
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 识别成功回调，身份证识别
        if (RESULT_OK == resultCode && requestCode == CAMER_CODE) {
            // The photo path is rebuilt from FileUtil rather than read from the result; data
            // supplies only the content type.
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                final String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {            // 识别身份证正面
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {     // 识别身份证背面

                        recIDCard("back", filePath);
                    }
                }
            }
        }
    }

    @Override
    public void authenticationSuccess() {
        // The certified flag is saved before the result is set; the returned card number is the
        // untrimmed field text, while the value sent to the server was trimmed.
        SharedPreferencesUtil.getInstance(CertificationActivity.this).saveCert();
        Intent intent = new Intent();
        intent.putExtra(CertificationActivity.ID_CARD, etIDcardNumber.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
