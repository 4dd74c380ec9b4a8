package com.galvetor.mommystore.base;

/**
 * 逻辑处理，无需实现方法
 */
public interface IBasePresenter {
}
