/*
 * Declares the presenter, model and view roles for eight calls on a commodity: two detail loads, a
 * share, two setshop calls with shopId and amount, adding and cancelling a favorite, and a paged
 * appraisal list. Every Model method copies its presenter's parameters and appends an rx
 * Subscriber. Results come back through View callbacks typed per call: Monoplydetailedresponse for
 * both detail loads and MonoplydetailednowshopResponse for both setshop calls.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Apprarseresponse;
import com.galvetor.mommystore.responsebean.Detailedshareresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonoplydetailednowshopResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;

import rx.Subscriber;

public interface MonoplydetailedContract {
    interface Presenter extends IBasePresenter {

        /**
         * The parameter is a bare String s, also unnamed in the model's getgooddetailedlistmode;
         * the again variant names it commoditySkuId.
         */
        void getgooddetailedlistpersent(String s);


        void sharepresenter(String commoditySkuId);

        void setshoppresenter(String shopId, String commoditySkuId, String amount);

        void getfavorite(String id);

        void getfavoritecancle(String commodityFavoriteId);

        void getappraisepresenter(String commoditySkuId, int page, int pageSize);

        /**
         * Takes the same shopId, commoditySkuId and amount Strings as setshoppresenter, and its
         * view result has the same type.
         */
        void setshoppresenternow(String shopId, String commoditySkuId, String amount);

        void getgooddetailedlistpersentagain(String commoditySkuId);
    }

    interface Model extends IBaseModel {

        void getgooddetailedlistmode(String s, Subscriber subscriber);

        void sharemode(String commoditySkuId, Subscriber subscriber);

        void setshopmode(String shopId, String commoditySkuId, String amount, Subscriber subscriber);

        void getfavorite(String id, Subscriber subscriber);

        void getfavoritecancle(String commodityFavoriteId, Subscriber subscriber);

        void getappraise(String commoditySkuId, int page, int pageSize, Subscriber subscriber);

        void setshopmodenow(String shopId, String commoditySkuId, String amount, Subscriber subscriber);

        void getgooddetailedlistmodeagain(String commoditySkuId, Subscriber subscriber);
    }

    interface View extends IBaseView {

        void getgooddetailedlistview(Monoplydetailedresponse monoplydetailedresponse);

        void shareview(Detailedshareresponse detailedshareresponse);


        void setshopview(MonoplydetailednowshopResponse shopResponse);

        void getfavorite(Favoriteresponse favorite);

        void getfavoritecancle(Favoriteresponse favoritecancle);

        /**
         * Appraisal results are paged; the callback carries page and pageSize beside the
         * Apprarseresponse.
         */
        void getappraiseview(Apprarseresponse apprarseresponse, int page, int pageSize);

        void setshopviewnow(MonoplydetailednowshopResponse nowshopResponse);

        void getgooddetailedlistviewagain(Monoplydetailedresponse monoplydetailedresponse);
    }
}
