/*
 * Lets the user bind either an email address or a phone number, chosen by the from extra. startFor
 * opens the screen for a result, and initData sets the title, hint and input hint for that type.
 * The send view validates the entry and requests a code, then runs a countdown on itself after
 * success. The commit view submits the account, code and password. On success, the type and the
 * entered account go back to the caller.
 */
package com.galvetor.mommystore.profile.mine.bind;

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

public class BindActivity extends BaseActivity<BindPresenter>
    implements BindContract.View, LimitEditText.EnableListener {


  /**
   * Key of the mode extra. The EMAIL and PHONE strings are its expected values, and each is also
   * reused as the result key for the bound account.
   */
  public static final String TYPE = "from";
  public static final String EMAIL = "email";//邮箱
  public static final String PHONE = "phone";//手机号

  @BindView(R.id.et_userName) LimitEditText etUserName;//账号
  @BindView(R.id.et_verificationCode) LimitEditText etVerificationCode;//验证码
  @BindView(R.id.et_Pwd) LimitEditText etPwd;
  @BindView(R.id.tv_sendPhone) TextView tvSendPhone;
  @BindView(R.id.tv_hint) TextView tvHint;
  @BindView(R.id.bt_commit) TextView btCommit;
  /**
   * Request code passed to startActivityForResult; the caller matches it against the request code
   * it gets back.
   */
  public static final int BIND_CODE = 1059;

  private String type;

  public static void startFor(Activity context, String type) {
    Intent intent = new Intent(context, BindActivity.class);
    intent.putExtra(TYPE, type);
    context.startActivityForResult(intent, BIND_CODE);
  }

  @Override protected int setContentView() {
    return R.layout.activity_bind;
  }

  @Override protected void initData() {
    // Any other value, including null, keeps the layout's default texts and skips input validation
    // in onViewClicked.
    type = getIntent().getStringExtra(TYPE);

    if (EMAIL.equals(type)) {
      showTitle("绑定邮箱账号");
      tvHint.setText("绑定后可用邮箱登录或修改信息");
      etUserName.setHint("请输入邮箱");
    } else if (PHONE.equals(type)) {
      showTitle("绑定手机账号");
      tvHint.setText("绑定后可用手机号登录或修改信息");
      etUserName.setHint("请输入手机号");
    }
    //输入框监听
    etUserName.setEnableListener(this);
    etVerificationCode.setEnableListener(this);
    etPwd.setEnableListener(this);
  }

  @Override protected BindPresenter initPresenter() {
    return new BindPresenter(this);
  }

  @OnClick({R.id.tv_sendPhone, R.id.bt_commit}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_sendPhone:
        String phone = etUserName.getText().toString();
        // Validation runs only on non-empty input and only for the two known types. An invalid
        // entry shows a toast, and break leaves the switch without requesting a code.
        if (!TextUtils.isEmpty(phone)) {
          if (EMAIL.equals(type)) {
            boolean isEmail = com.galvetor.mommystore.utils.TextUtils.checkEmail(phone);
            if (!isEmail) {
              showToast("邮箱是否正确");
              break;
            }
          } else if (PHONE.equals(type)) {
            boolean isPhone = com.galvetor.mommystore.utils.TextUtils.isPhone(phone);
            if (!isPhone) {
              showToast("手机号是否正确");
              break;
            }
          }
        }
        // Reached whenever validation did not break out, which includes empty input and any type
        // other than EMAIL or PHONE.
        mPresenter.sendVerificationCode(phone);
        break;
      case R.id.bt_commit:
        // Account and code are trimmed, but the password is passed exactly as typed, so its spaces
        // are kept.
        mPresenter.bindEmailOrPhone(etUserName.getText().toString().trim(),
            etVerificationCode.getText().toString().trim(), etPwd.getText().toString());
        break;
    }
  }

  @Override public void noInput() {
    // Any field reporting empty disables commit at once.
    LimitEditText.btEnable(false, btCommit);
  }

  @Override public void yesInput(String input) {
    // Commit is enabled only when all three fields report input; one field gaining text is not
    // enough.
    if (etUserName.isInput()
        && etVerificationCode.isInput()
        && etPwd.isInput()) {
      LimitEditText.btEnable(true, btCommit);
    }
  }

  @Override public void sendVerificationCodeSuccess() {
    showError("发送成功,请注意查收");
    //倒计时
    CountDownUtils.start(tvSendPhone);
  }

  @Override public void bindEmailOrPhoneSuccess() {
    showError("绑定成功");
    Intent intent = new Intent();
    intent.putExtra(TYPE,type);
    // The type string is itself the key. For example, in phone mode the result carries from =
    // "phone" and phone = the entered number.
    intent.putExtra(type,etUserName.getText().toString());
    setResult(RESULT_OK,intent);
    finish();
  }

  @Override protected void onDestroy() {
    // Cancels the countdown started in sendVerificationCodeSuccess before the screen is torn down.
    CountDownUtils.cancel();
    super.onDestroy();
  }
}
