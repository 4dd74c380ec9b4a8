/*
 * Holds one object in a static slot so one screen can put it and another can get it.
 */
package com.galvetor.mommystore.utils;

//单例工具   保存activity传参过程数据
public class TransferUtils {
    private static Object obj;
    private static TransferUtils transferUtils;

    private TransferUtils() {
    }

    public static TransferUtils getInstance() {
        if (transferUtils == null)
            transferUtils = new TransferUtils();
        return transferUtils;
    }


    /**
     * 传址
     */
    public void put(Object obj) {
        // Replaces any earlier object; get leaves it in place until the next put.
        TransferUtils.obj = obj;
    }

    /**
     * 得址
     */
    public Object get() {
        return obj;
    }
}
