/*
 * Defines the login MVP roles: the view receives the parsed user on success, the presenter takes
 * the name and password, and the model sends them with a subscriber that receives the response.
 */
package com.galvetor.mommystore.profile.mine.login;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;

import rx.Subscriber;

public interface LoginContract {
    interface View extends IBaseView{
        void loginSuccess(LoginBeanResponse bean);
    }

    interface Model extends IBaseModel{
        void login(String loginName, String loginPassword, Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter{
        void login(String loginName, String loginPassword);
    }
}
