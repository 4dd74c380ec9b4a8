/*
 * Presenter for a single submit call. getgivenumbewpresenter shows the loader and hands
 * NumbermataModel a MaYaSubscriber2 bound to the view, followed by the siteUserDigiccyId, amount,
 * trade password and remark. It then parses the success reply into a Numbermayaokresponse for
 * getgivenumberview.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.NumbermataContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.NumbermataModel;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class NumbermataPresenter extends BasePresenter<NumbermataContract.View>implements NumbermataContract.Presenter{
    public final NumbermataModel numbermataModel= new NumbermataModel();
    public NumbermataPresenter(NumbermataContract.View mView) {
        super(mView);
    }

    @Override
    public void getgivenumbewpresenter(String siteUserDigiccyId, String amount, String tradePassword, String remark) {
        mView.showLoader();
        // The model takes the subscriber first and the four values after it, so their order here
        // must match the model's parameter order.
        numbermataModel.getgivenumbewmode(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Numbermayaokresponse numbermayaokresponse =GsonUtil.GsonToBean(data,Numbermayaokresponse.class);
                mView.getgivenumberview(numbermayaokresponse);
            }
        }, siteUserDigiccyId , amount,tradePassword,remark);
    }
}
