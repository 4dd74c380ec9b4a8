/*
 * MVP contract for the about screen. Its model, presenter and view interfaces add nothing to the
 * base interfaces they extend.
 */
package com.galvetor.mommystore.profile.mine.aboutus;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface AboutUsContract {
    interface Model extends IBaseModel {

    }
    interface Presenter extends IBasePresenter {
    }
    interface View extends IBaseView {
    }
}
