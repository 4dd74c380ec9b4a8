/*
 * Requests identity details for a code and shows the loader first. On success it parses the
 * response text with GsonUtil into an AwardBean and hands the bean to the view.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.utils.GsonUtil;

public class AwardPresenter extends BasePresenter<AwardContract.View>
        implements AwardContract.Presenter {
    private final AwardModel model;

    public AwardPresenter(AwardContract.View mView) {
        super(mView);
        model = new AwardModel();
    }

    @Override
    public void myIdentityDetails(int type) {
        mView.showLoader();
        model.myIdentityDetails(type, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // Parsing happens only inside the success callback, so the view is called only
                // with a bean built from a successful response.
                AwardBean bean = GsonUtil.GsonToBean(data, AwardBean.class);
                mView.myIdentityDetailsSuccess(bean);

            }
        });
    }
}
