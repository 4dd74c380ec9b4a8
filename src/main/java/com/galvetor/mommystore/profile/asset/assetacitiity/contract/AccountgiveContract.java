/*
 * Types a two-step flow: an account lookup by mobile phone, then a transfer of an amount to that
 * account. Presenter methods mirror the Model ones minus the Subscriber, and View methods receive
 * the response beans.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Accountgivetrueresponse;
import com.galvetor.mommystore.responsebean.Accountnumberresponse;

import rx.Subscriber;

public interface AccountgiveContract {
    interface View extends IBaseView {
        void  accountnumberview(Accountnumberresponse accountnumberresponse);
        void  givemoneyview(Accountgivetrueresponse accountgivetrueresponse);
    }

    interface Presenter extends IBasePresenter {
        void accountnumberpresenter(String mobilePhone);
        /**
         * Keep the argument order in step with givemoneymode, since all five are plain Strings and
         * a swapped pair would still compile.
         */
        void  givemoneypresenter(String mobilePhone,String amount,String type,String tradePassword,String remark);
    }

    interface Model extends IBaseModel{
        void  accountnumbermode(String mobilePhone,Subscriber subscriber);
        void  givemoneymode(String mobilePhone,String amount,String type,String tradePassword,String remark,Subscriber subscriber);
    }
}
