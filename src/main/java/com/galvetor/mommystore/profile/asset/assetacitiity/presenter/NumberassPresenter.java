/*
 * Presenter with one request. It shows the loader, asks NumberassModel for asset data with no
 * parameters, and on success maps the JSON string into AssetsResponse via GsonUtil for the view's
 * numbermayaview callback.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.NumberassContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.NumberassModel;
import com.galvetor.mommystore.responsebean.AssetsResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class NumberassPresenter extends BasePresenter<NumberassContract.View> implements NumberassContract.Presenter {
    /**
     * Final and created in the constructor. It is the only model this presenter calls.
     */
    private final NumberassModel numberassModel;

    public NumberassPresenter(NumberassContract.View mView) {
        super(mView);
        numberassModel = new NumberassModel();
    }

    @Override
    public void numbermayapresenter() {
        mView.showLoader();
        // Uses MaYaSubscriber bound to the same view whose loader was just shown.
        numberassModel.numbermayamode(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                AssetsResponse assetsResponse=GsonUtil.GsonToBean(data,AssetsResponse.class);
                mView.numbermayaview(assetsResponse);
            }
        });
    }
}
