/*
 * Lazily created shared helper that builds a fresh full-window dialog each time showDialog runs,
 * places the dialog_address layout's AddressPickerView in it, and hands the picker's confirm
 * callback straight to the caller. dimiss closes whichever dialog was created last, so it must
 * follow a showDialog call.
 */
package com.galvetor.mommystore.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.galvetor.mommystore.R;
import com.ywp.addresspickerlib.AddressPickerView;

public class AddressDialog {
    /**
     * Created on the first getInstance call and reused afterwards, so the dialog field refers to
     * the last dialog shown by any caller.
     */
    private static AddressDialog popupDialogUtils = null;
    private Dialog dialog;

    public static AddressDialog getInstance() {
        if (popupDialogUtils == null) {
            popupDialogUtils = new AddressDialog();
        }
        return popupDialogUtils;
    }

    private Dialog createDialog(Context mContext) {
        Dialog mDialog = new Dialog(mContext, R.style.DialogWithOutAnimation);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        return mDialog;
    }

    public void dimiss() {
        dialog.dismiss();
    }

    /**
     * 省市区选择dialog
     *
     * @param mContext
     * @param resultCallback
     */
    public void showDialog(final Context mContext, AddressPickerView.OnAddressPickerSureListener resultCallback) {
        // A new dialog replaces the field on each call, so a previously shown one can no longer be
        // reached through dimiss.
        dialog = createDialog(mContext);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_address, null);
        AddressPickerView address = (AddressPickerView) mView.findViewById(R.id.apvAddress);
        address.setOnAddressPickerSure(resultCallback);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Here dialog is the callback's DialogInterface parameter, not the field.
                dialog.dismiss();
            }
        });
        dialog.setContentView(mView);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
