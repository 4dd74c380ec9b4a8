package com.galvetor.mommystore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * Like LimitEditText2, with key input filtered through mInputConnecttion5.
 */
@SuppressLint("AppCompatCustomView")
public class LimitEditText5 extends EditText implements TextWatcher {

    public interface InterceptListener {
        boolean check(CharSequence key);
    }

    public interface EnableListener {
        void noInput();

        void yesInput(String text);
    }

    protected boolean isInput;
    private EnableListener enableListener;

    public boolean isInput() {
        return isInput;
    }

    public LimitEditText5(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new mInputConnecttion5(super.onCreateInputConnection(outAttrs), true, null);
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
