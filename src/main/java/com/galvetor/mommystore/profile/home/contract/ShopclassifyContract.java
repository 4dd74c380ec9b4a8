/*
 * Declares one parameterless query. The presenter's getdshopclass starts it, the model's version
 * takes only an rx Subscriber, and the view's version receives a Shopclassifyresponse.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;

import rx.Subscriber;

public interface ShopclassifyContract {
    interface Presenter extends IBasePresenter {
        void getdshopclass();
    }

    interface Model extends IBaseModel {


        void getdshopclass(Subscriber subscriber);
    }

    interface View extends IBaseView {

        void getdshopclass(Shopclassifyresponse shopclassifyresponse);
    }
}
