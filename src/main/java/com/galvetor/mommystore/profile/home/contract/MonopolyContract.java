/*
 * Declares the presenter, model and view roles for five calls. Each Model method repeats its
 * presenter method's parameters and adds an rx Subscriber last. The View receives
 * Monopolysresponse for getcommitdly and getcommitdlyagain, a MonopolyListresponse with paging for
 * getcommitdlyevent, and Favoriteresponse for both favorite calls.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonopolyListresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;

import rx.Subscriber;

public interface MonopolyContract {



    interface Presenter extends IBasePresenter {


        void getcommitdly(String commoditySkuId);

        void getcommitdlyagain(String commoditySkuId);

        /**
         * The paged list is keyed by goodsSpuId, while the other calls take a commoditySkuId or an
         * id.
         */
        void getcommitdlyevent(String goodsSpuId, int page, int pageSize);

        void getcommitdlyfavorite(String commoditySkuId);

        void getcommitdlyfavoritecanclr(String id);
    }

    interface Model extends IBaseModel {

        void getcommitdly(String commoditySkuId, Subscriber subscriber);

        void getcommitdlyagain(String commoditySkuId, Subscriber subscriber);

        void getcommitdlyevent(String goodsSpuId, int page, int pageSize, Subscriber subscriber);

        void getcommitdlyfavorite(String commoditySkuId, Subscriber subscriber);

        void getcommitdlyfavoritecanclr(String id, Subscriber subscriber);
    }

    interface View extends IBaseView {
        void getcommitdly(Monopolysresponse monopolysresponse);

        void getcommitdlyagain(Monopolysresponse monopolysresponse);

        /**
         * page and pageSize return with the list, as the same two ints the request took.
         */
        void getcommitdlyevent(MonopolyListresponse monopolysresponse, int page, int pageSize);

        void getcommitdlyfavorite(Favoriteresponse favoriteresponse);

        void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse);
    }




}
