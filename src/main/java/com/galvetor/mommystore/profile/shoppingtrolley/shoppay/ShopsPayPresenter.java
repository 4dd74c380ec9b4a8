/*
 * Connects the payment screen to ShopsPayModel. Each request first shows the view's loader, then
 * sends a model call with a MaYaSubscriber built on the view, and passes the reply to a matching
 * view callback. getUserMoney extracts totalAsset, and checkPay maps the reply string to success,
 * retry or a "order not found" error.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shoppay;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopsPayPresenter extends BasePresenter<ShopsPayContract.View> implements ShopsPayContract.Presenter {

    private final ShopsPayModel model;

    public ShopsPayPresenter(ShopsPayContract.View mView) {
        super(mView);
        // The model is created here rather than injected, so every presenter sends real requests.
        model = new ShopsPayModel();
    }

    @Override
    public void payOrder(String orderNo, String tradePassword, int payType) {
        mView.showLoader();
        model.payOrder(orderNo, tradePassword, payType, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.payOrderSuccess(data);
            }
        });
    }

    @Override
    public void payUpdateUserIdentity(String updateType, String tradePassword, int payType) {
        mView.showLoader();
        model.payUpdateUserIdentity(updateType, tradePassword, payType, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.payUpdateUserIdentitySuccess();
            }
        });
    }

    @Override
    public void getUserMoney() {
        mView.showLoader();
        model.getUserMoney(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // On a parse failure money stays "", and that empty value is still sent to the
                // view.
                String money = "";
                try {
                    JSONObject object = new JSONObject(data);
                    money = object.getString("totalAsset");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mView.getUserMoneySuccess(money);
            }
        });
    }

    @Override
    public void checkPay(String orderNo) {
        mView.showLoader();
        model.checkPay(orderNo, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The reply is compared as a plain string: "success" completes the Alipay payment,
                // "error" asks the view to retry, and anything else is reported as a missing
                // order.
                if ("success".equals(data)) {
                    mView.aliPaySuccess();
                } else if ("error".equals(data)) {
                    mView.secondDiao();
                } else {
                    mView.showError("订单不存在");
                }
            }
        });
    }
}
