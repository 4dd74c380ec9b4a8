/*
 * The view acts as its own text editor. A touch takes focus and asks for the soft keyboard, and
 * onCreateInputConnection requests a numeric one. Key events land in onKeyDown, which sends digits
 * to addKey, delete to deleteKey and enter to the listener. The digits live only in the password
 * buffer, which onDraw reads to fill one dot per digit. The key paths call passwordListener
 * directly, so it has to be set before input arrives.
 */
package com.galvetor.mommystore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Six boxes for a digit password, typed on the soft keyboard; each typed digit shows as a dot.
 */
public class PasswordView extends View {

    /**
     * This is the number of boxes, the cap in addKey, and the divisor for box width in onMeasure
     * and onDraw.
     */
    private static final int LENGTH = 6;
    private StringBuilder password = new StringBuilder();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
        paint.setColor(Color.GRAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        // Every touch is consumed, not just the down, so nothing beneath the view receives it.
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // Not a full editor: committed text arrives as key events in onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            addKey(keyCode);
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteKey();
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter reports the digits typed so far and whether all six are in, and clears
            // nothing.
            passwordListener.keyEnterPress(getPassword(), password.length() == LENGTH);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Adds the digit of a key code (KEYCODE_0 to KEYCODE_9); ignored once six digits are in.
     */
    public void addKey(int keyCode) {
        if (password.length() < LENGTH) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so the offset is the digit: KEYCODE_7 minus
            // KEYCODE_0 gives 7.
            String digit = String.valueOf(keyCode - KeyEvent.KEYCODE_0);
            password.append(digit);
            invalidate();
            passwordListener.passwordChange(digit);
            // passwordComplete fires on the sixth digit. Later digits are dropped by the length
            // check until a delete frees a box.
            if (password.length() == LENGTH) {
                passwordListener.passwordComplete();
            }
        }
    }

    public void deleteKey() {
        // Deleting when no digits are in does nothing and reports nothing.
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            invalidate();
            passwordListener.passwordChange("");
        }
    }

    public String getPassword() {
        return password.toString();
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    /**
     * As wide as allowed and, unless the layout fixes the height, one box wide tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 600 gives boxes 100 wide, and a view 100 tall when the height is
        // wrap_content.
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Box width is a float so the six boxes span the whole width: a width of 601 gives 100.17
        // per box.
        float w = getWidth() / (float) LENGTH, h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            paint.setStyle(Paint.Style.STROKE);
            // One pixel comes off the right and bottom edges so the strokes of the last box and
            // the bottom line stay inside the view.
            canvas.drawRect(i * w, 0, (i + 1) * w - 1, h - 1, paint);
            if (i < password.length()) {
                paint.setStyle(Paint.Style.FILL);
                // Each dot is centred in its box with a radius of one eighth of the height. Only
                // the first password.length boxes get one.
                canvas.drawCircle(i * w + w / 2, h / 2, h / 8, paint);
            }
        }
    }

    public interface PasswordListener {
        /** The digit just typed, or "" after a delete. */
        void passwordChange(String changeText);

        void passwordComplete();

        void keyEnterPress(String password, boolean isComplete);
    }
}
