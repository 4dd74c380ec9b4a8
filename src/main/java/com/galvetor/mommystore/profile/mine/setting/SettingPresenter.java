/*
 * Drives logout by showing the view's loader and asking SettingModel to post the request. A
 * MaYaSubscriber built from the view handles the reply. Only its success path is overridden here,
 * and that path calls the view's loginOutSuccess.
 */
package com.galvetor.mommystore.profile.mine.setting;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter{
    private final SettingModel mModel;

    public SettingPresenter(SettingContract.View v) {
        super(v);
        mModel=new SettingModel();
    }

    @Override
    public void loginOut() {
        mView.showLoader();
        mModel.loginOut(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.loginOutSuccess();
            }
        });
    }
}
