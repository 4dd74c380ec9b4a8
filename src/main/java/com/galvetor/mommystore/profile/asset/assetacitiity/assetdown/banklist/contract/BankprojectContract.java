/*
 * Contract for fetching one card's details: the Presenter takes an int card id, the Model sends
 * the request with an rx Subscriber, and the View receives a BnakprojectResponse.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.BnakprojectResponse;

import rx.Subscriber;

public interface BankprojectContract {
    public interface Model extends IBaseModel {
        void getdetailde(int cardid,Subscriber subscriber);
    }

    public interface View extends IBaseView {
        void getviewdetailde(BnakprojectResponse bnakprojectResponse);
    }

    public interface Presenter extends IBasePresenter {
        void getpresenterdetailde(int cardid);
    }
}
