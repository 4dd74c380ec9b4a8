/*
 * Declares two payment steps. shopayailpresenter carries orderNumber, payType, orderAmount,
 * payOrderNumber and remark and yields a ShoppaysuccessResponse. shopsuuccesspresenter needs only
 * orderNumber and yields a Zhifubaosuccessresponse. The Model methods repeat these parameters in
 * the same order and add an rx Subscriber last.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.ShoppaysuccessResponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;

import rx.Subscriber;

/**
 * description: 到店支付
 */
public interface ShoppaymoneyContract {
    interface Presenter extends IBasePresenter {


        /**
         * orderAmount is a String here, as are all five parameters.
         */
        void shopayailpresenter(String orderNumber, String payType,
                                String orderAmount, String payOrderNumber, String remark);


        void shopsuuccesspresenter(String orderNumber);
    }

    interface Model extends IBaseModel {


        void shopayailmode(String orderNumber, String payType, String orderAmount, String payOrderNumber,
                           String remark, Subscriber subscriber);


        void shopsuuccessmode(String orderNumber, Subscriber subscriber);
    }

    interface View extends IBaseView {


        void shopayailview(ShoppaysuccessResponse shoppaysuccessResponse);


        void shopsuuccessview(Zhifubaosuccessresponse zhifubaosuccessresponse);
    }
}
