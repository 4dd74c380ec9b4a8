/*
 * Contract for two address-setting requests that both end in an Exstractokresponse. setaddess1
 * takes platUserName, currencyAddress, type and platType, while setaddess2 takes siteUserDigiccyId
 * in place of platType. The Presenter reuses the Model's method names but drops the Subscriber
 * argument.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Exstractokresponse;

import rx.Subscriber;

public interface ExtractmayaContract {
    public interface Model extends IBaseModel {
        void setaddess1mode(String platUserName,String currencyAddress,String type,String platType,Subscriber subscriber);
        void setaddess2mode(String platUserName,String currencyAddress,String siteUserDigiccyId,String type,Subscriber subscriber);
    }

    public interface View extends IBaseView {
        void setaddess1view(Exstractokresponse exstractokresponse);
        void setaddess2view(Exstractokresponse exstractokresponse);

    }

    public interface Presenter extends IBasePresenter {
        void setaddess1mode(String platUserName,String currencyAddress,String type,String platType);
        void setaddess2mode(String platUserName,String currencyAddress,String siteUserDigiccyId,String type);
    }
}
