/*
 * Types a call with no inputs: the Presenter triggers it, the Model takes only a Subscriber, and
 * the View receives an AssetsResponse, whose parameter is named detailedResponse.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AssetsResponse;

import rx.Subscriber;

public interface NumberassContract {
    interface View extends IBaseView {
        void numbermayaview(AssetsResponse detailedResponse);

    }

    interface Presenter extends IBasePresenter {
        void numbermayapresenter();
    }

    interface Model extends IBaseModel{
        void  numbermayamode(Subscriber subscriber);
    }
}
