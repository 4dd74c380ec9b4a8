/*
 * Connects the address screen's view to MeAddressModel. Each action shows the loader and hands the
 * model a MaYaSubscriber bound to the view. On success it either parses the JSON into an
 * AddressListResponse for the list or just notifies the view. The model is created in the
 * constructor and kept for the presenter's life.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MeAddressPresenter extends BasePresenter<MeAddressContract.View> implements MeAddressContract.Presenter {
    private final MeAddressModel model;

    public MeAddressPresenter(MeAddressContract.View mView) {
        super(mView);
        model = new MeAddressModel();
    }

    @Override
    public void requestAddressList(int page, int pageNumber) {
        mView.showLoader();
        model.requestAddressList(page, pageNumber, new MaYaSubscriber(mView) {
            @Override
            public void success(String string) {
                // The list, the page number reported by the server and the total page count are
                // passed on, so the view pages by the server's numbers rather than by the page it
                // asked for.
                AddressListResponse addressResponse = GsonUtil.GsonToBean(string, AddressListResponse.class);
                mView.requestAddressListSuccess(addressResponse.getList(), addressResponse.getPageNo(), addressResponse.getTotalPage());
            }
        });
    }

    @Override
    public void deleteAddress(final AddressListResponse.ListBean item) {
        mView.showLoader();
        model.deleteAddress(item, new MaYaSubscriber(mView) {
            @Override
            public void success(String string) {
                mView.deleteAddressSucess();
            }
        });
    }

    @Override
    public void setDefaultAddress(AddressListResponse.ListBean item) {
        mView.showLoader();
        model.setDefaultAddress(item, new MaYaSubscriber(mView) {
            @Override
            public void success(String string) {
                mView.setDefaultSuccess();
            }
        });
    }
}
