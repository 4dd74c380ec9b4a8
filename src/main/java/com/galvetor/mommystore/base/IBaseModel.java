package com.galvetor.mommystore.base;

/**
 * 基础Model，无需实现方法
 */
public interface IBaseModel {
}
