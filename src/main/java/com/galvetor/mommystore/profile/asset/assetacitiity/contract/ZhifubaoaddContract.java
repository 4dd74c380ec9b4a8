/*
 * Types four calls: two that send an amount with an info String, one with no inputs that yields a
 * RedmoenyzhifuResponse, and one that looks up by order id. Each Presenter method matches a Model
 * method minus the Subscriber.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;
import com.galvetor.mommystore.responsebean.Zhifubaoaplyresponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;

import rx.Subscriber;

public interface ZhifubaoaddContract {
    interface View extends IBaseView {
        /**
         * setpaymoneyview and addpayview both take a Zhifubaoaplyresponse, so the response type
         * alone does not tell the two results apart.
         */
        void  setpaymoneyview(Zhifubaoaplyresponse zhifubaoaplyresponse);
        void  addpayview(Zhifubaoaplyresponse zhifubaoaplyresponse);
        void  setmoneylistview(RedmoenyzhifuResponse redmoenyzhifuResponse);
        void getmayasucessview(Zhifubaosuccessresponse zhifubaosuccessresponse);

    }

    interface Presenter extends IBasePresenter {
        void  setpaymoneypresenter(String amount,String info);
        void  addpaypresenter(String amount,String info);
        void setmoenylistpresenter();
        void getmayasucesspresenter(String orderId);
    }

    interface Model extends IBaseModel{
        void  setpaymoney(String amount,String info,Subscriber subscriber);
        void  addpaymode(String amount,String info,Subscriber subscriber);
        void  setmoneylist(Subscriber subscriber);
        void getmayasucess(String orderId,Subscriber subscriber);
    }
}
