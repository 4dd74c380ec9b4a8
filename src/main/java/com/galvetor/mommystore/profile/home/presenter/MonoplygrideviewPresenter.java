/*
 * Loads one page of items for a second service tag. getmonoplypresenter shows the loader, calls
 * MonoplygrideviewModel with a MaYaSubscriber2, and on success parses the JSON into a
 * Monoplytagresponse that goes to getmonoplyview along with the page values.
 */
package com.galvetor.mommystore.profile.home.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.MonoplygrideviewContract;
import com.galvetor.mommystore.profile.home.model.MonoplygrideviewModel;
import com.galvetor.mommystore.responsebean.Monoplytagresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MonoplygrideviewPresenter extends BasePresenter<MonoplygrideviewContract.View> implements MonoplygrideviewContract.Presenter {
    private final MonoplygrideviewModel monoplygrideviewModel;

    public MonoplygrideviewPresenter(MonoplygrideviewContract.View mView) {
        super(mView);
        monoplygrideviewModel = new MonoplygrideviewModel();
    }

    @Override
    public void getmonoplypresenter(String secondServiceTagId, int pageNo, int pageSize) {
        mView.showLoader();
        monoplygrideviewModel.getmonoplymode(secondServiceTagId, pageNo, pageSize, new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                Monoplytagresponse monoplytagresponse = GsonUtil.GsonToBean(data, Monoplytagresponse.class);
                // pageNo and pageSize are the values this call was made with, for example 1 and
                // 10, so the view knows which page arrived. The log line runs only after the view
                // has been updated.
                mView.getmonoplyview(monoplytagresponse, pageNo, pageSize);
                Log.d("smauasa", data.toString());
            }
        });
    }
}
