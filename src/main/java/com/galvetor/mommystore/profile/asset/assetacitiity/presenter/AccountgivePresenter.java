/*
 * Presenter for a transfer screen. Each request method shows the view's loader and passes its
 * input to AccountgiveModel with a MaYaSubscriber2 bound to the same view. In the success callback
 * it parses the raw JSON string with GsonUtil into a response bean and hands it to the matching
 * view method. The account lookup by phone number and the send request are independent calls, and
 * this class imposes no order between them.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AccountgiveContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.AccountgiveModel;
import com.galvetor.mommystore.responsebean.Accountgivetrueresponse;
import com.galvetor.mommystore.responsebean.Accountnumberresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class AccountgivePresenter extends BasePresenter<AccountgiveContract.View> implements AccountgiveContract.Presenter {
    /**
     * Built once in the constructor and shared by both request methods. It is public, so other
     * code can reach it.
     */
    public AccountgiveModel accountgiveModel;
    public AccountgivePresenter(AccountgiveContract.View mView) {
        super(mView);
        accountgiveModel = new AccountgiveModel();
    }
    @Override
    public void accountnumberpresenter(String mobilePhone) {
        // The loader is shown before the request is issued. This class never hides it, so
        // dismissing it is left to the subscriber or the view.
        mView.showLoader();
        accountgiveModel.accountnumbermode(mobilePhone, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Log.d("MMREREW",data);
                Accountnumberresponse accountnumberresponse= GsonUtil.GsonToBean(data,Accountnumberresponse.class);
                // Only the success path is handled here. The view receives the bean exactly as
                // Gson mapped it, with no field checks.
                mView.accountnumberview(accountnumberresponse);
            }
        });
    }

    @Override
    public void givemoneypresenter(String mobilePhone, String amount, String type, String tradePassword, String remark) {
        mView.showLoader();
        // All five strings, including tradePassword and remark, are forwarded in the same order
        // with no validation. Since every one is a String, swapping two arguments would still
        // compile.
        accountgiveModel.givemoneymode(mobilePhone, amount, type, tradePassword, remark, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Log.d("MMREREW22",data);
                Accountgivetrueresponse accountgivetrueresponse=GsonUtil.GsonToBean(data,Accountgivetrueresponse.class);
                mView.givemoneyview(accountgivetrueresponse);
            }
        });
    }
}
