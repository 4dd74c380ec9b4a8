/*
 * Defines the VIP upgrade payment flow in three layers: the View gets paySuccess, the Presenter
 * takes amount, trade password, pay type and upgrade type, and the Model takes those four strings
 * plus an rx Subscriber for the response.
 */
package com.galvetor.mommystore.profile.mine.vip.pluspay;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

/**
 * des:vip权益
 */
public interface PlusPayContract {


    interface View extends IBaseView {
        void paySuccess();
    }

    interface Presenter extends IBasePresenter {


        void vipPay(String amount, String tradePassword, String payType, String upgradeType);
    }

    interface Model extends IBaseModel {
        void vipPay(String amount, String tradePassword, String payType, String upgradeType, Subscriber subscriber);
    }
}
