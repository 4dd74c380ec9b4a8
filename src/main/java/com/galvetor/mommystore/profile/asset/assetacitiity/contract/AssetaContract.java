/*
 * Declares the same two bank card calls as AesstarefourtContract, card lookup and card binding,
 * with the same View methods and response beans. Here the bind call also carries a tradePassword,
 * and both the Presenter and the Model name it getmybank.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AddBankokresponse;
import com.galvetor.mommystore.responsebean.Bankcodebaiduresponse;

import rx.Subscriber;

public interface AssetaContract {
    interface View extends IBaseView {
        void  getbankcodeview(Bankcodebaiduresponse bankcodebaiduresponse);
        void getmybank(AddBankokresponse addBankokresponse);
    }

    interface Presenter extends IBasePresenter {
        void  getbankcodepresenter(String bankCardNum);
        void getmybank(String cardNo,String mobile,String realName,
                       String idNo,String bankAddr,String bankCode,
                       String bankName,String cardType,String tradePassword);
    }

    interface Model extends IBaseModel{
        void  getbankcode(String bankCardNum,Subscriber subscriber);
        /**
         * The parameter order matches the Presenter's getmybank with the Subscriber appended, and
         * all nine inputs are Strings, so a swapped pair compiles silently.
         */
        void getmybank(String cardNo,String mobile,String realName,
                       String idNo,String bankAddr,String bankCode,
                       String bankName,String cardType,
                       String tradePassword,Subscriber subscriber);
    }
}
