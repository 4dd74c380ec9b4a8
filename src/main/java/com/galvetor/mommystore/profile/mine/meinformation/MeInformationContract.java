/*
 * Defines the three roles of the profile screen. The View receives the loaded user and a save
 * confirmation, the Presenter starts loading and saving, and the Model performs the same two
 * requests and reports to an rx Subscriber. Presenter and Model take the save fields in the same
 * order.
 */
package com.galvetor.mommystore.profile.mine.meinformation;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.UserResponse;

import rx.Subscriber;

public interface MeInformationContract {
    interface View extends IBaseView {
        void getUserInfoSuccess(UserResponse bean);

        void modifyUserInfoSuccess();

    }

    interface Presenter extends IBasePresenter {
        void getUserInfo();

        void modifyUserInfo(String aliPayName, String email, String wechatName, String nickName, String address);
    }

    interface Model extends IBaseModel {
        void getUserInfo(Subscriber subscriber);

        void modifyUserInfo(String aliPayName, String email, String wechatName, String nickName, String address, Subscriber subscriber);
    }
}
