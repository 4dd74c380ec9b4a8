/*
 * Defines the contract between the order details screen and its presenter and model. The View asks
 * the Presenter to load an order, cancel it or confirm receipt. The Model methods take an rx
 * Subscriber that receives the result, and outcomes return through the View's callbacks.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.OrderDetailsResponse;

import rx.Subscriber;

public interface OrderDetailsContract{
    interface Model extends IBaseModel{
        void getOrderDetails(String orderNo, Subscriber subscriber);

        /**
         * orderNoZi identifies one child order inside the parent orderNo.
         */
        void commitReceive(String orderNo, String orderNoZi, Subscriber subscriber);

        void deleteOrder(String orderNo, Subscriber subscriber);
    }
    interface Presenter extends IBasePresenter {


        void getOrderDetails(String orderNo);

        void commitReceive(String orderNo, String orderNoZi);

        void deleteOrder(String orderNo);
    }
    interface View extends IBaseView {

        void getOrderDetailsSuccess(OrderDetailsResponse bean);

        void deleteOrderSuccess();

        void commitReceiveSuccess();
    }
}
