/*
 * Declares the three roles of the me-information flow: the presenter starts the fetch, the model
 * sends the request to a Subscriber, and the view receives the parsed MeResponse.
 */
package com.galvetor.mommystore.profile.mine.minehome;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.MeResponse;

import rx.Subscriber;

public interface MineContract {
    interface Presenter extends IBasePresenter {
        void getMeInformation();
    }

    interface View extends IBaseView {
        void getMeInformationSuccess(MeResponse meResponse);
    }

    interface Model extends IBaseModel {
        void getMeInformation(Subscriber subscriber);
    }
}
