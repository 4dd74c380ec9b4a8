/*
 * Connects the three roles of the sign-in screen. The View asks the Presenter to query the count
 * or sign in, the Presenter passes a Subscriber to the Model for each request, and results come
 * back through the View's two callbacks.
 */
package com.galvetor.mommystore.profile.mine.qiandao;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.SignInResponse;

import rx.Subscriber;

public interface QiandaoContract {

    interface Model extends IBaseModel {
        void signInNumberQuery(Subscriber subscriber);

        void signIn(Subscriber subscriber);
    }

    interface View extends IBaseView {
        void signInNumberQuery(SignInResponse bean);

        void signInSuccess();
    }

    interface Presenter extends IBasePresenter {
        void signInNumberQuery();

        void signIn();
    }
}
