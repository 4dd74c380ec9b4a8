/*
 * Filters committed text the same way as mInputConnecttion2, but uses TextUtils.isSpecial2 instead
 * of isSpecial. Emoji or a vetoing listener also block the commit, while key events and selection
 * calls pass through unchanged.
 */
package com.galvetor.mommystore.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class mInputConnecttion3 extends InputConnectionWrapper implements InputConnection {
	public LimitEditText3.InterceptListener listener;
	
	public mInputConnecttion3(InputConnection target, boolean mutable/* 是否可编辑 */, LimitEditText3.InterceptListener listener) {
		super(target, mutable);
		this.listener = listener;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		if (TextUtils.isSpecial2(text.toString()) || TextUtils.containsEmoji(text.toString()) ){
			return false;
		}
		// A null listener adds no rule. Otherwise, check returning true rejects the text without
		// the wrapped connection being called.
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
