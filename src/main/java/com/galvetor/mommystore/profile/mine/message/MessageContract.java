/*
 * Declares the view, presenter and model roles of the message list screen. The presenter's
 * getMessage and alreadyRead go to the model's matching methods along with a Subscriber. Results
 * come back to the view through getMessageSuccess and alreadyReadSuccess.
 */
package com.galvetor.mommystore.profile.mine.message;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.NotifyMessageResponse;

import rx.Subscriber;

public interface MessageContract {
    interface View extends IBaseView {

        void getMessageSuccess(NotifyMessageResponse bean);
        void alreadyReadSuccess();
    }

    interface Presenter extends IBasePresenter {

        void getMessage(int pageNo, int status);

        void alreadyRead(String notifyId, int orderState);
    }

    interface  Model extends IBaseModel {
        void getMessage(int pageNo, int status, Subscriber subscriber);
        void alreadyRead(String notifyId, int orderState, Subscriber subscriber);


    }
}
