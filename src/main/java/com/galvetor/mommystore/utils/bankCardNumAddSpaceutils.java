package com.galvetor.mommystore.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups of four, e.g. "6222 0212 3456 7890".
 */
public class bankCardNumAddSpaceutils {

    public static void bankCardNumAddSpace(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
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
                }
            }
        });
    }
}
