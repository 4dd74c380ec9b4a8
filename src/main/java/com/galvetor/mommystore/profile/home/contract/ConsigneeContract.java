/*
 * Declares the presenter, model and view roles for one screen's data calls. Each Presenter method
 * has a Model counterpart with the same parameters plus an rx Subscriber, and a View callback that
 * takes the matching response. The view gets Monopolysresponse for getcommitdly and
 * getcommitdlyagain, ConsigneeListresponse for getcommitdlyevent, and Favoriteresponse for the two
 * favorite calls.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.ConsigneeListresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;

import rx.Subscriber;

public interface ConsigneeContract {



    interface Presenter extends IBasePresenter {


        void getcommitdly(String commoditySkuId);

        void getcommitdlyagain(String commoditySkuId);

        void getcommitdlyevent(String goodsSpuId, int page, int pageSize);

        void getcommitdlyfavorite(String commoditySkuId);

        /**
         * Takes an id rather than a commoditySkuId, unlike the other favorite call.
         */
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
         * The paged result carries page and pageSize, the same two int parameters that the
         * presenter and model calls take.
         */
        void getcommitdlyevent(ConsigneeListresponse monopolysresponse, int page, int pageSize);

        void getcommitdlyfavorite(Favoriteresponse favoriteresponse);

        void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse);
    }




}
