/*
 * Groups the View, Presenter and Model roles for the orders screen; each one only extends its base
 * interface and adds no methods.
 */
package com.galvetor.mommystore.profile.mine.allorders;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface AllOrdersContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {

    }

    interface Model extends IBaseModel {

    }


}
