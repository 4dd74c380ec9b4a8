/*
 * Declares the payment screen's model, view and presenter roles. The presenter turns view requests
 * into model calls and reports results through the view callbacks. Each model method takes the
 * subscriber that receives its reply.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shoppay;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface ShopsPayContract {
    interface Model extends IBaseModel {
        void payOrder(String orderNo, String tradePassword, int payType, Subscriber subscriber);
        void getUserMoney(Subscriber sub);
        void checkPay(String orderNo, Subscriber sub);
        /**
         * updateType receives the order number when the screen pays for a permission purchase.
         */
        void payUpdateUserIdentity(String updateType,String tradePassword,int payType,Subscriber subscriber);
    }

    interface View extends IBaseView {
        void payOrderSuccess(String data);
        void getUserMoneySuccess(String money);
        void aliPaySuccess();
        /**
         * Called when the payment check replies "error", so that the view can schedule another
         * check.
         */
        void secondDiao();
        void payUpdateUserIdentitySuccess();
    }

    interface Presenter extends IBasePresenter {
        void payOrder(String orderNo, String tradePassword, int payType);
        void getUserMoney();
        void checkPay(String orderNo);
        void payUpdateUserIdentity(String updateType,String tradePassword,int payType);
    }
}
