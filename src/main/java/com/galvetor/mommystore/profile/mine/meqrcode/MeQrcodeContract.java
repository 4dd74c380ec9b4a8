/*
 * Declares empty Model, View and Presenter interfaces for this screen, each adding nothing to its
 * base interface.
 */
package com.galvetor.mommystore.profile.mine.meqrcode;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface MeQrcodeContract {

    interface Model extends IBaseModel {

    }

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter  {

    }
}
