/*
 * Presenter with one request. It sends an amount, type, trade password and remark through
 * ZhifubaogivemoneyModel using a MaYaSubscriber2 bound to the view. On success it maps the JSON
 * with GsonUtil into Numbermayaokresponse for goalipaybackmoneyview.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.ZhifubaogivemoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.ZhifubaogivemoneyModel;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ZhifubaogivemoneyPresenter extends BasePresenter<ZhifubaogivemoneyContract.View> implements ZhifubaogivemoneyContract.Presenter {
    /**
     * Public and created once in the constructor.
     */
    public ZhifubaogivemoneyModel zhifubaogivemoneyModel;
    public ZhifubaogivemoneyPresenter(ZhifubaogivemoneyContract.View mView) {
        super(mView);
        zhifubaogivemoneyModel = new ZhifubaogivemoneyModel();
    }

    @Override
    public void goalipaybackmoneypresenter(String amount, String type, String tradePassword, String remark) {
        mView.showLoader();
        // The four strings are forwarded in order without validation. Because all are strings, a
        // swapped argument would compile silently.
        zhifubaogivemoneyModel.goalipaybackmoneymode(amount,type,tradePassword,remark, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // Only success is handled here. The mapped bean goes to the view without any field
                // checks.
                Numbermayaokresponse numbermayaokresponse=GsonUtil.GsonToBean(data,Numbermayaokresponse.class);
                mView.goalipaybackmoneyview(numbermayaokresponse);
            }
        });
    }
}
