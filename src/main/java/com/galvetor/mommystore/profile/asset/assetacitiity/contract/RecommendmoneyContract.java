/*
 * Types a paged list filtered by a type String. The Presenter and Model take page, size and type,
 * while the View receives page and size with the RemainingsunlistReaponse but not the type.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;

import rx.Subscriber;

public interface RecommendmoneyContract {
    interface View extends IBaseView {
        void  getdata(int page,int pagesize,RemainingsunlistReaponse remainingsunlistReaponse);

    }

    interface Presenter extends IBasePresenter {
        void  getdata(int page,int pagesize,String type);
    }

    interface Model extends IBaseModel{
        void  getdata(int page,int pagesize,String type,Subscriber subscriber);
    }
}
