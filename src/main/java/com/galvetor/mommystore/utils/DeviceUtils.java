package com.galvetor.mommystore.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Phone model, Android version and the app's version name.
 */
public class DeviceUtils {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The manifest's versionName, or null when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
