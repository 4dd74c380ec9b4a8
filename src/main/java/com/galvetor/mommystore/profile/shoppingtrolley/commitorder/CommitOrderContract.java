/*
 * Declares the three roles of the order confirmation screen. The View receives parsed results, and
 * the Model sends requests and reports to a Subscriber supplied by the caller. The Presenter sits
 * between them and takes the same inputs as the Model, minus the Subscriber.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.CommitOrderResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.responsebean.PrepareSubmitOrderResponse;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;

import java.util.List;

import rx.Subscriber;

/**
 * 类描述：确认订单页面的mvp
 */
public interface CommitOrderContract  {

  //view
  interface View extends IBaseView{

    /**
     * Called with the parsed price preview for the cart data that was passed to requestMoney.
     */
    void prepareSubmitOrderSuccess(PrepareSubmitOrderResponse mPrepareSubmitOrderResponse);

    /**
     * Called after submitOrder succeeds, with the parsed server reply.
     */
    void submitOrderSuccess(CommitOrderResponse commitOrderResponse);

    void goodsDetailSuccess(Monoplydetailedresponse.DataBean dataBean);
  }
  //model
  interface  Model extends IBaseModel{
    void requestMoney(List<ShopCardBeanResponse.MerchantBean> cardData, Subscriber subscriber);

    /**
     * CommitOrderModel sends both boolean flags to the server as "1" or "0" strings.
     */
    void submitOrder(String goodsDeliveryAddressId,
        List<ShopCardBeanResponse.MerchantBean> cardData,boolean isThreeRedPacket, boolean isEnough, Subscriber subscriber);

    void goodsDetail(String goodsId, Subscriber subscriber);
  }

  //presenter
  interface  Presenter extends IBasePresenter{
    void requestMoney(List<ShopCardBeanResponse.MerchantBean> cardData);

    void submitOrder(String goodsDeliveryAddressId,
        List<ShopCardBeanResponse.MerchantBean> cardData, boolean isThreeRedPacket,boolean isEnough);

    /**
     * The parameter is the goods id. It is passed unchanged to Model.goodsDetail.
     */
    void goodsDetail(String s);
  }

}
