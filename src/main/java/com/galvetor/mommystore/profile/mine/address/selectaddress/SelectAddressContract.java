/*
 * Declares the paging contract for the address picker. The model fetches a page through an rx
 * Subscriber, and the presenter starts that fetch. The view gets the list together with the
 * server's current page and total page count.
 */
package com.galvetor.mommystore.profile.mine.address.selectaddress;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.AddressListResponse;

import java.util.List;

import rx.Subscriber;

public interface SelectAddressContract {

    interface Model extends IBaseModel {
        void requestAddressList(int page, int pageNumber, Subscriber subscriber);
    }

    interface View extends IBaseView {
        void requestAddressListSuccess(List<AddressListResponse.ListBean> getList, int currentPage, int totalPage);
    }

    interface Presenter extends IBasePresenter {
        void requestAddressList(int page, int pageNumber);
    }
}
