/*
 * Declares the view, model and presenter roles for the cart screen. The presenter takes the four
 * cart actions, the model sends each as a request whose reply goes to a Subscriber, and the view
 * is called back on each success.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;

import rx.Subscriber;

public interface ShopCartContract {
    interface View extends IBaseView{
        //请求购物车成功
        void shopCartSuccess(ShopCardBeanResponse shopCard);

        //修改数量成功
        void modifyShopNumberSuccess();

        //删除成功
        void deleteShopSuccess();

        //移入收藏夹成功
        void collectShopSuccess();
    }

    interface Model extends IBaseModel{
        void requestShopData(Subscriber subscriber);
        /**
         * As ShopCartModel shows, the id carries the cart entry id for modify and delete and a
         * goods id for collectShop.
         */
        void modifyShopNumber(String shopId, String number, Subscriber subscriber);
        void deleteShop(String shopId, Subscriber subscriber);
        void collectShop(String shopId, Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter{
        void requestShopData();
        void modifyShopNumber(String shopId, String number);
        void deleteShop(String shopId);
        void collectShop(String shopId);
    }
}
