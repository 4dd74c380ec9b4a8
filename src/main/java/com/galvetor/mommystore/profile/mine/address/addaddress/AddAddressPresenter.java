/*
 * Sits between the address form and AddAddressModel: each method shows the view's loader, forwards
 * its arguments unchanged to the model and reports success back to the view. Responses go to a
 * MaYaSubscriber built with the view, whose success override calls addAddressSuccess or
 * modifyAddressSuccess.
 */
package com.galvetor.mommystore.profile.mine.address.addaddress;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    private final AddAddressModel model;

    public AddAddressPresenter(AddAddressContract.View view) {
        super(view);
        // One model is created with the presenter and kept for its whole lifetime.
        model = new AddAddressModel();
    }

    @Override
    public void addAddress(String name, String province, String city, String county, String mobilePhone
            , String address, String postCode, String isDefault) {
        mView.showLoader();
        model.addAddress(name, province, city, county, mobilePhone, address, postCode, isDefault, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.addAddressSuccess();
            }
        });
    }

    @Override
    public void modifyAddress(String goodsDeliveryAddressId, String name, String province, String city, String county
            , String mobilePhone, String address, String postCode, String status, String isDefault) {
        mView.showLoader();
        model.modifyAddress(goodsDeliveryAddressId, name, province, city, county, mobilePhone, address,
                postCode, status, isDefault, new MaYaSubscriber(mView) {
                    @Override
                    public void success(String data) {
                        mView.modifyAddressSuccess();
                    }
                });
    }
}
