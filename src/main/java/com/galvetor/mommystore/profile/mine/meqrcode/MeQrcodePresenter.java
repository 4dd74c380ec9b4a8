/*
 * Presenter for this screen; it only passes the view to BasePresenter and adds no behavior.
 */
package com.galvetor.mommystore.profile.mine.meqrcode;

import com.galvetor.mommystore.base.BasePresenter;

public class MeQrcodePresenter extends BasePresenter<MeQrcodeContract.View> implements
        MeQrcodeContract.Presenter{

    public MeQrcodePresenter(MeQrcodeContract.View mView) {
        super(mView);
    }

}
