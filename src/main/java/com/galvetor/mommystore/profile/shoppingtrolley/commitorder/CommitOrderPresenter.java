/*
 * Runs the three confirm-order requests. Each method shows the loader on the view and calls the
 * matching CommitOrderModel method with a MaYaSubscriber bound to the view. In success it parses
 * the returned string with GsonUtil and passes the bean to the view callback. mView comes from
 * BasePresenter, and the model is created once per presenter.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.CommitOrderResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.responsebean.PrepareSubmitOrderResponse;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.List;

/**
 * 类描述：确认订单页面的presenter
 */
public class CommitOrderPresenter extends BasePresenter<CommitOrderContract.View> implements CommitOrderContract.Presenter {
  private final CommitOrderModel model;

  public CommitOrderPresenter(CommitOrderContract.View view) {
    super(view);
    model = new CommitOrderModel();
  }

  @Override
  public void requestMoney(List<ShopCardBeanResponse.MerchantBean> cardData) {
      // The loader is shown before the request starts.
      mView.showLoader();
      model.requestMoney(cardData, new MaYaSubscriber(mView) {
        @Override
        public void success(String data) {
          // data is the string delivered to success. Here it is parsed into a
          // PrepareSubmitOrderResponse.
          PrepareSubmitOrderResponse mPrepareSubmitOrderResponse =GsonUtil.GsonToBean(data, PrepareSubmitOrderResponse.class);
          CommitOrderPresenter.this.mView.prepareSubmitOrderSuccess(mPrepareSubmitOrderResponse);
        }
      });
  }

  @Override
  public void submitOrder(String goodsDeliveryAddressId,
      List<ShopCardBeanResponse.MerchantBean> cardData, boolean isThreeRedPacket, boolean isEnough) {
      mView.showLoader();
      model.submitOrder(goodsDeliveryAddressId, cardData, isThreeRedPacket, isEnough, new MaYaSubscriber(mView) {
        @Override
        public void success(String data) {
          // The parsed CommitOrderResponse goes to submitOrderSuccess on the view.
          CommitOrderResponse commitOrderResponse = GsonUtil.GsonToBean(data, CommitOrderResponse.class);
          CommitOrderPresenter.this.mView.submitOrderSuccess(commitOrderResponse);
        }
      });
  }

  @Override
  public void goodsDetail(String s) {
    mView.showLoader();
    model.goodsDetail(s, new MaYaSubscriber(mView) {
      @Override
      public void success(String data) {
        // Parsed directly into DataBean, so data is expected to hold the goods detail object
        // itself.
        Monoplydetailedresponse.DataBean monoplydetailedresponse = GsonUtil.GsonToBean(data, Monoplydetailedresponse.DataBean.class);
        CommitOrderPresenter.this.mView.goodsDetailSuccess(monoplydetailedresponse);
      }
    });
  }
}
