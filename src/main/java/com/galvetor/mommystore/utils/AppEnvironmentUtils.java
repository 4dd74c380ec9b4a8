/*
 * Static readers of device and app facts: the build model, OS release, package version, Wi-Fi MAC
 * address, ANDROID_ID and screen metrics. Each call reads the value afresh; nothing is cached
 * here.
 */
package com.galvetor.mommystore.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Reads the device and app facts that AppEnvironment keeps.
 */
public class AppEnvironmentUtils {

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getOsName() {
        // For a release of "9", this gives "Android 9".
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getVersionName(Context ctx) {
        // This delegates to DeviceUtils, so a name that cannot be read comes back as null, while
        // getVersionCode below falls back to 0 instead.
        return DeviceUtils.getVersionName(ctx);
    }

    public static int getVersionCode(Context ctx) {
        try {
            // Any exception, not only a missing package, yields 0.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getPackageName(Context ctx) {
        return ctx.getPackageName();
    }

    public static String getLocalMacAddress(Context ctx) {
        // The lookup goes through the application context, so the WifiManager does not hold onto
        // the caller's Activity.
        WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    /** Android's ANDROID_ID. */
    public static String getDeviceId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static DisplayMetrics metrics(Context ctx) {
        // All screen getters share these DisplayMetrics, so width and height are in pixels for the
        // current orientation.
        return ctx.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context ctx) {
        return metrics(ctx).widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return metrics(ctx).heightPixels;
    }

    public static float getDensity(Context ctx) {
        // density is the pixels-per-dp factor: 2.0 means 100dp is 200px. scaledDensity also
        // includes the user's font scale.
        return metrics(ctx).density;
    }

    public static int getDensityDpi(Context ctx) {
        return metrics(ctx).densityDpi;
    }

    public static float getScaleDensity(Context ctx) {
        return metrics(ctx).scaledDensity;
    }
}
