/*
 * Screen for changing the payment password: it collects a phone number or email, a verification
 * code, an ID card number and a six-digit password typed twice. Listeners on the three
 * LimitEditText fields and on both PasswordViews keep recomputing whether btSave is enabled, and
 * payPwd and payPwdComfirm hold the latest password text they share. Tapping the send view checks
 * the account text and asks the presenter for a code, and a successful send starts CountDownUtils
 * on that view. Tapping save checks the inputs again before the presenter submits them, and
 * success closes the screen.
 */
package com.galvetor.mommystore.profile.mine.modifypaypwd;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.utils.CountDownUtils;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.widget.PasswordView;

/**
 * desc   : 修改支付密码
 */
public class ModifyPayPwdActivity
        extends BaseActivity<ModifyPayPwdPresenter>
        implements ModifyPayPwdContract.View, LimitEditText.EnableListener {


    @BindView(R.id.tv_phone)
    LimitEditText      tvPhone;
    @BindView(R.id.et_verificationCode)
    LimitEditText      etVerificationCode;
    @BindView(R.id.tv_sendPhone)
    TextView           tvSendPhone;
    @BindView(R.id.et_cardId)
    LimitEditText      etCardId;
    @BindView(R.id.et_payPwd)
    PasswordView etPayPwd;
    @BindView(R.id.et_payPwd1)
    PasswordView etPayPwd1;
    @BindView(R.id.bt_save)
    TextView           btSave;

    /**
     * Sent as the type argument of sendVerificationCode, which the model posts as the "type"
     * field.
     */
    private final String MODIFY_PAY_PWD = "4";
    /**
     * Both start empty so that the length() checks in the listeners and in yesInput work before
     * anything has been typed.
     */
    private       String payPwd         = "";
    private       String payPwdComfirm  = "";

    /**
     * Launches with a plain Intent and no extras.
     */
    public static void start(Activity c) {

        c.startActivity(new Intent(c, ModifyPayPwdActivity.class));
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void initData() {

        showTitle(R.string.title_modify_pay_pwd);


        tvPhone.setEnableListener(this);
        etVerificationCode.setEnableListener(this);
        etCardId.setEnableListener(this);
        // On every change the enabled state is recomputed. For example, if the confirmation
        // already has 6 digits and this field reaches 5, the button is disabled; the sixth digit
        // enables it, provided the code and ID card fields have input.
        etPayPwd.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
                payPwd = etPayPwd.getPassword();
                if (etVerificationCode.isInput() && etCardId.isInput()
                        && payPwdComfirm.length() == 6 && payPwd.length() == 6) {
                    LimitEditText.btEnable(true, btSave);
                } else {
                    LimitEditText.btEnable(false, btSave);
                }
            }

            @Override
            public void passwordComplete() {
                // Only enables the button and never disables it, so it depends on passwordChange
                // having set the state before.
                payPwd = etPayPwd.getPassword();
                if (etVerificationCode.isInput() && etCardId.isInput() && payPwdComfirm.length() == 6) {
                    LimitEditText.btEnable(true, btSave);
                }
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
                // Takes the password that the callback passes in, not the one read from the view.
                payPwd = password;

            }
        });
        // Mirrors the first listener, but keeps payPwdComfirm up to date and checks payPwd's
        // length.
        etPayPwd1.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
                payPwdComfirm = etPayPwd1.getPassword();
                if (etVerificationCode.isInput() && etCardId.isInput()
                        && payPwd.length() == 6 && payPwdComfirm.length() == 6) {
                    LimitEditText.btEnable(true, btSave);
                } else {
                    LimitEditText.btEnable(false, btSave);
                }
            }

            @Override
            public void passwordComplete() {
                payPwdComfirm = etPayPwd1.getPassword();
                if (etVerificationCode.isInput() && etCardId.isInput() && payPwd.length() == 6) {
                    LimitEditText.btEnable(true, btSave);
                }
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
                payPwdComfirm = password;

            }
        });
    }

    @Override
    protected ModifyPayPwdPresenter initPresenter() {
        return new ModifyPayPwdPresenter(this);
    }


    /**
     * Both views reach this method through the generated binding's debounced listeners.
     */
    @OnClick({R.id.tv_sendPhone, R.id.bt_save})
    public void onViewClicked(View view) {
        String phone = "";
        switch (view.getId()) {
            case R.id.tv_sendPhone:

                // Either a phone number or an email passes; empty or invalid text shows a toast
                // and sends nothing.
                phone = tvPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && (com.galvetor.mommystore.utils.TextUtils.isPhone(phone)
                        || com.galvetor.mommystore.utils.TextUtils.checkEmail(phone))) {

                    mPresenter.sendVerificationCode(phone, MODIFY_PAY_PWD);
                } else {
                    showToast("请填写手机号或邮箱");
                    return;
                }
                break;
            case R.id.bt_save:
                // Reads the password again at click time rather than relying on the value a
                // listener stored.
                payPwd = etPayPwd.getPassword();
                // Empty input returns with no message.
                if (TextUtils.isEmpty(payPwd)) {
                    return;
                }
                // A 5-digit entry such as "12345" fails here and shows a toast.
                if (payPwd.length() != 6) {
                    showToast("支付密码确认输入完整");
                    return;
                }
                String cardId = etCardId.getText().toString();
                if (!com.galvetor.mommystore.utils.TextUtils.isIDCard(cardId)) {
                    showToast("请确认身份证号是否正确");
                    return;
                }
                // Compares against the confirmation as last recorded by the second PasswordView's
                // listeners.
                if (!payPwd.equals(payPwdComfirm)) {

                    showToast("俩次支付密码不一致");
                    return;
                }
                // The order is password, card, code, then account text, matching the Presenter and
                // Model signatures, where the account text becomes accountName.
                mPresenter.modifyPayPwd(payPwd, cardId, etVerificationCode.getText().toString(), tvPhone
                        .getText()
                        .toString());
                break;
        }
    }

    @Override
    public void noInput() {
        // Any LimitEditText reporting no input disables saving at once.
        LimitEditText.btEnable(false, btSave);
    }

    @Override
    public void yesInput(String msg) {
        // Enables only when all three text fields have input and both passwords are six characters
        // long; otherwise the current state is left as it is.
        if (tvPhone.isInput() && etVerificationCode.isInput() && etCardId.isInput()
                && payPwd.length() == 6 && payPwdComfirm.length() == 6) {
            LimitEditText.btEnable(true, btSave);
        }
    }


    @Override
    public void sendVerificationCodeSuccess() {
        // Shows the message through showError, then starts the countdown on the send view.
        showError("发送成功");
        CountDownUtils.start(tvSendPhone);
    }

    @Override
    public void modifyPayPwdSuccess() {
        showToast("修改成功");
        finish();
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown started after a successful send before the activity is torn down.
        CountDownUtils.cancel();
        super.onDestroy();
    }
}
