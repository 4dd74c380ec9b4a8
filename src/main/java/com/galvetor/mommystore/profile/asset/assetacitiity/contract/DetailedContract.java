/*
 * Types a paged list request: the Presenter takes a page number and size, the Model adds a
 * Subscriber, and the View receives page and size along with the DetailedResponse.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.DetailedResponse;

import rx.Subscriber;

public interface DetailedContract {
    interface View extends IBaseView {
        void  getdata(int page,int pagesize,DetailedResponse detailedResponse);

    }

    interface Presenter extends IBasePresenter {
        void  getdata(int page,int pagesize);
    }

    interface Model extends IBaseModel{
        void  getdata(int page,int pagesize,Subscriber subscriber);
    }
}
