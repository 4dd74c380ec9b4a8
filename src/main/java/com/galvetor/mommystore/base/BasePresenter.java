/*
 * Keeps the view a presenter reports to, set once through the constructor.
 */
package com.galvetor.mommystore.base;

/**
 * 用于方便获取view层，绑定显示逻辑
 */
public abstract class BasePresenter<T extends IBaseView> {
    protected T mView;

    public BasePresenter(T mView) {
        this.mView = mView;
    }
}
