/*
 * Contract for a single request that sends siteUserDigiccyId, amount, tradePassword and remark and
 * hands a Numbermayaokresponse to the View. The Model takes the Subscriber as its first argument,
 * and the Presenter takes only the four strings.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;

import rx.Subscriber;

public interface NumbermataContract {
    public interface Model extends IBaseModel {
        void getgivenumbewmode(Subscriber subscriber, String siteUserDigiccyId, String amount, String tradePassword,String remark);
    }

    public interface View extends IBaseView {
        void getgivenumberview(Numbermayaokresponse numbermayaokresponse);
    }

    public interface Presenter extends IBasePresenter {
        void getgivenumbewpresenter(String siteUserDigiccyId, String amount, String tradePassword,String remark);
    }
}
