/*
 * Defines the bind screen's contract. The view passes raw input to the presenter, and the
 * presenter calls the model with an rx Subscriber. The view hears back only through two success
 * callbacks that carry no data.
 */
package com.galvetor.mommystore.profile.mine.bind;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface BindContract {
    interface Model extends IBaseModel {
        /**
         * Receives whichever account the user typed, so an email address arrives here in email
         * mode.
         */
        void sendVerificationCode(String mobilePhone, Subscriber subscriber);

        void bindEmailOrPhone(String accountName, String verifyCode, String loginPassword, Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter {
        void sendVerificationCode(String mobilePhone);

        void bindEmailOrPhone(String accountName, String verifyCode, String loginPassword);
    }

    interface View extends IBaseView {
        void sendVerificationCodeSuccess();

        void bindEmailOrPhoneSuccess();
    }
}
