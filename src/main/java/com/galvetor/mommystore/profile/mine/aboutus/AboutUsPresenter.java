/*
 * Presenter for the about screen. It only passes the view on to BasePresenter.
 */
package com.galvetor.mommystore.profile.mine.aboutus;

import com.galvetor.mommystore.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View> implements AboutUsContract.Presenter {
    public AboutUsPresenter(AboutUsContract.View mView) {
        super(mView);
    }
}
