/*
 * Contract for two paged list requests, each keyed by page, pagesize and type. Both View callbacks
 * take page and pagesize as well as the RemainingsunlistReaponse, so the paging values can travel
 * with each result.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;

import rx.Subscriber;

public interface RemainingsunlistContract {
    public interface Model extends IBaseModel {
        void getdata(int page, int pagesize, String type,Subscriber subscriber);
        void getdatamerchartmode(int page, int pagesize, String type,Subscriber subscriber);
    }

    public interface View extends IBaseView {
        void getdata(int page, int pagesize, RemainingsunlistReaponse remainingsunlistReaponse);
        void getdatamerchartview(int page, int pagesize, RemainingsunlistReaponse remainingsunlistReaponse);
    }

    public interface Presenter extends IBasePresenter {
        void getdata(int page, int pagesize, String type);
        void getdatamerchartpresenter(int page, int pagesize, String type);
    }
}
