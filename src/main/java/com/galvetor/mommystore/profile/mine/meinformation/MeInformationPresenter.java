/*
 * Connects the profile View to MeInformationModel. Each call shows the View's loader, starts the
 * request and, on success, reports back to the View. getUserInfo turns the response string into a
 * UserResponse with GsonUtil before calling getUserInfoSuccess. modifyUserInfo ignores the
 * response body and only calls modifyUserInfoSuccess. Each subscriber is a MaYaSubscriber built
 * with mView, so any outcome other than success is left to MaYaSubscriber.
 */
package com.galvetor.mommystore.profile.mine.meinformation;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.UserResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MeInformationPresenter extends BasePresenter<MeInformationContract.View> implements MeInformationContract.Presenter {

    /**
     * Created once in the constructor and reused by both calls.
     */
    private final MeInformationModel model;

    public MeInformationPresenter(MeInformationContract.View mView) {
        super(mView);
        model = new MeInformationModel();
    }


    @Override
    public void getUserInfo() {
        mView.showLoader();
        model.getUserInfo(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The whole data string is parsed as one UserResponse.
                UserResponse userBean = GsonUtil.GsonToBean(data, UserResponse.class);
                mView.getUserInfoSuccess(userBean);
            }
        });
    }

    @Override
    public void modifyUserInfo(String aliPayName, String email, String wechatName, String nickName, String address) {
        mView.showLoader();
        model.modifyUserInfo(aliPayName, email, wechatName, nickName, address, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The View is told only that the save succeeded; the values it shows are the ones
                // it already holds.
                mView.modifyUserInfoSuccess();
            }
        });
    }
}
