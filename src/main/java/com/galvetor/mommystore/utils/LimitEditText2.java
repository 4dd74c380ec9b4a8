/*
 * Text field that tracks whether it holds text and lets a caller filter keyboard input. After each
 * edit, afterTextChanged sets isInput and calls the EnableListener's noInput or yesInput. When a
 * keyboard attaches, onCreateInputConnection passes the system connection to wrap, which puts an
 * mInputConnecttion2 holding the current InterceptListener in front of it. showPassword toggles
 * masking, and the static btEnable styles and enables any button view.
 */
package com.galvetor.mommystore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;

import com.galvetor.mommystore.R;

@SuppressLint("AppCompatCustomView")
public class LimitEditText2 extends EditText implements TextWatcher {

    public interface InterceptListener {
        boolean check(CharSequence key);
    }

    public interface EnableListener {
        void noInput();

        void yesInput(String text);
    }
    /**
     * Despite its name, true means the next showPassword call reveals the text and then flips it
     * to false.
     */
    protected boolean isVisible = true;

    protected boolean isInput;
    /**
     * Read only when wrap builds a connection, so set it before the keyboard attaches; a later
     * setInterceptListener does not reach a connection already made.
     */
    private InterceptListener listener;

    public boolean isInput() {
        return isInput;
    }

    public LimitEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor registers the view as its own TextWatcher, so isInput and
        // EnableListener callbacks update however the view is built.
        addTextChangedListener(this);
    }

    public LimitEditText2(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public LimitEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(this);
    }

    //控制提交文档按钮的enable状态方法
    public static void btEnable(boolean isEnable, View view) {
        // Enabled views get the return_btn background and disabled ones bt_circular; setEnabled
        // follows so look and state change together.
        if (isEnable) {
            view.setBackgroundResource(R.mipmap.return_btn);
        } else {
            view.setBackgroundResource(R.drawable.bt_circular);
        }
        view.setEnabled(isEnable);
    }

    /**
     * 用带拦截监听的输入连接包装系统输入连接
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return wrap(super.onCreateInputConnection(outAttrs));
    }

    /** The filter around the keyboard's connection; LimitEditText3, 4 and 5 put their own in its place. */
    protected InputConnection wrap(InputConnection target) {
        return new mInputConnecttion2(target, true, listener);
    }

    public void setInterceptListener(InterceptListener listener) {
        this.listener = listener;
    }

    private EnableListener enableListener;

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
        // Runs after every edit, including setText: deleting the last character gives noInput, and
        // typing "a" into an empty field gives yesInput("a"); isInput updates even with no
        // listener set.
        if (android.text.TextUtils.isEmpty(s.toString())) {
            isInput = false;
            if (enableListener != null) {
                enableListener.noInput();
            }
        } else {
            isInput = true;
            if (enableListener != null) {
                enableListener.yesInput(s.toString());
            }
        }
    }

    public void showPassword(ImageView eye) {
        // The first call shows plain text and sets gray3 on eye; the next masks it again with
        // return_btn, and so on.
        if (isVisible) {
            this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.color.gray3);
            isVisible = false;
        } else {
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.return_btn);
            isVisible = true;
        }
        // Puts the cursor back at the end of the text after the switch.
        this.setSelection(this.length());
    }
}
