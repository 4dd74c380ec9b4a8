/*
 * Presenter that submits bank card details and looks up bank information for a card number through
 * AesstarefourtModel. Both methods pass a MaYaSubscriber2 tied to the view. On success they
 * convert the raw JSON string into a response bean with GsonUtil before handing it to the view.
 * The two calls share only the final model instance and do not depend on each other.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AesstarefourtContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.AesstarefourtModel;
import com.galvetor.mommystore.responsebean.AddBankokresponse;
import com.galvetor.mommystore.responsebean.Bankcodebaiduresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class AesstarefourtPresenter extends BasePresenter<AesstarefourtContract.View> implements AesstarefourtContract.Presenter {

    /**
     * Final and created in the constructor, so every request from this presenter goes through this
     * one model instance.
     */
    private final AesstarefourtModel assetaModel1;

    public AesstarefourtPresenter(AesstarefourtContract.View mView) {
        super(mView);
        assetaModel1 = new AesstarefourtModel();
    }

    /**
     * The eight card fields are forwarded to the model in the same order. All are strings, so a
     * reordering here would swap fields without a compile error.
     */
    @Override
    public void getmybank1(String cardNo, String mobile, String realName, String idNo, String bankAddr, String bankCode, String bankName, String cardType ) {
        mView.showLoader();
        assetaModel1.getmybank(cardNo, mobile, realName, idNo, bankAddr, bankCode, bankName, cardType,new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                AddBankokresponse addBankokresponse= GsonUtil.GsonToBean(data,AddBankokresponse.class);
                mView.getmybank(addBankokresponse);
            }
        });
    }

    @Override
    public void getbankcodepresenter(String bankCardNum) {
        // Unlike getmybank1, no loader is shown before this lookup, so nothing in this method
        // signals the request to the user.
        assetaModel1.getbankcode(bankCardNum,new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                // The bank lookup result is parsed into Bankcodebaiduresponse and passed to
                // getbankcodeview unchanged.
                Bankcodebaiduresponse bankcodebaiduresponse=GsonUtil.GsonToBean(data,Bankcodebaiduresponse.class);
                mView.getbankcodeview(bankcodebaiduresponse);
            }
        });
    }
}
