/*
 * Reports whether the device currently has an active network, read from ConnectivityManager.
 */
package com.galvetor.mommystore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class NetWorkUtils {

    /**
     * 需要权限：android.permission.ACCESS_NETWORK_STATE
     * 判断网络是否可用
     *
     * @return 为true是联网，false 为未联网
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Any non-null active network counts as available; its connected state is not checked, and
        // null means no default network.
        return networkInfo != null;
    }
}
