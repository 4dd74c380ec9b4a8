/*
 * Presenter that fetches one detail record by logId through DetailedeventModel, using
 * MaYaSubscriber rather than MaYaSubscriber2 as the callback. On success it maps the raw JSON into
 * Detailedeventassetrespomse with GsonUtil and passes it to the view.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.DetailedeventContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.DetailedeventModel;
import com.galvetor.mommystore.responsebean.Detailedeventassetrespomse;
import com.galvetor.mommystore.utils.GsonUtil;

public class DetailedeventPresenter extends BasePresenter<DetailedeventContract.View> implements DetailedeventContract.Presenter {

    private final DetailedeventModel detailedeventModel;

    public DetailedeventPresenter(DetailedeventContract.View mView) {
        super(mView);
        detailedeventModel = new DetailedeventModel();
    }
    @Override
    public void getdata(String logId) {
        mView.showLoader();
        // logId is forwarded unchanged, with no null or empty check in this method.
        detailedeventModel.getdata(logId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Detailedeventassetrespomse detailedeventassetrespomse= GsonUtil.GsonToBean(data,Detailedeventassetrespomse.class);
                mView.getdata(detailedeventassetrespomse);
                // The log runs after the view callback, so it is skipped if the view's getdata
                // throws.
                Log.d("DETAILED",data.toString());
            }
        });
    }
}
