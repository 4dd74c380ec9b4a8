/*
 * Defines the view, model and presenter roles for one order list. The presenter requests all
 * orders, or the getDSAllOrders list, for a status, and cancels an order by its number. The model
 * carries out each request through an RxJava Subscriber, and the view receives the lists or a
 * cancel confirmation.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.OrdersResponse;

import java.util.List;

import rx.Subscriber;

public interface OrdersContract {

    interface View extends IBaseView {

        void getAllOrdersSuccess(List<OrdersResponse> data);

        void cancelOrderSuccess();

        void getDSAllOrdersSuccess(List<OrdersResponse> data);
    }

    interface Model extends IBaseModel {

        void getAllOrders(int status, Subscriber subscriber);

        void cancelOrder(String orderNo, Subscriber subscriber);


        void getDSAllOrders(int status, Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter {

        void getAllOrders(int status);

        void cancelOrder(String orderNo);


        void getDSAllOrders(int status);
    }


}
