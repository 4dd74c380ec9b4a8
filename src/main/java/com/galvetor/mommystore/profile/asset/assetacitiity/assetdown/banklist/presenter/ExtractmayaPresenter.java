/*
 * Presenter for two address submissions on ExtractmayaModel. setaddess1mode sends a platform user
 * name, currency address, type and platform type, while setaddess2mode sends a user name, address,
 * siteUserDigiccyId and type. Both show the loader and pass the values with a MaYaSubscriber2
 * bound to the view. Each then logs the raw reply, parses it into the same Exstractokresponse
 * bean, and hands it to setaddess1view or setaddess2view.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.ExtractmayaContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.ExtractmayaModel;
import com.galvetor.mommystore.responsebean.Exstractokresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ExtractmayaPresenter extends BasePresenter<ExtractmayaContract.View> implements ExtractmayaContract.Presenter{
    public final ExtractmayaModel extractmayaModel= new ExtractmayaModel();
    public ExtractmayaPresenter(ExtractmayaContract.View mView) {
        super(mView);
    }

    @Override
    public void setaddess1mode(String platUserName, String currencyAddress, String type, String platType) {
        mView.showLoader();
        extractmayaModel.setaddess1mode(platUserName, currencyAddress, type, platType, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // The raw success string is logged under the tag mamamama before parsing, so the
                // unparsed reply can be checked in logcat.
                Log.d("mamamama",data.toString());
                Exstractokresponse exstractokresponse=GsonUtil.GsonToBean(data,Exstractokresponse.class);
                mView.setaddess1view(exstractokresponse);
            }
        });
    }

    @Override
    public void setaddess2mode(String platUserName, String currencyAddress, String siteUserDigiccyId, String type) {
        mView.showLoader();
        extractmayaModel.setaddess2mode(platUserName, currencyAddress, siteUserDigiccyId, type, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // Uses a separate tag, mamamama2, so replies from the two calls can be told apart
                // in the log.
                Log.d("mamamama2",data.toString());

                Exstractokresponse exstractokresponse=GsonUtil.GsonToBean(data,Exstractokresponse.class);
                mView.setaddess2view(exstractokresponse);
            }
        });
    }
}
