/*
 * Shows the view's loader, sends the authentication request through its own CertificationModel,
 * and on success tells the view that certification succeeded.
 */
package com.galvetor.mommystore.profile.mine.certification;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

public class CertificationPresenter extends BasePresenter<CertificationContract.View> implements CertificationContract.Presenter {
    private final CertificationModel model;
    public CertificationPresenter(CertificationContract.View mView) {
        super(mView);
        model = new CertificationModel();
    }

    @Override
    public void authentication(String realName, String cardNumber,String tradePassword) {
        mView.showLoader();
        // Only success is overridden here, so every other callback keeps MaYaSubscriber's own
        // handling of the view passed to it.
        model.authentication(realName, cardNumber,tradePassword, new MaYaSubscriber(mView){
            @Override
            public void success(String data) {
                mView.authenticationSuccess();
            }
        });
    }
}
