/*
 * Connects the cart view to ShopCartModel. Each action shows the view's loader, then issues the
 * request with a MaYaSubscriber bound to the view, whose success override calls the matching view
 * callback. Only the cart list reply is read; it is parsed from JSON into ShopCardBeanResponse
 * through GsonUtil.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ShopCartPresenter extends BasePresenter<ShopCartContract.View> implements ShopCartContract.Presenter{
    private final ShopCartModel model;

    public ShopCartPresenter(ShopCartContract.View mView) {
        super(mView);
        model = new ShopCartModel();
    }

    @Override
    public void requestShopData() {
        mView.showLoader();
        model.requestShopData(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The raw string is parsed here rather than in the model, so the view receives a
                // typed ShopCardBeanResponse.
                ShopCardBeanResponse shopCart = GsonUtil.GsonToBean(data,ShopCardBeanResponse.class);
                mView.shopCartSuccess(shopCart);
            }
        });
    }

    @Override
    public void modifyShopNumber(String id, String shopNumber) {
        mView.showLoader();
        model.modifyShopNumber(id, shopNumber, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The reply body is ignored for modify, delete and favourite; only reaching
                // success matters.
                mView.modifyShopNumberSuccess();
            }
        });
    }

    @Override
    public void deleteShop(String id) {
        mView.showLoader();
        model.deleteShop(id, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.deleteShopSuccess();
            }
        });
    }

    @Override
    public void collectShop(String shopId) {
        mView.showLoader();
        model.collectShop(shopId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.collectShopSuccess();
            }
        });
    }
}
