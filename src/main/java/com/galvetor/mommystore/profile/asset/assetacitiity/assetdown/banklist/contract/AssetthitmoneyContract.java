/*
 * Contract for a screen that loads a bank list and submits an application with a card id, amount,
 * type, trade password and remark. The Model makes each call through an rx Subscriber, the View
 * receives an AssetbanklistResponse or a Numbermayaokresponse, and the Presenter offers the same
 * calls without the Subscriber.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;

import rx.Subscriber;

public interface AssetthitmoneyContract {
    public interface Model extends IBaseModel {
        void getbanllistmode(Subscriber subscriber);
        /**
         * The Subscriber comes first here, as in NumbermataContract, while most other Model
         * methods in this package take it last.
         */
        void appplymode(Subscriber subscriber, String siteUserBankCardId, String amount, String type, String tradePassword,
                        String remark);
    }

    public interface View extends IBaseView {
        void getbanklistview(AssetbanklistResponse assetbanklistResponse);
        void appplyview(Numbermayaokresponse numbermayaokresponse);
    }

    public interface Presenter extends IBasePresenter {
        void getbanklistpresenter();
        void appplypresenter(String siteUserBankCardId, String amount, String type, String tradePassword, String remark);
    }
}
