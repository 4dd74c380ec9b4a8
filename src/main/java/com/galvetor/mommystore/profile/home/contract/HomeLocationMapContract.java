/*
 * Declares the roles for loading store markers for a map. The presenter and model both take lat,
 * lng and pageSize as Strings, and the model also takes an rx Subscriber. The view receives a
 * Storemarklistresponse.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Storemarklistresponse;

import rx.Subscriber;

/**
 * description: 店铺地图
 */
public interface HomeLocationMapContract {
    interface Presenter extends IBasePresenter {


        void getlistmarkpresenter(String lat, String lng, String pageSize);
    }

    interface Model extends IBaseModel {

        void getlistmark(String lat, String lng, String pageSize, Subscriber subscriber);
    }

    interface View extends IBaseView {

        void getlistmarkview(Storemarklistresponse listResponse);
    }
}
