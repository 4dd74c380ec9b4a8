/*
 * Declares the empty view, model and presenter roles for the level details screen on top of the
 * app's base MVP interfaces.
 */
package com.galvetor.mommystore.profile.mine.level.details;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface LevelDetailsContract {
    interface View extends IBaseView {

    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter {
    }
}
