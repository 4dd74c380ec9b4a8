/*
 * Types two bank card calls: reading card details from a card number, and binding a card with the
 * holder's details. The Presenter's bind method is named getmybank1, while the Model and View use
 * getmybank.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AddBankokresponse;
import com.galvetor.mommystore.responsebean.Bankcodebaiduresponse;

import rx.Subscriber;

public interface AesstarefourtContract {
    interface View extends IBaseView {
        void  getbankcodeview(Bankcodebaiduresponse bankcodebaiduresponse);
        void getmybank(AddBankokresponse addBankokresponse);
    }

    interface Presenter extends IBasePresenter {
        void  getbankcodepresenter(String bankCardNum);
        /**
         * The eight Strings are in the same order as the Model's getmybank, and unlike
         * AssetaContract there is no tradePassword.
         */
        void getmybank1(String cardNo,String mobile,String realName,
                       String idNo,String bankAddr,String bankCode,
                       String bankName,String cardType);
    }

    interface Model extends IBaseModel{
        void  getbankcode(String bankCardNum,Subscriber subscriber);
        void getmybank(String cardNo,String mobile,String realName,
                       String idNo,String bankAddr,String bankCode,
                       String bankName,String cardType,Subscriber subscriber);
    }
}
