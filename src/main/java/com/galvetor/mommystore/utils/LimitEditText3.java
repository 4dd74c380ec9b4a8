/*
 * Variant of LimitEditText that changes only the InputConnection wrapper; all other behaviour
 * comes from the parent.
 */
package com.galvetor.mommystore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;

/**
 * Like LimitEditText, with key input filtered through mInputConnecttion3.
 */
@SuppressLint("AppCompatCustomView")
public class LimitEditText3 extends LimitEditText {

    /**
     * These listener interfaces add nothing to the parent's, so callers can name them through
     * LimitEditText3 and still pass them where the parent's types are expected.
     */
    public interface InterceptListener extends LimitEditText.InterceptListener {
    }

    public interface EnableListener extends LimitEditText.EnableListener {
    }

    public LimitEditText3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InputConnection wrap(InputConnection target) {
        // Swaps in an mInputConnecttion3 around the same target, passing true and null as given.
        return new mInputConnecttion3(target, true, null);
    }
}
