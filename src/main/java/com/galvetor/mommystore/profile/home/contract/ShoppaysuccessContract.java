/*
 * Declares empty presenter, model and view roles for the roles that ShoppaysuccessActivity and
 * ShoppaysuccessPresenter fill, adding nothing beyond IBasePresenter, IBaseModel and IBaseView.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

/**
 * description: 支付成功
 */
public interface ShoppaysuccessContract {
    interface Presenter extends IBasePresenter {


    }

    interface Model extends IBaseModel {


    }

    interface View extends IBaseView {

    }
}
