/*
 * Connects the favorites view to CollectShopModel. Each call hands the model a MaYaSubscriber
 * built on the view, and that subscriber's success override calls the matching view callback. List
 * replies are parsed into response beans with GsonUtil; cancel replies are not read and only
 * signal success. One model instance serves the presenter for its whole lifetime.
 */
package com.galvetor.mommystore.profile.mine.collect;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.CollectMerchantResponse;
import com.galvetor.mommystore.responsebean.CollectShopResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class CollectShopPresenter extends BasePresenter<CollectShopContract.View> implements CollectShopContract.Presenter {
    private final CollectShopModel model = new CollectShopModel();

    public CollectShopPresenter(CollectShopContract.View mView) {
        super(mView);
    }

    @Override
    public void getCollectShop(int pageNo, int pageSize) {
        // Unlike the merchant list and the two cancel requests, this request calls no showLoader
        // first.
        model.getCollectShop(pageNo, pageSize, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The reply is parsed and handed to the view even when it holds an empty page; the
                // view decides how to show that.
                CollectShopResponse bean = GsonUtil.GsonToBean(data, CollectShopResponse.class);
                mView.getCollectShopSuccess(bean);
            }
        });

    }

    @Override
    public void getMerchantList(int pageNo, int pageSize) {
        mView.showLoader();
        model.getMerchantList(pageNo, pageSize, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {

                mView.getMerchantListSuccess(GsonUtil.GsonToBean(data, CollectMerchantResponse.class));

            }
        });

    }

    @Override
    public void cancelShop(String goods_id) {
        mView.showLoader();
        model.cancelShop(goods_id, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {

                // The reply body is ignored; the view deletes the row it remembered when the
                // cancel started.
                mView.cancelShopSuccess();

            }
        });

    }

    @Override
    public void cancelMerchant(String goodsStore_id) {
        mView.showLoader();
        model.cancelMerchant(goodsStore_id, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {

                mView.cancelMerchantSuccess();

            }
        });

    }
}
