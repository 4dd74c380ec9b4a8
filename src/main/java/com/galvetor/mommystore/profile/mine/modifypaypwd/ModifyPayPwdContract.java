/*
 * MVP contract for changing the payment password: the View gets success callbacks, the Presenter
 * takes the form values, and the Model takes the same values plus an rx Subscriber that receives
 * the network result.
 */
package com.galvetor.mommystore.profile.mine.modifypaypwd;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

/**
 * desc   : 修改支付密码
 */
public interface ModifyPayPwdContract {
    interface View extends IBaseView {
        void sendVerificationCodeSuccess();

        void modifyPayPwdSuccess();

    }

    interface Presenter extends IBasePresenter {
        void sendVerificationCode(String mobilePhone, String type);

        void modifyPayPwd(String payPwd, String cardId, String verificationCode, String phone);

    }

    interface Model extends IBaseModel {
        void sendVerificationCode(String mobilePhone, String type, Subscriber s);

        /**
         * phone carries the activity's account text, which may be an email.
         */
        void modifyPayPwd(String payPwd, String cardId, String verificationCode, String phone, Subscriber s);
    }

}
