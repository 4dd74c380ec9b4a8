/*
 * Declares empty View, Presenter and Model types that add nothing to the base interfaces they
 * extend.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface RedmoneyContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }

    interface Model extends IBaseModel{

    }
}
