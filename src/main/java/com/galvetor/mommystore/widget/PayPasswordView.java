package com.galvetor.mommystore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The password boxes of the pay popup: digits come from the popup's own keypad through addKey
 * and deleteKey, so a touch opens no soft keyboard.
 */
public class PayPasswordView extends PasswordView {

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
