package com.galvetor.mommystore.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown on the send-code button: disabled and showing the seconds left until it
 * ends, then clickable again as "重新获取". One countdown at a time.
 */
public class CountDownUtils {
    private static CountDownTimer timer;

    public static void start(final TextView view) {
        cancel();
        view.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        }.start();
    }

    public static void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
