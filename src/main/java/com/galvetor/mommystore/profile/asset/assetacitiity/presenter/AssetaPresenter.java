/*
 * Presenter that submits bank card details plus a trade password, and looks up bank information
 * for a card number, using AssetaModel. It follows the same steps as AesstarefourtPresenter: show
 * the loader, call the model with a MaYaSubscriber2 bound to the view, map the success JSON
 * through GsonUtil, then call the view. The submit call differs by carrying tradePassword as a
 * ninth argument.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AssetaContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.AssetaModel;
import com.galvetor.mommystore.responsebean.AddBankokresponse;
import com.galvetor.mommystore.responsebean.Bankcodebaiduresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class AssetaPresenter extends BasePresenter<AssetaContract.View> implements AssetaContract.Presenter {

    /**
     * Final and created once in the constructor, so both requests use the same model instance.
     */
    private final AssetaModel assetaModel;

    public AssetaPresenter(AssetaContract.View mView) {
        super(mView);
        assetaModel = new AssetaModel();
    }

    /**
     * tradePassword is appended after cardType when passed to the model. Since every argument is a
     * String, the order has to match the model's parameter list exactly.
     */
    @Override
    public void getmybank(String cardNo, String mobile, String realName, String idNo, String bankAddr, String bankCode, String bankName, String cardType, String tradePassword) {
        mView.showLoader();
        assetaModel.getmybank(cardNo, mobile, realName, idNo, bankAddr, bankCode, bankName, cardType,tradePassword ,new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                AddBankokresponse addBankokresponse= GsonUtil.GsonToBean(data,AddBankokresponse.class);
                mView.getmybank(addBankokresponse);
            }
        });
    }

    @Override
    public void getbankcodepresenter(String bankCardNum) {
        // No loader is shown for the card-number lookup, unlike getmybank.
        assetaModel.getbankcode(bankCardNum,new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                Bankcodebaiduresponse bankcodebaiduresponse=GsonUtil.GsonToBean(data,Bankcodebaiduresponse.class);
                mView.getbankcodeview(bankcodebaiduresponse);
            }
        });
    }
}
