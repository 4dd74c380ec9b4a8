/*
 * EditText base class that tracks whether it holds text, reports empty and non-empty changes to an
 * optional EnableListener, and routes the soft keyboard's committed text through
 * mInputConnecttion2 so an InterceptListener can reject it. It also offers a password visibility
 * toggle and a static helper that styles and enables a button.
 */
package com.galvetor.mommystore.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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
import com.galvetor.mommystore.utils.LimitEditText;

/**
 * 类描述：重写输入框类，是控制输入框的基类
 * <p>
 * 成员变量：isInput-对输入框内容取值判断，一般用在对重置按钮的控制
 */
@SuppressLint("AppCompatCustomView")
public class ChinaEditText extends EditText implements TextWatcher {

    /**
     * Updated in afterTextChanged; stays false until the text changes while the watcher is
     * registered.
     */
    protected boolean isInput;

    protected boolean isVisible = true;

    public ChinaEditText(Context context) {
        super(context);
    }

    /**
     * Only this constructor registers the instance as its own TextWatcher, and XML inflation uses
     * it. The other two constructors do not, so isInput and the EnableListener callbacks are
     * driven only for views built through this one.
     */
    public ChinaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public ChinaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 判断是否输入框中是否存在内容
     */
    public boolean isInput() {
        return isInput;
    }

    private LimitEditText.InterceptListener listener;

    /**
     * 自动控制按钮的能否点击（无内容时，不能点）
     *
     * @param isEnable
     * @param view
     */
    public static void btEnable(boolean isEnable, View view) {
        // Enabled buttons get the return_btn image and disabled ones the bt_circular drawable. The
        // enabled state is set after the background.
        if (isEnable)
            view.setBackgroundResource(R.mipmap.return_btn);
        else
            view.setBackgroundResource(R.drawable.bt_circular);
        view.setEnabled(isEnable);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The listener is read when the connection is created. A listener set later reaches the
        // wrapper only when the keyboard opens a new connection.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new mInputConnecttion2(connection, false, listener);
    }

    /**
     * 设置输入法拦截的回调
     *
     * @param listener
     */
    public void setInterceptListener(LimitEditText.InterceptListener listener) {
        this.listener = listener;
    }

    private LimitEditText.EnableListener enableListener;

    /**
     * 设置按钮是否可点击的回调
     *
     * @param enableListener
     */
    public void setEnableListener(LimitEditText.EnableListener enableListener) {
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
        // Empty text, for example after deleting the last character, calls noInput. Any other
        // content calls yesInput with the full current text, not only the changed part.
        if (TextUtils.isEmpty(s.toString())) {
            isInput = false;
            if (enableListener != null)
                enableListener.noInput();
        } else {
            isInput = true;
            if (enableListener != null)
                enableListener.yesInput(s.toString());
        }
    }

    /**
     * 密码显示切换
     *
     * @param eye
     */
    public void showPassword(ImageView eye) {
        // isVisible starts true, so the first call shows the password as plain text through
        // HideReturnsTransformationMethod, and the next call masks it again.
        if (isVisible) {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.color.gray3);
            isVisible = false;
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.return_btn);
            isVisible = true;
        }
        // Places the cursor after the last character once the display mode has changed.
        setSelection(length());
    }

}
