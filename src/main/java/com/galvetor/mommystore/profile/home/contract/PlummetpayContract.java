/*
 * Declares two payment calls that take the same three Strings: orderNumber, payType and
 * payOrderNumber. The Model forms add an rx Subscriber. The view receives a ShoppaysuccessResponse
 * for shopayailpresenter and a Zhifubaosuccessresponse for shopsuuccesspresenter.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.ShoppaysuccessResponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;

import rx.Subscriber;

public interface PlummetpayContract {
    interface Presenter extends IBasePresenter {

        void shopayailpresenter(String orderNumber, String payType, String payOrderNumber);

        /**
         * Unlike ShoppaymoneyContract's call of the same name, this one takes payType and
         * payOrderNumber besides orderNumber.
         */
        void shopsuuccesspresenter(String orderNumber, String payType, String payOrderNumber);
    }

    interface Model extends IBaseModel {

        void shopayailmode(String orderNumber, String payType, String payOrderNumber, Subscriber subscriber);

        void shopsuuccessmode(String orderNumber, String payType, String payOrderNumber, Subscriber subscriber);
    }

    interface View extends IBaseView {

        void shopayailview(ShoppaysuccessResponse shoppaysuccessResponse);

        void shopsuuccessview(Zhifubaosuccessresponse zhifubaosuccessresponse);
    }
}
