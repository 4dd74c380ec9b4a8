/*
 * Declares the view, presenter and model roles for the offline checkout. The view receives parsed
 * results; the presenter exposes the two requests; the model performs them and reports to an rx
 * Subscriber.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;

import java.util.List;

import rx.Subscriber;

public interface OfflineCommitOrderContract {
    interface View extends IBaseView {
        void prepareSubmitOrderOfflineSuccess(OfflinePrepareSubmitOrderBean bean);

        void submitOrderSuccess(OfflineCommitOrderBean responseBody);

    }

    interface Presenter extends IBasePresenter {
        void prepareSubmitOrderOffline(List<ShopCardBeanResponse.MerchantBean> list);

        /**
         * The booleans map by position to the model's second and third parameters, despite the
         * different names.
         */
        void submitOrder(List<ShopCardBeanResponse.MerchantBean> shopCardData, boolean deductionTicket, boolean generalGoods);
    }

    interface Model extends IBaseModel {
        void prepareSubmitOrderOffline(List<ShopCardBeanResponse.MerchantBean> list, Subscriber subscriber);

        void submitOrder(List<ShopCardBeanResponse.MerchantBean> shopCardData, boolean conversion, boolean isSelectActivityGoods, Subscriber subscriber);
    }
}
