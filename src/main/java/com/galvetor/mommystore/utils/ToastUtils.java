/*
 * Every overload ends in showToast(Context, String), which always builds the toast from the given
 * context's application context, so any Context, even a screen's, may be passed.
 */
package com.galvetor.mommystore.utils;

import android.content.Context;
import android.widget.Toast;

import com.galvetor.mommystore.application.MyApplication;

/**
 * Short toasts; without a context the application's is used.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        showToast(MyApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The resource id is resolved to text through the same context before delegating.
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
