/*
 * Declares empty view, presenter and model roles for the message detail screen, giving it the same
 * base-type structure as the list screen.
 */
package com.galvetor.mommystore.profile.mine.message.messagedetails;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

public interface MessageDetailsContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }

    interface  Model extends IBaseModel {

    }
}
