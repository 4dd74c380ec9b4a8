/*
 * Defines the three roles of the certification screen: the view triggers Presenter.authentication,
 * the presenter passes a subscriber to Model.authentication, and on success the view receives
 * authenticationSuccess.
 */
package com.galvetor.mommystore.profile.mine.certification;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface CertificationContract {

    interface Presenter extends IBasePresenter{

        void authentication(String realName, String cardNumber,String tradePassword);
    }

    interface Model extends IBaseModel{

        void authentication(String realName, String cardNumber,String tradePassword,Subscriber subscriber);
    }

    interface View extends IBaseView{
        void authenticationSuccess();//实名认证成功
    }
}
