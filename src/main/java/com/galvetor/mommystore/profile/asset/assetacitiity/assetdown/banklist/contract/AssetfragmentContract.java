/*
 * Declares empty Model, View and Presenter interfaces that only inherit from the base interfaces
 * and add no methods of their own.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface AssetfragmentContract {
    public interface Model extends IBaseModel{

    }

    public interface View extends IBaseView{

    }

    public interface Presenter extends IBasePresenter{

    }
}
