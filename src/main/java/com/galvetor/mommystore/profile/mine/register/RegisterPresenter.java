/*
 * Sits between the register screen and RegisterModel. Each method shows the view's loader, starts
 * the matching model request and passes a MaYaSubscriber bound to the view. That subscriber's
 * success override reports back through one View callback. Only registration reads the response
 * body.
 */
package com.galvetor.mommystore.profile.mine.register;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Created once per presenter and reused for every request.
     */
    private final RegisterModel model;

    public RegisterPresenter(RegisterContract.View mView) {
        super(mView);
        model = new RegisterModel();
    }

    @Override
    public void sendVerificationCode(String mobilePhone,String type) {
        mView.showLoader();
        // The anonymous subscriber overrides only success; other outcomes fall to MaYaSubscriber's
        // own handling.
        model.sendVerificationCode(mobilePhone, type,new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.sendVerificationCodeSuccess();
            }
        });
    }

    @Override
    public void register(String mobilePhone, String loginPassword, String verifyCode, String invitedCode, String registeType, String registeSource) {
        mView.showLoader();
        model.register(mobilePhone, loginPassword, verifyCode, invitedCode,registeType,registeSource,new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // Parses the response string with GsonUtil into a LoginBeanResponse before handing
                // it to the view; the other flows ignore data.
                LoginBeanResponse data1 = GsonUtil.GsonToBean(data, LoginBeanResponse.class);
                mView.registerSuccess(data1);
            }
        });
    }

    @Override
    public void forgetPassword(String loginName, String newPassword, String verifyCode) {
        mView.showLoader();
        // loginName gets the account text from the screen, already trimmed there.
        model.forgetPassword(loginName, newPassword, verifyCode,  new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.forgetPasswordSuccess();
            }
        });
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword, String verifyCode, String accountName) {
        mView.showLoader();
        model.modifyPassword( oldPassword,  newPassword,  verifyCode,  accountName, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.modifyPasswordSuccess();
            }
        });
    }

}
