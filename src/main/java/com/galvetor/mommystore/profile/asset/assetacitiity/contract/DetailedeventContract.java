/*
 * Types a single-item detail fetch keyed by an id String: the Presenter takes the id, the Model
 * adds a Subscriber, and the View receives a Detailedeventassetrespomse.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Detailedeventassetrespomse;

import rx.Subscriber;

public interface DetailedeventContract {
    interface View extends IBaseView {
        void  getdata(Detailedeventassetrespomse detailedeventassetrespomse);

    }

    interface Presenter extends IBasePresenter {
        void  getdata(String id);
    }

    interface Model extends IBaseModel{
        void  getdata(String id, Subscriber subscriber);
    }
}
