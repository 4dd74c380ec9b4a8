/*
 * Types one call with no inputs that yields a RedmoenyzhifuResponse. The Presenter method is
 * spelled setmoenylistpresenter, and ZhifubaoaddContract declares the same three methods with
 * identical signatures.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;

import rx.Subscriber;

public interface RedmoneyzhifuContract {
    interface View extends IBaseView {
        void  setmoneylistview(RedmoenyzhifuResponse redmoenyzhifuResponse);

    }

    interface Presenter extends IBasePresenter {
        void setmoenylistpresenter();
    }

    interface Model extends IBaseModel{
        void  setmoneylist(Subscriber subscriber);
    }
}
