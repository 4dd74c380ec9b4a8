/*
 * Declares empty View, Presenter and Model roles for the VIP tier screen, adding nothing to the
 * shared base interfaces.
 */
package com.galvetor.mommystore.profile.mine.vip.vipplus;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

/**
 * des:vip权益
 */
public interface VipPlusContract {


    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }

    interface Model extends IBaseModel {

    }
}
