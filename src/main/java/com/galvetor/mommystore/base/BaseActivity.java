/*
 * Shared base for screens that pair with a presenter. onCreate sets a base layout holding a title
 * bar and a content frame, inflates the subclass layout into that frame, binds its views, then
 * asks the subclass for its presenter and finally for its data. It implements the loader, toast
 * and error callbacks that presenters call, and turns a session-expired error into a silent
 * re-login with the stored password or a start of the login screen. A silent re-login, or any
 * activity result with code 110 and RESULT_OK, reaches the loginSuccess hook, and onDestroy undoes
 * the EventBus registration, view binding and presenter reference.
 */
package com.galvetor.mommystore.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.BaseFragmentActivity;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.login.LoginContract;
import com.galvetor.mommystore.profile.mine.login.LoginPresenter;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.TitleBar;
import com.galvetor.mommystore.widget.LoadingCustom;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends BasePresenter> extends BaseFragmentActivity implements IBaseView {
    private FrameLayout flContent;
    private Unbinder unBind;
    protected EventBus mEventBus;
    protected InputMethodManager imm;
    protected T mPresenter;
    protected TitleBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before initView, which looks up the title bar and content
        // frame in it.
        setContentView(R.layout.base_content);
        initAttr();
        initView();
        mEventBus = EventBus.getDefault();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromInputMethod(flContent.getWindowToken(), 0);
        // The presenter is created after views are bound and before initData, so initData can use
        // both mPresenter and bound views.
        mPresenter = initPresenter();
        initData();
    }

    public void cancelProgressDialog() {
        LoadingCustom.dismissProgress();
    }

    public void buildProgressDialog(int id) {
        // Nothing is shown for a finishing activity, and without network a toast appears instead
        // of the dialog.
        if (!isFinishing()) {
            if (noNet()) {
                return;
            }
            LoadingCustom.showProgress(this, getResources().getString(id));
        } else {
            return;
        }
    }

    protected void showTitle(int resid) {
        titleBar.setTitle(getResources().getString(resid));
        titleBar.setVisibility(View.VISIBLE);
    }

    protected void showTitle(String title) {
        titleBar.setTitle(title);
        // Only a GONE bar is made visible here, so an INVISIBLE one stays hidden, unlike
        // showTitle(int), which always shows it.
        if (titleBar.getVisibility() == View.GONE) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        // The subclass layout id comes from the abstract setContentView(); it is inflated without
        // a parent and added to the content frame.
        View view = View.inflate(this, setContentView(), null);
        flContent.addView(view);
        // Binding runs after the subclass layout is added, so its Butter Knife fields can be
        // found.
        unBind = ButterKnife.bind(this);
    }

    private void initAttr() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 点击空白区域,隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches no view consumed; on a down event with a focused view that has
        // a window, the keyboard is hidden, and the event still goes to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 没有网络
     */
    private boolean noNet() {
        // Reads the network flag kept on the application object; a false value also shows a toast,
        // so callers need not.
        if (!MyApplication.getInstance().currentNetStatus) {
            ToastUtils.showToast("请检测当前网络");
            return true;
        }
        return false;
    }

    /**
     * Returns the subclass layout id; this is a no-argument overload, separate from
     * Activity.setContentView(int).
     */
    protected abstract int setContentView();

    protected abstract void initData();

    protected abstract T initPresenter();

    @Override
    public void showToast(String msg){
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoader(int msg) {
        buildProgressDialog(msg);
    }

    @Override
    public void showLoader() {
        buildProgressDialog(R.string.loading);
    }

    @Override
    public void dimissLoader() {
        cancelProgressDialog();
    }

    @Override
    public void showError(String error) {
        // Any loader is dismissed first, and an empty or null message ends here with nothing
        // shown.
        LoadingCustom.dismissProgress();
        if (!TextUtils.isEmpty(error)) {
            // Only this exact message counts as session expiry; every other message becomes a
            // toast.
            if (error.equals("登陆会话过期")) {
                // Push is stopped and the login flag cleared before deciding how to log in again.
                JPushInterface.stopPush(this);
                SharedPreferencesUtil.getInstance(this).saveLoginState(false);
                final String pwd = SharedPreferencesUtil.getInstance(this).getLoginPwd();
                // A saved non-empty password allows a silent re-login with the stored user's
                // mobile; otherwise the login screen is started.
                if (pwd != null && pwd.length() != 0) {
                    final LoginBeanResponse user = SharedPreferencesUtil.getInstance(this).getUser();
                    // This view forwards loader and error calls back to the activity, so a failed
                    // re-login's message runs through showError again.
                    LoginPresenter loginPresenter = new LoginPresenter(new LoginContract.View() {
                        @Override
                        public void loginSuccess(LoginBeanResponse result) {
                            // On success push resumes under an alias built from the user id, the
                            // returned user, its alipay name and the reused password are saved,
                            // login is marked true and two fragments are flagged to refresh.
                            JPushInterface.resumePush(BaseActivity.this);
                            JPushInterface.setAliasAndTags(getApplicationContext(),
                                    "lyh_maya_" + result.getUserId(), null, new TagAliasCallback() {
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
                            SharedPreferencesUtil.getInstance(BaseActivity.this).saveUser(result);
                            SharedPreferencesUtil.getInstance(BaseActivity.this).saveAliName(result.getAlipay());
                            SharedPreferencesUtil.getInstance(BaseActivity.this).saveLoginPwd(pwd);
                            SharedPreferencesUtil.getInstance(BaseActivity.this).saveLoginState(true);
                            MineFragment.setMeRefresh();
                            ShoppingcartFragment.setShopCartFresh();
                            // Calling onActivityResult directly with code 110 and RESULT_OK sends
                            // the silent re-login down the same path as any result with that code,
                            // ending in loginSuccess().
                            onActivityResult(110, Activity.RESULT_OK, getIntent());
                        }

                        @Override
                        public void showLoader(int msg) {
                            BaseActivity.this.showLoader(msg);
                        }

                        @Override
                        public void showLoader() {
                            BaseActivity.this.showLoader();
                        }

                        @Override
                        public void dimissLoader() {
                            BaseActivity.this.dimissLoader();
                        }

                        @Override
                        public void showError(String error) {
                            BaseActivity.this.showError(error);
                        }
                    });
                    loginPresenter.login(user.getMobile(), pwd);
                } else {
                    LoginActivity.startForResult(BaseActivity.this);
                }
            } else {
                showToast(error);
            }
        }
    }

    /**
     * Empty hook for subclasses, run after a silent re-login or any code 110 result with
     * RESULT_OK.
     */
    protected void loginSuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (110 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                loginSuccess();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking uses the application object as its context.
        MobclickAgent.onResume(MyApplication.getInstance());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(MyApplication.getInstance());
        // The progress dialog is closed whenever the screen leaves the foreground.
        LoadingCustom.dismissProgress();
    }

    @Override
    protected void onDestroy() {
        /**
         * 如果注册了EventBus,则要解除绑定
         */
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        if (unBind != null) {
            unBind.unbind();
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
        dimissLoader();
        super.onDestroy();
    }
}
