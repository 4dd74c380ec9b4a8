/*
 * Declares empty presenter, model and view roles, so any type filling them needs only what
 * IBasePresenter, IBaseModel and IBaseView require.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface PlummetpaysuccessContract {
    interface Presenter extends IBasePresenter {


    }

    interface Model extends IBaseModel {


    }

    interface View extends IBaseView {

    }
}
