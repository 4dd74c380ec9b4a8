/*
 * Contract for the level detail screen: the presenter takes an identity code, the model posts it
 * with a subscriber, and the view receives the parsed AwardBean.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface AwardContract {
    interface View extends IBaseView {
        void myIdentityDetailsSuccess(AwardBean bean);

    }

    interface Presenter extends IBasePresenter {
        void myIdentityDetails(int type);
    }

    interface Model extends IBaseModel {
        void myIdentityDetails(int type, Subscriber subscriber);

    }
}
