/*
 * Connects the order details view to OrderDetailsModel: each action first shows the view's loader,
 * then calls the model with a MaYaSubscriber built on the view, and reports success back to the
 * view. Only success is overridden here; every other outcome goes to MaYaSubscriber's own
 * handling. Detail lookups parse the returned JSON into an OrderDetailsResponse before handing it
 * to the view.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.OrderDetailsResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View>
        implements OrderDetailsContract.Presenter {

    /**
     * Created in the constructor, so each presenter has its own model.
     */
    private final OrderDetailsModel model;

    public OrderDetailsPresenter(OrderDetailsContract.View mView) {
        super(mView);
        model = new OrderDetailsModel();
    }


    @Override
    public void getOrderDetails(String orderNo) {
        mView.showLoader();
        model.getOrderDetails(orderNo, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The raw data string is converted with GsonUtil into the response bean that the
                // adapters read.
                OrderDetailsResponse bean = GsonUtil.GsonToBean(data, OrderDetailsResponse.class);
                mView.getOrderDetailsSuccess(bean);
            }
        });
    }

    @Override
    public void deleteOrder(String orderNo) {
        mView.showLoader();
        model.deleteOrder(orderNo, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.deleteOrderSuccess();
            }
        });
    }

    @Override
    public void commitReceive(String orderNo, String siteUserBuyId) {
        mView.showLoader();
        model.commitReceive(orderNo, siteUserBuyId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.commitReceiveSuccess();
            }
        });
    }
}
