/*
 * Connects the view to the model for the offline order requests. Each call shows the loader, hands
 * the model a MaYaSubscriber tied to the view, parses the returned data string with GsonUtil into
 * the matching bean, and passes that bean to the view.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.List;

public class OfflineCommitOrderPresenter extends BasePresenter<OfflineCommitOrderContract.View> implements OfflineCommitOrderContract.Presenter {

    private final OfflineCommitOrderModel model;

    public OfflineCommitOrderPresenter(OfflineCommitOrderContract.View mView) {
        super(mView);
         // One model serves this presenter for its lifetime; it keeps no state between requests.
         model = new OfflineCommitOrderModel();

    }

    @Override
    public void prepareSubmitOrderOffline(List<ShopCardBeanResponse.MerchantBean> list) {
        // The loader is shown before the request. MaYaSubscriber receives the view so it can act
        // on it when the call ends.
        mView.showLoader();
        model.prepareSubmitOrderOffline(list, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The data string is parsed into OfflinePrepareSubmitOrderBean and passed on; the
                // view reads only its order amount.
                OfflinePrepareSubmitOrderBean bean = GsonUtil.GsonToBean(data, OfflinePrepareSubmitOrderBean.class);
                mView.prepareSubmitOrderOfflineSuccess(bean);
            }
        });
    }

    @Override
    public void submitOrder(List<ShopCardBeanResponse.MerchantBean> shopCardData, boolean deductionTicket, boolean generalGoods) {
        mView.showLoader();
        // Parameter order is kept: deductionTicket becomes the model's isDecrease and generalGoods
        // becomes isSelectActivityGoods.
        model.submitOrder(shopCardData, deductionTicket, generalGoods, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The parsed order bean goes to the view, which uses its order number and amount
                // to open payment.
                OfflineCommitOrderBean bean = GsonUtil.GsonToBean(data, OfflineCommitOrderBean.class);
                mView.submitOrderSuccess(bean);
            }
        });
    }

}
