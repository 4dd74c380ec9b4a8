/*
 * Presenter for an add-money flow backed by ZhifubaoaddModel, with four independent requests. Two
 * of them submit an amount with info. One checks the result of an order by orderId. One loads a
 * money list. Each shows the loader, calls the model with a subscriber bound to the view, maps the
 * success JSON with GsonUtil and calls one matching view method. The list request uses
 * MaYaSubscriber, while the other three use MaYaSubscriber2.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.ZhifubaoaddContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.ZhifubaoaddModel;
import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;
import com.galvetor.mommystore.responsebean.Zhifubaoaplyresponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ZhifubaoaddPresenter extends BasePresenter<ZhifubaoaddContract.View> implements ZhifubaoaddContract.Presenter {

    /**
     * Final and created in the constructor. All four requests share this one model instance.
     */
    private final ZhifubaoaddModel zhifubaoaddModel;

    public ZhifubaoaddPresenter(ZhifubaoaddContract.View mView) {
        super(mView);
        zhifubaoaddModel = new ZhifubaoaddModel();
    }

    /**
     * amount and info are forwarded as strings, so no number parsing or range check happens here.
     */
    @Override
    public void addpaypresenter(String amount, String info) {
        mView.showLoader();
        zhifubaoaddModel.addpaymode(amount, info, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // The raw reply is logged before mapping into Zhifubaoaplyresponse.
                Log.d("zhifubao",data.toString());
                Zhifubaoaplyresponse zhifubaoaplyresponse=GsonUtil.GsonToBean(data,Zhifubaoaplyresponse.class);
                mView.addpayview(zhifubaoaplyresponse);
            }
        });
    }

    /**
     * orderId is passed straight to the model. The reply is mapped into Zhifubaosuccessresponse, a
     * different type from the submit calls.
     */
    @Override
    public void getmayasucesspresenter(String orderId) {
        mView.showLoader();
        zhifubaoaddModel.getmayasucess(orderId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Log.d("支付宝回调",data.toString());
                Zhifubaosuccessresponse zhifubaosuccessresponse=GsonUtil.GsonToBean(data,Zhifubaosuccessresponse.class);
                mView.getmayasucessview(zhifubaosuccessresponse);
            }
        });
    }

    /**
     * Same steps as RedmoneyzhifuPresenter's method of this name: a parameterless list request
     * through MaYaSubscriber, mapped into RedmoenyzhifuResponse.
     */
    @Override
    public void setmoenylistpresenter() {
        mView.showLoader();
        zhifubaoaddModel.setmoneylist(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Log.d(",MOENT",data.toString());
                RedmoenyzhifuResponse redmoenyzhifuResponse= GsonUtil.GsonToBean(data,RedmoenyzhifuResponse.class);
                mView.setmoneylistview(redmoenyzhifuResponse);
            }
        });
    }

    /**
     * This maps into the same Zhifubaoaplyresponse type as addpaypresenter but reports through
     * setpaymoneyview, so the view can tell the two submit results apart.
     */
    @Override
    public void setpaymoneypresenter(String amount,String info) {
        mView.showLoader();
        zhifubaoaddModel.setpaymoney(amount, info, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Log.d("zhifubao",data.toString());
                Zhifubaoaplyresponse zhifubaoaplyresponse=GsonUtil.GsonToBean(data,Zhifubaoaplyresponse.class);
                mView.setpaymoneyview(zhifubaoaplyresponse);
            }
        });
    }
}
