/*
 * Fragment counterpart of the screen base: onCreateView inflates the subclass layout, binds its
 * views, then creates the presenter, loads data and only then runs initView. Loader, toast and
 * error callbacks act through the host activity captured in onAttach, so they need the fragment
 * attached. A session-expired error triggers the same silent re-login with the stored password, or
 * starts the login screen from the host activity. onDestroyView undoes the EventBus registration,
 * closes any loader and releases the bound views.
 */
package com.galvetor.mommystore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.fragment.Basefragment;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.login.LoginContract;
import com.galvetor.mommystore.profile.mine.login.LoginPresenter;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.widget.LoadingCustom;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends BasePresenter> extends Basefragment implements IBaseView {
    protected EventBus mEventBus;
    protected Unbinder unbinder;
    protected FragmentActivity mActivity;
    protected T mPresenter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the view is returned to the framework, which attaches it.
        view = inflater.inflate(setContentView(), null);
        unbinder = ButterKnife.bind(this, view);
        mEventBus = EventBus.getDefault();
        // initData runs before initView here, the reverse of the activity base, and both can use
        // mPresenter.
        mPresenter = initPresenter();
        initData();
        initView();
        return view;
    }

    public abstract int setContentView();

    public abstract void initView();

    protected abstract T initPresenter();

    public abstract void initData();

    public void cancelProgressDialog() {
        LoadingCustom.dismissProgress();
    }

    public void buildProgressDialog(int id) {
        // Needs mActivity, so it must run after onAttach; a finishing host or missing network
        // shows no dialog.
        if (!mActivity.isFinishing()) {
            if (noNet()) {
                return;
            }
            LoadingCustom.showProgress(mActivity, getResources().getString(id));
        } else {
            return;
        }
    }

    /**
     * 没有网络
     */
    private boolean noNet() {
        // Network state comes from the flag on the application object; when it is false a toast is
        // shown here.
        if (!MyApplication.getInstance().currentNetStatus) {
            ToastUtils.showToast("请检测当前网络");
            return true;
        }
        return false;
    }

    @Override
    public void showToast(String msg) {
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
        // Same flow as the activity base: loader dismissed, empty messages ignored, one exact
        // message treated as session expiry, all others shown as a toast.
        LoadingCustom.dismissProgress();
        if (!TextUtils.isEmpty(error)) {
            if (error.equals("登陆会话过期")) {
                JPushInterface.stopPush(mActivity);
                SharedPreferencesUtil.getInstance(mActivity).saveLoginState(false);
                final String pwd = SharedPreferencesUtil.getInstance(mActivity).getLoginPwd();
                // A non-empty saved password allows a silent re-login with the stored user's
                // mobile; otherwise the login screen is started from the host activity.
                if (pwd != null && pwd.length() != 0) {
                    final LoginBeanResponse user = SharedPreferencesUtil.getInstance(mActivity).getUser();
                    // Loader and error calls from the login are forwarded to this fragment, so a
                    // failed re-login's message comes back through showError.
                    final LoginPresenter loginPresenter = new LoginPresenter(new LoginContract.View() {
                        @Override
                        public void loginSuccess(LoginBeanResponse result) {
                            // On success push resumes under an alias built from the user id, user
                            // data, alipay name and password are saved, login is marked true and
                            // two fragments are flagged to refresh.
                            JPushInterface.resumePush(mActivity);
                            JPushInterface.setAliasAndTags(mActivity.getApplicationContext(), "lyh_maya_" + result.getUserId(), null,
                                    new TagAliasCallback() {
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
                            SharedPreferencesUtil.getInstance(mActivity).saveUser(result);
                            SharedPreferencesUtil.getInstance(mActivity).saveAliName(result.getAlipay());
                            SharedPreferencesUtil.getInstance(mActivity).saveLoginPwd(pwd);
                            SharedPreferencesUtil.getInstance(mActivity).saveLoginState(true);
                            MineFragment.setMeRefresh();
                            ShoppingcartFragment.setShopCartFresh();
                            // Hands the result to this fragment's onActivityResult with code 110
                            // and RESULT_OK, so a subclass that overrides it can reload.
                            onActivityResult(110, Activity.RESULT_OK, mActivity.getIntent());
                        }

                        @Override
                        public void showLoader(int msg) {
                            BaseFragment.this.showLoader(msg);
                        }

                        @Override
                        public void showLoader() {
                            BaseFragment.this.showLoader();
                        }

                        @Override
                        public void dimissLoader() {
                            BaseFragment.this.dimissLoader();
                        }

                        @Override
                        public void showError(String error) {
                            BaseFragment.this.showError(error);
                        }
                    });
                    loginPresenter.login(user.getMobile(), pwd);
                } else {
                    LoginActivity.startForResult(mActivity);
                }
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is captured here, and the dialog and preference calls in this class
        // depend on it.
        mActivity = getActivity();
    }

    @Override
    public void onDestroyView() {
        // Runs on each view teardown; the fragment may build its view again later through
        // onCreateView, which rebinds everything.
        super.onDestroyView();
        /**
         * 如果注册了EventBus,则要解除绑定
         */
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            // Only subscriptions a subclass made are removed; the check skips a fragment that
            // never registered.
            mEventBus.unregister(this);
        }
        LoadingCustom.dismissProgress();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
