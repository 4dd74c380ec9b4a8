/*
 * Types one call that takes payCode, draw, payType and drawToken Strings and yields a
 * Numbermayaokresponse. The Presenter and Model share that argument order, with the Model adding a
 * Subscriber.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;

import rx.Subscriber;

public interface ZhifubaogivemoneyContract {
    interface View extends IBaseView {
        void  goalipaybackmoneyview(Numbermayaokresponse numbermayaokresponse);
    }

    interface Presenter extends IBasePresenter {
        void  goalipaybackmoneypresenter(String payCode,String draw,String payType,
                                         String drawToken);
    }

    interface Model extends IBaseModel{
        /**
         * All four inputs are Strings, so the order has to be kept in step with
         * goalipaybackmoneypresenter by hand.
         */
        void  goalipaybackmoneymode(String payCode,String draw,String payType,
                                    String drawToken,Subscriber subscriber);
    }
}
