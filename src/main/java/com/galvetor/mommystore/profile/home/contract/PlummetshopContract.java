/*
 * Declares the roles for a listing looked up by goodsSpuId, plus calls on a commodity SKU and on
 * favorites. getlistbystoreshoppresenter leads to a Plummetshopresponse, getcommitdly and
 * getcommitdlyagain deliver Monopolysresponse, and the two favorite calls deliver
 * Favoriteresponse. Each Model method repeats the presenter's parameters and adds an rx
 * Subscriber.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.responsebean.Plummetshopresponse;

import rx.Subscriber;

public interface PlummetshopContract {


    interface Presenter extends IBasePresenter {

        void getcommitdly(String commoditySkuId);

        void getcommitdlyagain(String commoditySkuId);

        void getcommitdlyfavorite(String commoditySkuId);

        /**
         * The cancel call takes an id, not the commoditySkuId that the add call takes.
         */
        void getcommitdlyfavoritecanclr(String id);

        /**
         * No paging here: the listing call takes only goodsSpuId, unlike getcommitdlyevent in
         * MonopolyContract.
         */
        void getlistbystoreshoppresenter(String goodsSpuId);
    }

    interface Model extends IBaseModel {

        void getcommitdly(String commoditySkuId, Subscriber subscriber);

        void getcommitdlyagain(String commoditySkuId, Subscriber subscriber);

        void getcommitdlyfavorite(String commoditySkuId, Subscriber subscriber);

        void getcommitdlyfavoritecanclr(String id, Subscriber subscriber);

        void getlistbystoreshopmode(String goodsSpuId, Subscriber subscriber);
    }

    interface View extends IBaseView {
        void getlistbystoreshopview(Plummetshopresponse plummetshopresponse);

        void getcommitdly(Monopolysresponse monopolysresponse);

        void getcommitdlyagain(Monopolysresponse monopolysresponse);

        void getcommitdlyfavorite(Favoriteresponse favoriteresponse);

        void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse);
    }

}
