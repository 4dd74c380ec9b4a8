/*
 * Loads the details of one bank card. getpresenterdetailde shows the loader, passes the int card
 * id to BankprojectModel with a MaYaSubscriber2 bound to the view, and on success converts the
 * JSON string into a BnakprojectResponse for getviewdetailde. The model field is public, so other
 * classes can reach the same instance.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.BankprojectContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.BankprojectModel;
import com.galvetor.mommystore.responsebean.BnakprojectResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class BankprojectPresenter extends BasePresenter<BankprojectContract.View>implements BankprojectContract.Presenter{
    public BankprojectModel bankprojectModel= new BankprojectModel();

    public BankprojectPresenter(BankprojectContract.View mView) {
        super(mView);
    }

    @Override
    public void getpresenterdetailde(int cardid) {
        mView.showLoader();
        bankprojectModel.getdetailde(cardid, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                BnakprojectResponse bnakprojectResponse=GsonUtil.GsonToBean(data,BnakprojectResponse.class);
                mView.getviewdetailde(bnakprojectResponse);

            }
        });
    }
}
