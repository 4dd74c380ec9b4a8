/*
 * Declares three coordinate-type string constants plus a static five-element float array.
 */
package com.galvetor.mommystore.service;

/**
 * 提供百度坐标类型。
 */
public class Utils {

    /**
     * 百度bd09坐标
     */
    public static final String CoorType_BD09MC = "bd09";
    /**
     * 百度bd09ll坐标
     */
    public static final String CoorType_BD09LL = "bd09ll";
    /**
     * 国测局gcj02坐标
     */
    public static final String CoorType_GCJ02 = "gcj02";

    /**
     * Neither the field nor its elements are final; any write is visible to every reader.
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
