/*
 * Links LoginActivity to LoginModel. login shows the view's loader and sends the request, and on
 * success it parses the JSON into a LoginBeanResponse and passes it to the view's loginSuccess.
 */
package com.galvetor.mommystore.profile.mine.login;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{
    private final LoginModel model;

    public LoginPresenter(LoginContract.View mView) {
        super(mView);
        model = new LoginModel();
    }

    @Override
    public void login(String loginName, String loginPassword) {
            mView.showLoader();
            model.login(loginName, loginPassword, new MaYaSubscriber(mView) {
                @Override
                public void success(String json) {
                    // The mine screen is marked for refresh here, before parsing, and again in the
                    // activity's loginSuccess.
                    MineFragment.setMeRefresh();
                    LoginBeanResponse data= GsonUtil.GsonToBean(json, LoginBeanResponse.class);
                    // Qualified with LoginPresenter.this so the presenter's view is used even if
                    // MaYaSubscriber has its own member named mView.
                    LoginPresenter.this.mView.loginSuccess(data);
                }
            });


    }

}
