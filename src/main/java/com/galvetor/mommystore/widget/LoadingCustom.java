package com.galvetor.mommystore.widget;

import android.content.Context;

/**
 * Holds the one progress dialog of the app: a new showProgress closes the one before.
 */
public class LoadingCustom {

    private static LoadingDialog loadingDialog;

    public static void showProgress(Context context, String message) {
        dismissProgress();
        loadingDialog = LoadingDialog.show(context, message);
    }

    public static void dismissProgress() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
