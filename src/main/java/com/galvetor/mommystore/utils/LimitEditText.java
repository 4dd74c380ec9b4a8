package com.galvetor.mommystore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

/**
 * Input box that refuses special characters and emoji from the keyboard, can filter keys through
 * an InterceptListener, and reports whether it holds any text to an EnableListener: LimitEditText2's
 * behaviour under the name that the pay-password screen and LimitEditText3, 4 and 5 use.
 */
@SuppressLint("AppCompatCustomView")
public class LimitEditText extends LimitEditText2 {

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
