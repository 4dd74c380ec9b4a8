/*
 * Runs two paged keyword searches for the home search screen: one for goods details and one for
 * stores around a position. Both show the loader, call HomesearchModel with a MaYaSubscriber2,
 * parse the JSON on success, and return the bean to the view along with the arguments the request
 * was made with.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.HomesearchContract;
import com.galvetor.mommystore.profile.home.model.HomesearchModel;
import com.galvetor.mommystore.responsebean.Homedetailedsearchresponse;
import com.galvetor.mommystore.responsebean.Homestroerespnse;
import com.galvetor.mommystore.utils.GsonUtil;

public class HomesearchPresenter extends BasePresenter<HomesearchContract.View> implements HomesearchContract.Presenter {
    private final HomesearchModel homesearchModel;

    public HomesearchPresenter(HomesearchContract.View mView) {
        super(mView);
        homesearchModel = new HomesearchModel();
    }

    @Override
    public void getdetailedpresenter(String keyword, int pageNo, int pageSize) {
        mView.showLoader();
        homesearchModel.getdetailedmode(keyword, pageNo, pageSize, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Homedetailedsearchresponse homedetailedsearchresponse = GsonUtil.GsonToBean(data, Homedetailedsearchresponse.class);
                // The captured pageNo and pageSize tell the view which page this result answers. A
                // call for page 3 with size 20 arrives as getdetailedview(result, 3, 20).
                mView.getdetailedview(homedetailedsearchresponse, pageNo, pageSize);
            }
        });
    }

    @Override
    public void getdtorepresenter(String keyword, int pageNo, int pageSize, String longitude, String latitude) {
        mView.showLoader();
        homesearchModel.getdtoremode(keyword, pageNo, pageSize, longitude, latitude, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Homestroerespnse homestroerespnse = GsonUtil.GsonToBean(data, Homestroerespnse.class);
                // Longitude and latitude are echoed back with the paging values, so the view can
                // pair the stores with the position they were searched from.
                mView.getdtoreview(homestroerespnse, pageNo, pageSize, longitude, latitude);

            }
        });
    }
}
