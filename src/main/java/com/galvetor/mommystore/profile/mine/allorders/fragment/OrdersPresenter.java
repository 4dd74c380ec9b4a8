/*
 * Connects OrdersFragment to OrdersModel: each method starts a request with a MaYaSubscriber tied
 * to the view and turns a successful response into a view callback. List responses are parsed as
 * JSON arrays of OrdersResponse, and both list loads report through getAllOrdersSuccess. The model
 * is created once in the constructor and reused for every request.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.OrdersResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrdersPresenter extends BasePresenter<OrdersContract.View> implements OrdersContract.Presenter {

    private final OrdersModel model;

    public OrdersPresenter(OrdersContract.View mView) {
        super(mView);
        this.model = new OrdersModel();
    }

    @Override
    public void getAllOrders(int status) {
        model.getAllOrders(status, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Log.i("www", "普通订单列表：" + data);

                // An empty or null body becomes an empty list, so the view shows its no-data image
                // instead of receiving null.
                if (TextUtils.isEmpty(data)) {
                    mView.getAllOrdersSuccess(new ArrayList<>());
                } else {
                    List<OrdersResponse> bean = GsonUtil.jsonToList(data, OrdersResponse.class);
                    mView.getAllOrdersSuccess(bean);
                }
            }

        });

    }

    @Override
    public void getDSAllOrders(int status) {
        // Same handling as getAllOrders with a different endpoint; results still go to
        // getAllOrdersSuccess, which also ends pull-to-refresh.
        model.getDSAllOrders(status, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Log.i("aaa", "寄售订单列表：" + data);

                if (TextUtils.isEmpty(data)) {
                    mView.getAllOrdersSuccess(new ArrayList<>());
                } else {
                    List<OrdersResponse> bean = GsonUtil.jsonToList(data, OrdersResponse.class);
                    mView.getAllOrdersSuccess(bean);
                }
            }
        });

    }

    @Override
    public void cancelOrder(String orderNo) {
        model.cancelOrder(orderNo, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The response body is ignored; any success tells the view to drop the row it
                // stored for this cancellation.
                mView.cancelOrderSuccess();
            }
        });
    }
}
