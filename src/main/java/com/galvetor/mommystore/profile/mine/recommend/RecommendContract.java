/*
 * Groups the view, model and presenter interfaces for the recommend screen. The presenter takes a
 * page number and page size, the model delivers results to a Subscriber, and the view receives the
 * parsed response.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.RecommendResponse;

import rx.Subscriber;

public interface RecommendContract {

    interface View extends IBaseView {

        void getAllRecommendSuccess(RecommendResponse bean);
    }

    interface Model extends IBaseModel {

        void getAllRecommend(int pageNo, int pageSize, Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter {

        void getAllRecommend(int pageNo, int pageSize);

    }

}
