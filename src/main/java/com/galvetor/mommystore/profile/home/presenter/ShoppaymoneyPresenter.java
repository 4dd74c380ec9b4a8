/*
 * Handles paying an amount to a store and the follow-up success query. Each method shows the
 * view's loader and calls ShoppaymoneyModel with a MaYaSubscriber2 around the view. On success,
 * GsonUtil parses the JSON string into a bean for the view: ShoppaysuccessResponse for the
 * payment, Zhifubaosuccessresponse for the success query.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.ShoppaymoneyContract;
import com.galvetor.mommystore.profile.home.model.ShoppaymoneyModel;
import com.galvetor.mommystore.responsebean.ShoppaysuccessResponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ShoppaymoneyPresenter extends BasePresenter<ShoppaymoneyContract.View> implements ShoppaymoneyContract.Presenter {
    public ShoppaymoneyModel shoppaymoneyModel=new ShoppaymoneyModel();
    public ShoppaymoneyPresenter(ShoppaymoneyContract.View mView) {
        super(mView);
    }

    @Override
    public void shopayailpresenter(String tradePassword, String amount, String payType, String goodsStoreId, String remark) {
        mView.showLoader();
        // All five strings reach the model in the order received. Amount and remark pass through
        // unchanged, with no parsing or checking here.
        shoppaymoneyModel.shopayailmode(tradePassword, amount, payType, goodsStoreId, remark, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                ShoppaysuccessResponse shoppaysuccessResponse= GsonUtil.GsonToBean(data, ShoppaysuccessResponse.class);
                mView.shopayailview(shoppaysuccessResponse);
            }
        });
    }

    @Override
    public void shopsuuccesspresenter(String orderId) {
        mView.showLoader();
        // The success query here takes only an order id, with no trade password or pay type,
        // unlike the one in PlummetpayPresenter.
        shoppaymoneyModel.shopsuuccessmode(orderId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Zhifubaosuccessresponse zhifubaosuccessresponse=GsonUtil.GsonToBean(data,Zhifubaosuccessresponse.class);
                mView.shopsuuccessview(zhifubaosuccessresponse);
            }
        });
    }
}
