/*
 * Declares the three roles of the user's own address screen. The model sends list, delete and
 * set-default requests through an rx Subscriber, and the presenter calls them on user action. The
 * view receives either the parsed page or a plain success call.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AddressListResponse;

import java.util.List;

import rx.Subscriber;

public interface MeAddressContract {

    interface Model extends IBaseModel {
        /**
         * page and pageNumber become the pageNo and pageSize request fields, both sent as strings.
         */
        void requestAddressList(int page, int pageNumber, Subscriber subscriber);
        void deleteAddress(AddressListResponse.ListBean addressList, Subscriber subscriber);
        void setDefaultAddress(AddressListResponse.ListBean address, Subscriber subscriber);
    }

    interface View extends IBaseView {
        void requestAddressListSuccess(List<AddressListResponse.ListBean> getList, int currentPage, int totalPage);
        void deleteAddressSucess();
        void setDefaultSuccess();
    }

    interface Presenter extends IBasePresenter {
        void requestAddressList(int page, int pageNumber);
        void deleteAddress(AddressListResponse.ListBean item);
        void setDefaultAddress(AddressListResponse.ListBean item);
    }
}
