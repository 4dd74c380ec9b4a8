/*
 * Presenter for the VIP tier screen that only passes its view to BasePresenter.
 */
package com.galvetor.mommystore.profile.mine.vip.vipplus;

import com.galvetor.mommystore.base.BasePresenter;

/**
 * des:vip权益
 */
public class VipPlusPresenter extends BasePresenter<VipPlusContract.View> implements VipPlusContract.Presenter {

    public VipPlusPresenter(VipPlusContract.View mView) {
        super(mView);
    }
}
