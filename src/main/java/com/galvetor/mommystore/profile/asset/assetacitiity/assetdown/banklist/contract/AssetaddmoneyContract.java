/*
 * Groups the Model, View and Presenter interfaces for a screen with three requests: load a bank
 * list, apply with a card id and amount, then confirm with an order number, check code and remark.
 * Each Presenter method pairs with a Model method that takes an rx Subscriber and with a View
 * method that receives the matching response bean.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;
import com.galvetor.mommystore.responsebean.Assetmoenytrceresponse;
import com.galvetor.mommystore.responsebean.Assettracefrimrespnse;

import rx.Subscriber;

public interface AssetaddmoneyContract {
    /**
     * Model methods return nothing; results come back through the raw Subscriber argument instead.
     */
    public interface Model extends IBaseModel {
        void getbanllistmode(Subscriber subscriber);
        void getmonetrechmode(String siteUserBankCardId,String amount,Subscriber subscriber);
        void getmoenytrechfrimmode(String orderNo, String checkCode, String remark, Subscriber subscriber);
    }

    public interface View extends IBaseView {
        void getbanklistview(AssetbanklistResponse assetbanklistResponse);
        void getmonetrechview(Assetmoenytrceresponse assetmoenytrceresponse);
        void getmoenytrechfrimview(Assettracefrimrespnse assettracefrimrespnse);
    }

    public interface Presenter extends IBasePresenter {
        void getbanklistpresenter();
        void getmoneytrechpresenter(String siteUserBankCardId,String amount);
        void getmoenytrechfrimpresenter(String orderNo, String checkCode, String remark);
    }
}
