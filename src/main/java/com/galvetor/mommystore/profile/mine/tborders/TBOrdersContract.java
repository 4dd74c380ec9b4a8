/*
 * Contract for the TB orders screen. The model sends requests and delivers results to an rx
 * Subscriber, the presenter starts them, and the view receives the parsed list or the bind
 * confirmation.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface TBOrdersContract {
    interface Model extends IBaseModel {

        void getTbList(Subscriber subscriber);

        void BindTBOrder(String orderNumber, Subscriber subscriber);
    }

    interface View extends IBaseView
    {

        void getTbListSuccess(TBOrderBean bean);

        void getBindSuccess();
    }


    interface Presenter extends IBasePresenter {

        void getTbList();

        void BindTBOrder(String orderNumber);
    }
}
