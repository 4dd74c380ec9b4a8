/*
 * Declares the three layers of the favorites screen. The View receives parsed list results and
 * cancel confirmations, and the Presenter takes page requests and cancel ids from the view. The
 * Model sends each matching request with a Subscriber that receives the reply. Each presenter
 * method pairs with one model method of the same name and one view callback.
 */
package com.galvetor.mommystore.profile.mine.collect;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.CollectMerchantResponse;
import com.galvetor.mommystore.responsebean.CollectShopResponse;

import rx.Subscriber;

public interface CollectShopContract {

    interface View extends IBaseView {
        void getCollectShopSuccess(CollectShopResponse bean);
        void getMerchantListSuccess(CollectMerchantResponse bean);
        void cancelShopSuccess();
        void cancelMerchantSuccess();
    }

    interface Presenter extends IBasePresenter {
        void getCollectShop(int pageNo, int pageSize);
        void getMerchantList(int pageNo, int pageSize);
        void cancelShop(String goods_id);
        void cancelMerchant(String goodsStore_id);

    }

    interface Model extends IBaseModel {
        /**
         * pageNo counts from 1 in the callers shown here.
         */
        void getCollectShop(int pageNo, int pageSize, Subscriber subscriber);
        void getMerchantList(int pageNo, int pageSize, Subscriber subscriber);
        void cancelShop(String goods_id, Subscriber subscriber);
        void cancelMerchant(String goodsStore_id, Subscriber subscriber);

    }
}
