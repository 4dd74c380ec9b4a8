/*
 * Routes a store page's requests from the view to PlummetshopModel and returns the parsed results.
 * Every method follows one pattern: show the view's loader, then call the matching model method
 * with a subscriber that wraps the view. On success, it parses the JSON string with GsonUtil into
 * a response bean and calls the view method with it. Two bean types are reused: Monopolysresponse
 * for getcommitdly and getcommitdlyagain, and Favoriteresponse for adding a favorite and for
 * cancelling it.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.PlummetshopContract;
import com.galvetor.mommystore.profile.home.model.PlummetshopModel;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.responsebean.Plummetshopresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class PlummetshopPresenter extends BasePresenter<PlummetshopContract.View> implements PlummetshopContract.Presenter {
    /**
     * A single model instance, shared by all five request methods for as long as this presenter
     * lives.
     */
    public PlummetshopModel plummetshopModel=new PlummetshopModel();
    public PlummetshopPresenter(PlummetshopContract.View mView) {
        super(mView);
    }

    @Override
    public void getcommitdly(String goodsStoreId) {
        mView.showLoader();
        plummetshopModel.getcommitdly(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Monopolysresponse monopolysresponse=GsonUtil.GsonToBean(data,Monopolysresponse.class);
                mView.getcommitdly(monopolysresponse);
            }
        });
    }

    @Override
    public void getlistbystoreshoppresenter(String storeId) {
        mView.showLoader();
        // Only this request uses MaYaSubscriber instead of MaYaSubscriber2. Any behaviour that
        // differs between those two subscriber classes therefore applies to the store listing
        // alone.
        plummetshopModel.getlistbystoreshopmode(storeId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Plummetshopresponse plummetshopresponse= GsonUtil.GsonToBean(data,Plummetshopresponse.class);
                mView.getlistbystoreshopview(plummetshopresponse);
            }
        });
    }

    @Override
    public void getcommitdlyfavorite(String goodsStoreId) {
        mView.showLoader();
        plummetshopModel.getcommitdlyfavorite(goodsStoreId, new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                Favoriteresponse favoriteresponse=GsonUtil.GsonToBean(data,Favoriteresponse.class);
                mView.getcommitdlyfavorite(favoriteresponse);
            }
        });
    }

    @Override
    public void getcommitdlyfavoritecanclr(String goodsStoreId) {
        mView.showLoader();
        // The reply is parsed into the same Favoriteresponse type as the add-favorite call. The
        // view can tell them apart only by which callback receives it.
        plummetshopModel.getcommitdlyfavoritecanclr(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Favoriteresponse favoriteresponse=GsonUtil.GsonToBean(data,Favoriteresponse.class);
                mView.getcommitdlyfavoritecanclr(favoriteresponse);
            }
        });
    }

    @Override
    public void getcommitdlyagain(String goodsStoreId) {
        mView.showLoader();
        plummetshopModel.getcommitdlyagain(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Monopolysresponse monopolysresponse=GsonUtil.GsonToBean(data, Monopolysresponse.class);
                mView.getcommitdlyagain(monopolysresponse);
            }
        });
    }
}
