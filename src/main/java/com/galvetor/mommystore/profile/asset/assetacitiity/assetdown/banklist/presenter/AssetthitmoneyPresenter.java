/*
 * Presenter with two calls. getbanklistpresenter loads the bank cards, and appplypresenter submits
 * a card id, amount, type, trade password and remark. Both show the view's loader, run one call on
 * the shared AssetthitmoneyModel with a MaYaSubscriber2 bound to the view, and turn the success
 * string into a response bean through GsonUtil before passing it to the view.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetthitmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.AssetthitmoneyModel;
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.Timer;

public class AssetthitmoneyPresenter extends BasePresenter<AssetthitmoneyContract.View>implements AssetthitmoneyContract.Presenter{
    private final AssetthitmoneyModel assetthitmoneyModel= new AssetthitmoneyModel();
    public AssetthitmoneyPresenter(AssetthitmoneyContract.View mView) {
        super(mView);
    }

    @Override
    public void getbanklistpresenter() {
        mView.showLoader();
        assetthitmoneyModel.getbanllistmode(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                AssetbanklistResponse assetbanklistResponse =GsonUtil.GsonToBean(data, AssetbanklistResponse.class) ;
                mView.getbanklistview(assetbanklistResponse);
            }
        });

    }

    @Override
    public void appplypresenter(String siteUserBankCardId, String amount,String type,String tradePassword,String remark) {
        mView.showLoader();

        // Unlike the bank list call, appplymode takes the subscriber first and the form values
        // after it, in the order card id, amount, type, trade password, remark, so the order here
        // must match the model's parameters.
        assetthitmoneyModel.appplymode(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Numbermayaokresponse numbermayaokresponse =GsonUtil.GsonToBean(data,Numbermayaokresponse.class);
                mView.appplyview(numbermayaokresponse);
            }
        }, siteUserBankCardId , amount,type,tradePassword,remark);

    }

    Timer timer;

}
