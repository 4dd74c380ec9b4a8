/*
 * Turns the bind screen's two actions into model calls. Each shows the loader and passes the input
 * to BindModel. In MaYaSubscriber's success callback, it calls the matching view method without
 * reading the response body.
 */
package com.galvetor.mommystore.profile.mine.bind;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

public class BindPresenter extends BasePresenter<BindContract.View> implements BindContract.Presenter {

  private final BindModel model;

  public BindPresenter(BindContract.View mView) {
    super(mView);
    model = new BindModel();
  }

  @Override
  public void sendVerificationCode(String mobilePhone) {
    mView.showLoader();
    model.sendVerificationCode(mobilePhone,new MaYaSubscriber(mView) {
      @Override public void success(String m) {
        // The response string is ignored; success alone lets the view start the countdown.
        mView.sendVerificationCodeSuccess();
      }
    });
  }

  @Override public void bindEmailOrPhone(String accountName, String verifyCode, String loginPassword) {
    mView.showLoader();
    model.bindEmailOrPhone(accountName,verifyCode,loginPassword,new MaYaSubscriber(mView) {
      @Override public void success(String m) {
        mView.bindEmailOrPhoneSuccess();
      }
    });
  }
}
