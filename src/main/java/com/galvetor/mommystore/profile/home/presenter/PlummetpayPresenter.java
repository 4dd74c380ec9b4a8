/*
 * Sends order payment requests from the view to PlummetpayModel and returns the parsed replies to
 * the same view. Each method first shows the view's loader. It then hands the model a
 * MaYaSubscriber2 built around the view. In that subscriber's success callback, GsonUtil turns the
 * JSON string into a response bean, which goes to the matching view method.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.PlummetpayContract;
import com.galvetor.mommystore.profile.home.model.PlummetpayModel;
import com.galvetor.mommystore.responsebean.ShoppaysuccessResponse;
import com.galvetor.mommystore.responsebean.Zhifubaosuccessresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class PlummetpayPresenter extends BasePresenter<PlummetpayContract.View> implements PlummetpayContract.Presenter {
    /**
     * Created together with the presenter and used by both request methods. The model carries out
     * the actual calls.
     */
    public PlummetpayModel plummetpayModel=new PlummetpayModel();
    public PlummetpayPresenter(PlummetpayContract.View mView) {
        super(mView);
    }

    @Override
    public void shopayailpresenter(String tradePassword, String orderNo, String payType) {
        mView.showLoader();
        // The argument order differs between the two model calls. Here tradePassword comes before
        // orderNo, while in shopsuuccessmode below orderNo comes first.
        plummetpayModel.shopayailmode(tradePassword, orderNo, payType, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                ShoppaysuccessResponse shoppaysuccessResponse= GsonUtil.GsonToBean(data, ShoppaysuccessResponse.class);
                mView.shopayailview(shoppaysuccessResponse);
            }
        });
    }

    @Override
    public void shopsuuccesspresenter(String orderNo, String tradePassword,String payType) {
        mView.showLoader();
        plummetpayModel.shopsuuccessmode(orderNo, tradePassword, payType, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Zhifubaosuccessresponse zhifubaosuccessresponse= GsonUtil.GsonToBean(data, Zhifubaosuccessresponse.class);
                mView.shopsuuccessview(zhifubaosuccessresponse);
            }
        });
    }
}
