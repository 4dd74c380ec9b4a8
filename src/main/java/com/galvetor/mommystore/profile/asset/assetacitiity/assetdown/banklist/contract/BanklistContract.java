/*
 * Contract for three bank-card calls: fetching the card list, a call that takes a card id, and a
 * fetch with no arguments. Model, View and Presenter share the names getdata, getdata1 and
 * getnamenumber, so each Presenter method has a Model request and a View callback with the same
 * name.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Banklistresponse;
import com.galvetor.mommystore.responsebean.MybankMess;
import com.galvetor.mommystore.responsebean.NameidResponse;

import rx.Subscriber;

public interface BanklistContract {
    public interface Model extends IBaseModel {
        void getdata(Subscriber subscriber);
        void getdata1(String id,Subscriber subscriber);
        void getnamenumber(Subscriber subscriber);
    }

    public interface View extends IBaseView {
        void getdata(Banklistresponse banklistresponse);
        void getdata1(MybankMess banklistresponse);
        void getnamenumber(NameidResponse nameidResponse);
    }

    public interface Presenter extends IBasePresenter {
        void getdata();
        void getdata1(String id);
        void getnamenumber();
    }
}
