/*
 * Fetches the person page data through its own MineModel and hands the parsed MeResponse to the
 * view. getMeInformation passes a MaYaSubscriber built with the view, and its success callback
 * turns the returned string into a MeResponse with GsonUtil. It then calls
 * getMeInformationSuccess.
 */
package com.galvetor.mommystore.profile.mine.minehome;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.MeResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private final MineModel model;

    public MinePresenter(MineContract.View mView) {
        super(mView);
        this.model = new MineModel();
    }

    @Override
    public void getMeInformation() {
        model.getMeInformation(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                MeResponse meBean = GsonUtil.GsonToBean(data, MeResponse.class);
                MinePresenter.this.mView.getMeInformationSuccess(meBean);
            }
        });
    }
}
