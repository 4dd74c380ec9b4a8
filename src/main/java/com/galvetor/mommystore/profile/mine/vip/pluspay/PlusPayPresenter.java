/*
 * Links PlusPayActivity to PlusPayModel: vipPay shows the view's loader, then passes the request
 * to the model along with a MaYaSubscriber built on the same view, whose success override calls
 * paySuccess.
 */
package com.galvetor.mommystore.profile.mine.vip.pluspay;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

/**
 * des:vip权益
 */
public class PlusPayPresenter extends BasePresenter<PlusPayContract.View> implements PlusPayContract.Presenter {
    /**
     * Created once in the constructor and reused for every payment attempt from this screen.
     */
    private final PlusPayModel model;

    public PlusPayPresenter(PlusPayContract.View mView) {
        super(mView);
        model = new PlusPayModel();
    }

    @Override
    public void vipPay(String amount, String tradePassword, String payType, String upgradeType) {
        mView.showLoader();
        model.vipPay(amount, tradePassword, payType, upgradeType, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.paySuccess();
            }
        });
    }
}
