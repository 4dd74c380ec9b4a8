/*
 * Declares the three MVP roles for adding or changing a delivery address. The view hears back
 * through two success callbacks, one per action. The presenter takes the form fields. The model
 * takes the same fields plus an RxJava Subscriber that gets the request's result. Every field
 * travels as a String, including the default flag and the status.
 */
package com.galvetor.mommystore.profile.mine.address.addaddress;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

/**
 * MVP contract of the add/modify address screen. province, city and county are the area names the
 * picker gave; status 1 keeps the address (0 would delete it).
 */
public interface AddAddressContract {
    interface View extends IBaseView {
        void addAddressSuccess();

        void modifyAddressSuccess();
    }

    interface Presenter extends IBasePresenter {
        void addAddress(String name, String province, String city, String county, String mobilePhone,
                        String address, String postCode, String isDefault);

        /**
         * Takes the same fields as addAddress, plus the id of the address to change and the
         * status.
         */
        void modifyAddress(String goodsDeliveryAddressId, String name, String province, String city, String county,
                           String mobilePhone, String address, String postCode, String status, String isDefault);
    }

    interface Model extends IBaseModel {
        void addAddress(String name, String province, String city, String county, String mobilePhone,
                        String address, String postCode, String isDefault, Subscriber subscriber);

        /**
         * Nothing is returned; the result reaches the caller only through the subscriber.
         */
        void modifyAddress(String goodsDeliveryAddressId, String name, String province, String city, String county,
                           String mobilePhone, String address, String postCode, String status, String isDefault,
                           Subscriber subscriber);
    }
}
