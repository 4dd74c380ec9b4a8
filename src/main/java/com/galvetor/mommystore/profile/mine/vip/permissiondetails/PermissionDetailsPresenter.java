/*
 * Presenter for the benefits details screen that adds no behaviour and only hands its view to
 * BasePresenter through the constructor.
 */
package com.galvetor.mommystore.profile.mine.vip.permissiondetails;

import com.galvetor.mommystore.base.BasePresenter;

/**
 * des:权益详情
 */
public class PermissionDetailsPresenter extends BasePresenter<PermissionDetailsContract.View> implements PermissionDetailsContract.Presenter {

    public PermissionDetailsPresenter(PermissionDetailsContract.View mView) {
        super(mView);
    }
}
