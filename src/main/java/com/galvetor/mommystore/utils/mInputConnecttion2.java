/*
 * Filters text that an input method commits through the wrapped InputConnection. commitText
 * refuses text that TextUtils.isSpecial or containsEmoji flags, then lets the optional listener
 * veto it, and forwards only what passes. Key events and selection calls go through unfiltered.
 */
package com.galvetor.mommystore.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class mInputConnecttion2 extends InputConnectionWrapper implements InputConnection {
	public LimitEditText2.InterceptListener listener;
	
	public mInputConnecttion2(InputConnection target, boolean mutable/* 是否可编辑 */, LimitEditText2.InterceptListener listener) {
		super(target, mutable);
		this.listener = listener;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		if (TextUtils.isSpecial(text.toString()) || TextUtils.containsEmoji(text.toString()) ){
			return false;
		}
		// When check returns true, short-circuit evaluation skips super.commitText, so nothing is
		// inserted and false is returned.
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
