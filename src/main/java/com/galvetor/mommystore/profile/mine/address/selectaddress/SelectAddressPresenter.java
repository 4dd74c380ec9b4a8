/*
 * Shows the loader and asks SelectAddressModel for one page of addresses. When the
 * MaYaSubscriber's success callback fires, it parses the JSON string with Gson into an
 * AddressListResponse. It then hands that list and the page numbers to the view.
 */
package com.galvetor.mommystore.profile.mine.address.selectaddress;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class SelectAddressPresenter extends BasePresenter<SelectAddressContract.View> implements SelectAddressContract.Presenter {

    /**
     * Created once in the constructor and reused for every request.
     */
    private final SelectAddressModel modle;

    public SelectAddressPresenter(SelectAddressContract.View mView) {
        super(mView);
        modle = new SelectAddressModel();
    }

    @Override
    public void requestAddressList(int page, int pageNumber) {
        mView.showLoader();
        modle.requestAddressList(page, pageNumber, new MaYaSubscriber(mView) {
            @Override
            public void success(String string) {
                AddressListResponse addressResponse = GsonUtil.GsonToBean(string, AddressListResponse.class);
                mView.requestAddressListSuccess(addressResponse.getList(), addressResponse.getPageNo(), addressResponse.getTotalPage());
            }
        });
    }
}
