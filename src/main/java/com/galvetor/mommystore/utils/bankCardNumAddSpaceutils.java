/*
 * Attaches a watcher that reformats the field after each edit. beforeTextChanged notes a backspace
 * over a space; afterTextChanged strips the spaces, regroups the digits by four and puts the
 * cursor back after the same number of digits.
 */
package com.galvetor.mommystore.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups of four, e.g. "6222 0212 3456 7890".
 */
public class bankCardNumAddSpaceutils {

    public static void bankCardNumAddSpace(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean deletedSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // True only when exactly one space is removed and nothing is inserted.
                deletedSpace = count == 1 && after == 0 && s.charAt(start) == ' ';
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int cursor = Selection.getSelectionEnd(s);
                if (cursor < 0 || cursor > text.length()) {
                    cursor = text.length();
                }
                // Regrouping would just put a deleted space back, so the digit before it goes too:
                // backspacing over the space in "1234 5678" yields "1235 678", with the cursor
                // after "123".
                if (deletedSpace && cursor > 0) {
                    text = text.substring(0, cursor - 1) + text.substring(cursor);
                    cursor--;
                }
                deletedSpace = false;
                int digitsBefore = text.substring(0, cursor).replace(" ", "").length();
                String digits = text.replace(" ", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                // The replace calls this again, which then finds nothing to change.
                if (!sb.toString().equals(s.toString())) {
                    s.replace(0, s.length(), sb);
                    // The digit count becomes a position by adding one space per full group before
                    // it. For example, 5 digits give 5 + 1 = 6, just after "1234 5", and 4 digits
                    // give 4 + 0, before the space.
                    int newPos = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
                    Selection.setSelection(s, Math.min(newPos, s.length()));
                }
            }
        });
    }
}
