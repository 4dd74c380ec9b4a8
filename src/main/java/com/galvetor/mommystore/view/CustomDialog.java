package com.galvetor.mommystore.view;

import android.app.Dialog;
import android.content.Context;

import com.galvetor.mommystore.R;

/**
 * The spec and quantity dialog of the product screens. The screen looks up its views and wires
 * them: the spec list, minus / count / plus, add-to-cart and buy-now.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_goods_spec);
    }
}
