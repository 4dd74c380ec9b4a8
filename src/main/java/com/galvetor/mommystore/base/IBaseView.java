/*
 * Calls a presenter makes on its screen: show or hide a loader, report errors.
 */
package com.galvetor.mommystore.base;

/**
 * 基础view接口
 */
public interface IBaseView {

    void showLoader(int resId);

    void showLoader();

    void dimissLoader();

    void showError(String errorMsg);
}
