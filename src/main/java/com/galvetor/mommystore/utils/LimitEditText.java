package com.galvetor.mommystore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.galvetor.mommystore.R;

/**
 * Input box that refuses special characters and emoji from the keyboard, can filter keys through
 * an InterceptListener, and reports whether it holds any text to an EnableListener.
 */
@SuppressLint("AppCompatCustomView")
public class LimitEditText extends EditText implements TextWatcher {

    public interface InterceptListener {
        boolean check(CharSequence key);
    }

    public interface EnableListener {
        void noInput();

        void yesInput(String text);
    }

    protected boolean isInput;
    private InterceptListener listener;
    private EnableListener enableListener;

    public boolean isInput() {
        return isInput;
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    //控制提交按钮的enable状态
    public static void btEnable(boolean isEnable, View view) {
        if (isEnable) {
            view.setBackgroundResource(R.mipmap.return_btn);
        } else {
            view.setBackgroundResource(R.drawable.bt_circular);
        }
        view.setEnabled(isEnable);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return wrap(super.onCreateInputConnection(outAttrs));
    }

    /** The filter around the keyboard's connection; LimitEditText3, 4 and 5 put their own in its place. */
    protected InputConnection wrap(InputConnection target) {
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (TextUtils.isSpecial(text.toString()) || TextUtils.containsEmoji(text.toString())) {
                    return false;
                }
                return (listener == null || !listener.check(text)) && super.commitText(text, newCursorPosition);
            }
        };
    }

    public void setInterceptListener(InterceptListener listener) {
        this.listener = listener;
    }

    public void setEnableListener(EnableListener enableListener) {
        this.enableListener = enableListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        isInput = s.length() != 0;
        if (enableListener != null) {
            if (isInput) {
                enableListener.yesInput(s.toString());
            } else {
                enableListener.noInput();
            }
        }
    }
}
