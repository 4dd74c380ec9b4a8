/*
 * Groups the roles of the logout flow: the View learns that logout succeeded, the Model sends the
 * request to a given Subscriber, and the Presenter starts it.
 */
package com.galvetor.mommystore.profile.mine.setting;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface SettingContract {
    interface View extends IBaseView {
        void loginOutSuccess();
    }

    interface Model extends IBaseModel {
        void loginOut(Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter {
        void loginOut();
    }
}
