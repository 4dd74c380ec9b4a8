/*
 * Each call builds a new platform dialog, and nothing is kept between calls. The short showAlert
 * supplies the default confirm and cancel labels. Each button passes the dialog itself to the
 * matching OptionListener method.
 */
package com.galvetor.mommystore.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog with the message and two buttons; each button hands the dialog to the listener,
 * which closes it.
 */
public class AlertDialog {

    public void showAlert(Context context, String message, OptionListener listener) {
        showAlert(context, message, listener, "确定", "取消");
    }

    public void showAlert(Context context, String message, final OptionListener listener,
                          String commitText, String cancelText) {
        // Buttons set through the platform builder also dismiss the dialog after their click
        // listener returns, whatever the OptionListener does.
        new android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(commitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.commit(dialog);
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel(dialog);
                    }
                })
                .show();
    }

    public interface OptionListener {
        void commit(DialogInterface dialog);

        void cancel(DialogInterface dialog);
    }
}
