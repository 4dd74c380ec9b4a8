/*
 * Fetches shop classification data. getdshopclass shows the view's loader and asks
 * ShopclassifyModel for the data through a MaYaSubscriber2 built on the view. On success, it
 * parses the JSON string into Shopclassifyresponse and hands it to the view.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.ShopclassifyContract;
import com.galvetor.mommystore.profile.home.model.ShopclassifyModel;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ShopclassifyPresenter extends BasePresenter<ShopclassifyContract.View> implements ShopclassifyContract.Presenter {

    /**
     * Private and final, unlike the public model fields in the sibling presenters, so only this
     * class can reach it.
     */
    private final ShopclassifyModel shopclassifyModel=new ShopclassifyModel();
    public ShopclassifyPresenter(ShopclassifyContract.View mView) {
        super(mView);
    }

    @Override
    public void getdshopclass() {
        mView.showLoader();
        shopclassifyModel.getdshopclass(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Shopclassifyresponse shopclassifyresponse= GsonUtil.GsonToBean(data,Shopclassifyresponse.class);
                mView.getdshopclass(shopclassifyresponse);
            }
        });
    }
}
