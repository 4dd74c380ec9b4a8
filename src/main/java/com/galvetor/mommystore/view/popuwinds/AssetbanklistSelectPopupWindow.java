package com.galvetor.mommystore.view.popuwinds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galvetor.mommystore.R;

/**
 * Drop-down under the chosen bank card holding the list of the user's cards (listView2), which
 * the caller fills.
 */
public class AssetbanklistSelectPopupWindow extends PopupWindow {

    public AssetbanklistSelectPopupWindow(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setId(R.id.listView2);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showPopupWindow(View parent) {
        showAsDropDown(parent);
    }
}
