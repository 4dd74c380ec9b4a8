/*
 * Wraps the editor's InputConnection and refuses text committed by the soft keyboard when the
 * project's TextUtils flags it as special or as emoji, or when the optional InterceptListener's
 * check returns true.
 */
package com.galvetor.mommystore.widget;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.TextUtils;

/**
 * 类描述：控制输入类
 * <p>
 * 主要是对软键盘限制用户所输入内容的类，采取拦截方案
 */
class mInputConnecttion2 extends InputConnectionWrapper implements InputConnection {

    public LimitEditText.InterceptListener listener;

    public mInputConnecttion2(InputConnection target, boolean mutable, LimitEditText.InterceptListener listener) {
        super(target, mutable);
        this.listener = listener;
    }

    /**
     * 基类InputConnection对text的确定，限制了对特殊字符和emoji表情Unicode编码输入的限制
     *
     * @param text
     * @param newCursorPosition
     * @return
     */
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // Returning false drops the text without passing it to the wrapped connection. The
        // built-in checks run first, so the listener sees only text they allow.
        if (TextUtils.isSpecial(text.toString()) || TextUtils.containsEmoji(text.toString())) {
            return false;
        }
        // With no listener, only the built-in checks apply.
        if (listener != null) {
            if (listener.check(text)) {
                return false;
            }
        }
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Key events pass through unchanged; only commitText is screened.
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return super.setSelection(start, end);
    }
}
