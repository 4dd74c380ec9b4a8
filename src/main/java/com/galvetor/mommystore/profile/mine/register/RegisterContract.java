/*
 * Groups the interfaces for the register screen's view, presenter and model. The view calls
 * Presenter methods with form values. The presenter adds a subscriber and calls the Model method
 * with the same arguments, and on success it calls back the matching View method.
 */
package com.galvetor.mommystore.profile.mine.register;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;

import rx.Subscriber;

public interface RegisterContract {

    interface Model extends IBaseModel {

        void sendVerificationCode(String mobilePhone,String type, Subscriber subscriber);

        /**
         * registeType and registeSource pass through exactly as the caller gives them.
         */
        void register(String mobilePhone, String loginPassword, String verifyCode, String invitedCode,String registeType, String registeSource, Subscriber subscriber);

        void forgetPassword(String loginName, String newPassword, String verifyCode, Subscriber subscriber);

        void modifyPassword(String oldPassword, String newPassword, String verifyCode, String accountName, Subscriber subscriber);
    }

    interface View extends IBaseView{

        void sendVerificationCodeSuccess();

        void registerSuccess(LoginBeanResponse loginBeanResponse);

        void modifyPasswordSuccess();

        void forgetPasswordSuccess();

    }

    interface Presenter extends IBasePresenter{

        /**
         * type is the flow string sent with the code request.
         */
        void sendVerificationCode(String mobilePhone, String type);

        void register(String mobilePhone, String loginPassword, String verifyCode, String invitedCode,String registeType, String registeSource);

        void forgetPassword(String loginName, String newPassword, String verifyCode);

        void modifyPassword(String oldPassword, String newPassword, String verifyCode, String accountName);
    }
}
