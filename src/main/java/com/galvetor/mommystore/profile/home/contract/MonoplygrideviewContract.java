/*
 * Declares the roles for one paged query by categoryId. The presenter takes categoryId, pageNumber
 * and pageSize, and the model takes the same plus an rx Subscriber. The view receives a
 * Monoplytagresponse together with pageNumber and pageSize.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Monoplytagresponse;

import rx.Subscriber;

public interface MonoplygrideviewContract {



    interface Presenter extends IBasePresenter {


        void getmonoplypresenter(String categoryId, int pageNumber, int pageSize);
    }

    interface Model extends IBaseModel {

        void getmonoplymode(String categoryId, int pageNumber, int pageSize, Subscriber subscriber);
    }

    interface View extends IBaseView {
        void getmonoplyview(Monoplytagresponse monoplyTagresponse, int pageNumber, int pageSize);
    }




}
