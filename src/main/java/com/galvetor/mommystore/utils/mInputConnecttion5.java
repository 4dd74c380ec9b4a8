/*
 * Refuses committed text that consists only of CJK ideographs, that TextUtils.isSpecial3 or
 * containsEmoji flags, or that the optional listener vetoes. Everything else goes to the wrapped
 * InputConnection, and key events and selection calls pass through unchanged.
 */
package com.galvetor.mommystore.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class mInputConnecttion5 extends InputConnectionWrapper implements InputConnection {
	public LimitEditText5.InterceptListener listener;
	
	public mInputConnecttion5(InputConnection target, boolean mutable/* 是否可编辑 */, LimitEditText5.InterceptListener listener) {
		super(target, mutable);
		this.listener = listener;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		// matches needs the whole string to lie in U+4E00 to U+9FA5. So "中" is refused, while "a中"
		// passes this test and moves on to the next checks.
		if (text.toString().matches("[\u4e00-\u9fa5]+")){
			return false;
		}
		if (TextUtils.isSpecial3(text.toString()) || TextUtils.containsEmoji(text.toString())){
			return false;
		}
		return (listener == null || !listener.check(text)) && super.commitText(text, newCursorPosition);
	}
	@Override
	public boolean sendKeyEvent(KeyEvent event) {
		return super.sendKeyEvent(event);
	}
	@Override
	public boolean setSelection(int start, int end) {
		return super.setSelection(start, end);
	}

}
