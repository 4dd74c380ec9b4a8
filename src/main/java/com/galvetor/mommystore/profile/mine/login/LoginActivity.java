/*
 * Login screen where a user signs in with a phone number and password. When initData runs it fills
 * in the last saved phone number and, if a password was stored, logs in again automatically. Taps
 * on the login button and successful registration results both call LoginPresenter.login. The
 * presenter calls back loginSuccess, which saves the user, password and login state, sets the
 * JPush alias, marks the mine and cart screens for refresh, and finishes with RESULT_OK. The pwd
 * field carries the password of the latest attempt from each call site into loginSuccess.
 */
package com.galvetor.mommystore.profile.mine.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.mine.register.RegisterActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;

import java.util.Set;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, LimitEditText.EnableListener {
    /**
     * Request code passed to startActivityForResult, so the calling activity can recognise this
     * screen's result in its onActivityResult.
     */
    public static final int LOGIN_REQUEST_CODE=0x6e;

    /**
     * Password of the most recent login attempt; it is set before each presenter call and saved by
     * loginSuccess once the server accepts it.
     */
    private String pwd;

    @BindView(R.id.login_butoon_finsh)
    ImageView loginButoonFinsh;
    @BindView(R.id.login_phone)
    LimitEditText loginPhone;
    @BindView(R.id.longin_passw)
    LimitEditText longinPassw;
    @BindView(R.id.longin_register)
    TextView longinRegister;
    @BindView(R.id.login_replacement)
    TextView loginReplacement;
    @BindView(R.id.three_weixin)
    ImageView threeWeixin;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_line)
    LinearLayout loginLine;


    public static void startForResult(Activity context){
        Intent intent=new Intent(context,LoginActivity.class);
        // SINGLE_TOP stops a second launch from stacking another copy when this screen is already
        // on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent,LOGIN_REQUEST_CODE);
        context.overridePendingTransition(R.anim.activity_open,0);//进场
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_login_first;
    }

    @Override
    protected void initData() {
        LoginBeanResponse loginBeanResponse = SharedPreferencesUtil.getInstance(this).getUser();
        // A saved user fills in the phone field and moves focus to the password field, so only the
        // password is left to type.
        if (loginBeanResponse != null){
                loginPhone.setText(loginBeanResponse.getMobile()+"");
                loginPhone.clearFocus();//清除焦点
                loginPhone.setSelected(false);



                longinPassw.requestFocus();//获取焦点
                longinPassw.setSelected(true);

        }



        loginPhone.setInterceptListener(new LimitEditText.InterceptListener() {
            @Override
            public boolean check(CharSequence text) {
                // Returns true only for text that is exactly one space; any other text, including
                // longer text that contains spaces, gives false.
                return " ".equals(text);
            }
        });
        // Both fields report to this activity through noInput and yesInput, which decide whether
        // the login button is enabled.
        loginPhone.setEnableListener(this);
        longinPassw.setEnableListener(this);

        pwd = SharedPreferencesUtil.getInstance(this).getLoginPwd();
        // A stored, non-empty password starts an automatic login with the saved user's mobile
        // number as soon as the screen is set up.
        if (pwd !=null && pwd.length() != 0){
            mPresenter.login(loginBeanResponse.getMobile(),pwd);
        }
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }


    @OnClick({R.id.login_butoon_finsh, R.id.login_btn,R.id.longin_register,R.id.login_replacement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.longin_register://立即注册
                // Register and replacement both open RegisterActivity; the only difference is the
                // second argument, 1 or 2.
                RegisterActivity.startForResult(this,1);
                break;
            case R.id.login_btn://登录按钮
                String account = loginPhone.getText().toString();
                // Only the account is checked for emptiness here; the password goes to the
                // presenter as typed, even when empty.
                if (TextUtils.isEmpty(account)){
                    ToastUtils.showToast(this,"请输入账号");
                    break;
                }
                pwd = longinPassw.getText().toString();
                mPresenter.login(account,pwd);

                break;
            case R.id.login_butoon_finsh://退出
                finish();
                overridePendingTransition(0, R.anim.activity_close);
                break;
            case R.id.login_replacement:
                RegisterActivity.startForResult(this,2);
                break;
        }
    }

    @Override
    public void loginSuccess(LoginBeanResponse bean) {
        /*极光注册*/
        JPushInterface.resumePush(this);
        // The push alias is the fixed prefix plus the user id, so user 42 gets lyh_maya_42; the
        // callback does nothing with the result code.
        JPushInterface.setAliasAndTags(getApplicationContext(),"lyh_maya_" + bean.getUserId(), null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                switch (i) {
                    case 0:

                        break;
                    default:
                        break;
                }
            }
        });

        // Saving the user, the account name from the bean, the password and the logged-in flag
        // lets initData fill in the form and log in again on the next launch.
        SharedPreferencesUtil.getInstance(this).saveUser(bean);
        SharedPreferencesUtil.getInstance(this).saveAliName(bean.getAlipay());
        SharedPreferencesUtil.getInstance(this).saveLoginPwd(pwd);
        SharedPreferencesUtil.getInstance(this).saveLoginState(true);
        MineFragment.setMeRefresh();
        ShoppingcartFragment.setShopCartFresh();

        // The result must be set before finish so the activity that used LOGIN_REQUEST_CODE
        // receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0,R.anim.activity_close);
    }

    //edittext输入状态
    @Override
    public void noInput() {
        // Either field going empty disables the button at once, and yesInput re-enables it only
        // when both fields have input.
        LimitEditText.btEnable(false, loginBtn);
    }

    @Override
    public void yesInput(String msg) {

        if (loginPhone.isInput() && longinPassw.isInput()) {
            LimitEditText.btEnable(true, loginBtn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled: it logs in with the
        // mobilePhone and password extras, so the returned intent must be non-null.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    pwd = data.getStringExtra("password");
                    mPresenter.login(data.getStringExtra("mobilePhone"), pwd);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


}
