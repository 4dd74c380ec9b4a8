/*
 * Declares empty View, Presenter and Model roles for the benefits details screen, each only
 * extending the shared base interface for its layer.
 */
package com.galvetor.mommystore.profile.mine.vip.permissiondetails;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

/**
 * des:权益详情
 */
public interface PermissionDetailsContract {


    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }

    interface Model extends IBaseModel {

    }
}
