/*
 * Presenter for the add-money flow. Each of its three methods shows the view's loader, runs one
 * request on the shared AssetaddmoneyModel with a MaYaSubscriber2 bound to the view, then parses
 * the success string with GsonUtil into a response bean and passes it to the matching view
 * callback. The bank list call supplies the cards, the recharge call takes a card id and amount,
 * and the confirm call takes an order number, check code and remark. The view decides when to call
 * each, and the presenter keeps no state between calls.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetaddmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.AssetaddmoneyModel;
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;
import com.galvetor.mommystore.responsebean.Assetmoenytrceresponse;
import com.galvetor.mommystore.responsebean.Assettracefrimrespnse;
import com.galvetor.mommystore.utils.GsonUtil;

public class AssetaddmoneyPresenter extends BasePresenter<AssetaddmoneyContract.View>implements AssetaddmoneyContract.Presenter{
    /**
     * One model instance is created with the presenter and shared by all three request methods.
     */
    private final AssetaddmoneyModel assetaddmoneyModel=new AssetaddmoneyModel();

    public AssetaddmoneyPresenter(AssetaddmoneyContract.View mView) {
        super(mView);
    }

    @Override
    public void getbanklistpresenter() {
        mView.showLoader();
        // The subscriber gets mView so it can report back to the same view, and only success is
        // overridden here, so every other outcome is left to MaYaSubscriber2.
        assetaddmoneyModel.getbanllistmode(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                AssetbanklistResponse assetbanklistResponse  = GsonUtil.GsonToBean(data, AssetbanklistResponse.class);
                mView.getbanklistview(assetbanklistResponse);

            }
        });
    }

    @Override
    public void getmoneytrechpresenter(String siteUserBankCardId, String amount) {
        mView.showLoader();
        assetaddmoneyModel.getmonetrechmode(siteUserBankCardId, amount, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Assetmoenytrceresponse assetmoenytrceresponse  = GsonUtil.GsonToBean(data, Assetmoenytrceresponse.class);

                mView.getmonetrechview(assetmoenytrceresponse);
            }
        });
    }

    @Override
    public void getmoenytrechfrimpresenter(String orderNo, String checkCode, String remark) {
        mView.showLoader();
        assetaddmoneyModel.getmoenytrechfrimmode(orderNo, checkCode, remark, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {

                Assettracefrimrespnse assettracefrimrespnse  = GsonUtil.GsonToBean(data, Assettracefrimrespnse.class);

                mView.getmoenytrechfrimview(assettracefrimrespnse);
            }
        });

    }


}
