/*
 * Presenter that sits between ModifyPayPwdActivity and ModifyPayPwdModel. For each request it
 * shows the view's loader, calls the model, and passes a MaYaSubscriber built on the view that
 * overrides only success to call the matching view callback.
 */
package com.galvetor.mommystore.profile.mine.modifypaypwd;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

/**
 * desc   : 修改支付密码
 */

public class ModifyPayPwdPresenter extends BasePresenter<ModifyPayPwdContract.View> implements ModifyPayPwdContract
        .Presenter {
    /**
     * One model per presenter, created when the presenter is built.
     */
    private final ModifyPayPwdModel model = new ModifyPayPwdModel();

    /**
     * 构造
     *
     * @param mView 传入的view
     */
    public ModifyPayPwdPresenter(ModifyPayPwdContract.View mView) {
        super(mView);
    }

    @Override
    public void sendVerificationCode(String mobilePhone, String type) {
        // The loader is shown before the request is made.
        mView.showLoader();
        model.sendVerificationCode(mobilePhone, type, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // Called only from success; every other outcome is left to MaYaSubscriber.
                mView.sendVerificationCodeSuccess();
            }
        });
    }

    @Override
    public void modifyPayPwd(String payPwd, String cardId, String verificationCode, String phone) {
        mView.showLoader();
        model.modifyPayPwd(payPwd, cardId, verificationCode, phone, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.modifyPayPwdSuccess();
            }
        });
    }
}
