/*
 * One screen serves three account flows, chosen by an int extra: registering, resetting a
 * forgotten password, and changing a password. initData shows the widgets each mode needs and
 * presets the flags isPhone and isSlid. Text watchers, LimitEditText enable callbacks and the
 * slider then switch the submit button on or off from those flags and from each field's input
 * state. Clicks check the input and call the presenter, which calls back a success method. That
 * method returns the account and new password to the caller as an OK result and closes the screen.
 */
package com.galvetor.mommystore.profile.mine.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.CountDownUtils;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.ToastUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View, LimitEditText.EnableListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_phone_number)
    LimitEditText registerPhoneNumber;
    @BindView(R.id.register_phone_time)
    TextView registerPhoneTime;
    @BindView(R.id.bt_replacement_commit)
    TextView btReplacementCommit;
    @BindView(R.id.et_replacement_password)
    LimitEditText etReplacementPassword;
    @BindView(R.id.et_replacement_second_password)
    LimitEditText etReplacementSecondPassword;
    @BindView(R.id.register_ask)
    EditText registerAsk;
    @BindView(R.id.ll_register_invitation)
    LinearLayout llRegisterInvitation;
    @BindView(R.id.et_register_old_pwd)
    LimitEditText etRegisterOldPwd;
    @BindView(R.id.ll_old_pwd)
    LinearLayout llOldPwd;
    @BindView(R.id.line_register_invitation)
    View lineRegisterInvitation;
    @BindView(R.id.line_register_yuan)
    View lineRegisterYuan;
    @BindView(R.id.rl_slide)
    RelativeLayout rlSlide;
    @BindView(R.id.sb)
    VerificationSeekBar seekBar;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Mode read from the launch intent: REGISTER, FORGET_PWD or MODIFY_PWD. Any other value,
     * including the default 0 when the extra is absent, matches no case, so no title is set and
     * neither the code request nor the submit sends anything.
     */
    private int isRgister;

    public static final int REGISTER = 1;

    /**
     * True once the slider check counts as passed; yesInput enables the button only while it is
     * set. The reset and modify modes set it up front because they never make the slider visible.
     */
    private boolean isSlid;

    /**
     * Request code passed by startForResult and checked again in onActivityResult.
     */
    public static final int BACK_RESULT_CODE = 100;
    public static final int MODIFY_PWD = 3;
    public static final String IS_REGISTER = "isRegister";
    /**
     * String forms of the mode numbers, sent as the code-request type: MODIFY_PWD 3 sends "3",
     * REGISTER 1 sends "1" and FORGET_PWD 2 sends "2".
     */
    public static final String MODIFY_USER_PWD = "3";
    public static final String USER_REGISTER = "1";
    /**
     * Whether the account box holds text; modify mode presets it to true before anything is typed.
     */
    private boolean isPhone;
    /**
     * Trimmed account text, saved on each button click so that success can return it.
     */
    private String phone;
    public static final int FORGET_PWD = 2;
    public static final String FORGET_USER_PWD = "2";
    /**
     * Confirmation password from the last submit; success returns it as the new password.
     */
    private String secondPassword;
    /**
     * Keys of the extras in the result intent built by success.
     */
    public static final String MOBILE_PHONE = "mobilePhone";
    public static final String PASSWORD = "password";

    /**
     * Launches the screen in the given mode. The result reaches the caller's onActivityResult
     * under BACK_RESULT_CODE.
     */
    public static void startForResult(Activity context, int isRegister) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(IS_REGISTER, isRegister);
        context.startActivityForResult(intent, BACK_RESULT_CODE);
    }


    @Override
    protected int setContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        isRgister = getIntent().getIntExtra(IS_REGISTER, 0);
        switch (isRgister) {
            case REGISTER:
                showTitle(R.string.register);
                lineRegisterInvitation.setVisibility(View.VISIBLE);
                llRegisterInvitation.setVisibility(View.VISIBLE);
                // Register mode also shows the invitation input and the slider, and listens to the
                // slider so that isSlid follows it.
                phoneListener();
                rlSlide.setVisibility(View.VISIBLE);
                seekBar.setOnSeekBarChangeListener(this);
                break;
            case FORGET_PWD:
                showTitle(R.string.title_resetPassword);
                isSlid = true;
                phoneListener();
                break;
            case MODIFY_PWD:
                showTitle(R.string.title_modifyPassword);
                llOldPwd.setVisibility(View.VISIBLE);
                // Only modify mode watches the old-password box, so its empty or filled state also
                // drives the button.
                etRegisterOldPwd.setEnableListener(this);
                lineRegisterYuan.setVisibility(View.VISIBLE);
                // Because isPhone starts true, the account box need not be edited before the
                // button can enable; emptying the box later still clears the flag through the
                // watcher.
                isPhone = true;
                isSlid = true;
                phoneListener();
                break;
        }

        // These three fields are watched in every mode, including an unmatched one.
        registerPhoneNumber.setEnableListener(this);
        etReplacementPassword.setEnableListener(this);
        etReplacementSecondPassword.setEnableListener(this);
    }

    /**
     * Tracks whether the account box has text. Non-empty text sets isPhone and enables the button
     * only when the code field and both password fields also report input. Empty text clears
     * isPhone and disables the button.
     */
    private void phoneListener() {
        registerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isPhone = true;
                    if (isPhone && registerPhoneNumber.isInput() && etReplacementPassword.isInput() && etReplacementSecondPassword.isInput()) {
                        LimitEditText.btEnable(true, btReplacementCommit);
                    }
                } else {
                    isPhone = false;
                    LimitEditText.btEnable(false, btReplacementCommit);
                }
            }
        });
    }


    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }


    /**
     * The submit path checks in this order: account not empty, password passes isNumberLetter,
     * both passwords equal, then the mode-specific checks. It shows one toast for the first check
     * that fails.
     */
    @OnClick({R.id.register_phone_time, R.id.bt_replacement_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_phone_time:
                // A toast appears for an empty box or for text that is neither a phone number nor
                // an email; only a valid account requests a code.
                phone = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || (!com.galvetor.mommystore.utils.TextUtils.isPhone(phone) && !com.galvetor.mommystore.utils.TextUtils.checkEmail(phone))) {
                    showToast("请填写手机号或邮箱");
                } else {
                    switch (isRgister) {
                        case REGISTER:
                            // Each mode asks for a code with its own type string, and sends the
                            // box text untrimmed rather than the trimmed phone.
                            mPresenter.sendVerificationCode(registerPhone.getText().toString(), USER_REGISTER);
                            break;
                        case FORGET_PWD:
                            mPresenter.sendVerificationCode(registerPhone.getText().toString(), FORGET_USER_PWD);
                            break;
                        case MODIFY_PWD:
                            mPresenter.sendVerificationCode(registerPhone.getText().toString(), MODIFY_USER_PWD);
                            break;
                    }
                }
                break;
            case R.id.bt_replacement_commit:

                phone = registerPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    String password = etReplacementPassword.getText().toString();
                    secondPassword = etReplacementSecondPassword.getText().toString();
                    if (com.galvetor.mommystore.utils.TextUtils.isNumberLetter(password)) {
                        if (password.equals(secondPassword)) {
                            String verifyCode = registerPhoneNumber.getText().toString();
                            switch (isRgister) {
                                case REGISTER:
                                    // Registration needs a completed slide. After the request is
                                    // sent, the slider returns to 0 and onStopTrackingTouch runs,
                                    // which clears isSlid and disables the button, so a retry
                                    // needs a new slide.
                                    if (isSlid) {
                                        String register_ask = registerAsk.getText().toString();
                                        // The two trailing values are fixed and reach the model
                                        // unchanged as registeType and registeSource.
                                        mPresenter.register(phone, secondPassword, verifyCode, register_ask, "3", "010104");
                                        seekBar.setProgress(0);
                                        onStopTrackingTouch(seekBar);
                                    } else {
                                        showToast("请滑动通过验证");
                                    }
                                    break;
                                case FORGET_PWD:
                                    // The trimmed account is sent as loginName, and the
                                    // confirmation is sent as the new password; the check above
                                    // has already made it equal to the first entry.
                                    mPresenter.forgetPassword(phone, secondPassword, verifyCode);
                                    break;
                                case MODIFY_PWD:
                                    String oldPwd = etRegisterOldPwd.getText().toString();
                                    // Modify mode also requires the old password to pass
                                    // isNumberLetter, and shows the same toast used for a bad new
                                    // password.
                                    if (com.galvetor.mommystore.utils.TextUtils.isNumberLetter(oldPwd)){
                                        mPresenter.modifyPassword(oldPwd, secondPassword, verifyCode, phone);
                                    }else {
                                        ToastUtils.showToast(this, R.string.replacement_one_passw_agein);
                                    }
                                    break;
                            }
                        } else {
                            ToastUtils.showToast(this, "请确认俩次密码是否一致");
                        }
                    } else {
                        ToastUtils.showToast(this, R.string.replacement_one_passw_agein);
                    }
                } else {
                    ToastUtils.showToast("请输入手机号或邮箱");
                }

                break;
        }
    }

    @Override
    public void sendVerificationCodeSuccess() {
        // Confirms the send through showError, then starts the countdown on the code button.
        showError("发送成功,请注意查收");
        CountDownUtils.start(registerPhoneTime);
    }

    @Override
    public void registerSuccess(LoginBeanResponse bean) {
        // The parsed response is not read here; all three flows end the same way.
        success();
    }

    @Override
    public void modifyPasswordSuccess() {
        success();
    }


    @Override
    public void forgetPasswordSuccess() {
        success();
    }

    /**
     * Returns phone and secondPassword as saved by the submit click. For example, account user1
     * with new password abc123 comes back under MOBILE_PHONE and PASSWORD.
     */
    private void success() {
        Intent intent = new Intent();
        intent.putExtra(MOBILE_PHONE, phone);
        intent.putExtra(PASSWORD, secondPassword);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * LimitEditText callback for when a watched field becomes empty; it disables the button at
     * once.
     */
    @Override
    public void noInput() {
        LimitEditText.btEnable(false, btReplacementCommit);
    }

    /**
     * Called when a watched field gets input, and by the slider when it reaches the end. Enables
     * the button only when the account flag, the three LimitEditText fields and isSlid all hold.
     */
    @Override
    public void yesInput(String msg) {
        if ((isPhone && registerPhoneNumber.isInput() && etReplacementPassword.isInput() && etReplacementSecondPassword.isInput()) & isSlid) {
            LimitEditText.btEnable(true, btReplacementCommit);
        }
    }

    /**
     * If a screen started from here with BACK_RESULT_CODE returns OK, its data passes on to this
     * screen's own caller, and this screen closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BACK_RESULT_CODE:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    /**
     * Reaching the maximum (for example progress 100 of max 100) marks the check passed and reruns
     * the enable check through yesInput. Any lower value only hides the label and leaves isSlid
     * unchanged.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getProgress() == seekBar.getMax()) {
            tv.setVisibility(View.VISIBLE);
            tv.setTextColor(Color.WHITE);
            tv.setText("完成验证");
            isSlid = true;
            yesInput("");
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() < seekBar.getMax()) {
        }
    }

    /**
     * Letting go short of the end snaps the slider back to 0, shows the hint, clears isSlid and
     * disables the button. Letting go at the end keeps the passed state.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() != seekBar.getMax()) {
            seekBar.setProgress(0);
            tv.setVisibility(View.VISIBLE);
            tv.setTextColor(Color.GRAY);
            tv.setText("请按住滑块，拖动到最右边");
            isSlid = false;
            noInput();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown that started after a code was sent.
        CountDownUtils.cancel();
        super.onDestroy();
    }
}
