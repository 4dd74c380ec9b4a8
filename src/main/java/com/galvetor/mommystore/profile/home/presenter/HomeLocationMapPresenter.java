/*
 * Fetches store markers for the map screen. getlistmarkpresenter shows the loader, passes the
 * address and coordinates to HomeLocationMapModel with a MaYaSubscriber2, and on success parses
 * the JSON into a Storemarklistresponse for getlistmarkview.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.HomeLocationMapContract;
import com.galvetor.mommystore.profile.home.model.HomeLocationMapModel;
import com.galvetor.mommystore.responsebean.Storemarklistresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class HomeLocationMapPresenter extends BasePresenter<HomeLocationMapContract.View> implements HomeLocationMapContract.Presenter {
    private final HomeLocationMapModel homeLocationMapModel;

    public HomeLocationMapPresenter(HomeLocationMapContract.View mView) {
        super(mView);
        homeLocationMapModel = new HomeLocationMapModel();

    }

    @Override
    public void getlistmarkpresenter(String address, String longitude, String latitude) {
        mView.showLoader();
        // Longitude comes before latitude, both as strings. Nothing here checks their order or
        // format before they reach the model.
        homeLocationMapModel.getlistmark(address, longitude, latitude, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Storemarklistresponse storemarklistresponse = GsonUtil.GsonToBean(data, Storemarklistresponse.class);
                mView.getlistmarkview(storemarklistresponse);
            }
        });
    }
}
