/*
 * Passes committed text to the wrapped InputConnection unless TextUtils.containsEmoji flags it or
 * the optional listener vetoes it. Unlike the other variants, it applies no isSpecial check. Key
 * events and selection calls pass through unchanged.
 */
package com.galvetor.mommystore.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class mInputConnecttion4 extends InputConnectionWrapper implements InputConnection {
	public LimitEditText4.InterceptListener listener;
	
	public mInputConnecttion4(InputConnection target, boolean mutable/* 是否可编辑 */, LimitEditText4.InterceptListener listener) {
		super(target, mutable);
		this.listener = listener;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		 // Returning false drops the whole commit; the text is not trimmed of the flagged
		 // characters.
		 if (TextUtils.containsEmoji(text.toString()) ){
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
