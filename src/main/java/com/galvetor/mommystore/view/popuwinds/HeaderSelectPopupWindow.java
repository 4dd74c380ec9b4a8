/*
 * The whole content is a bare ListView with the id item_view, so a caller can find it by id and
 * fill it. The popup spans the full width, is as tall as the list, and drops down under the given
 * view.
 */
package com.galvetor.mommystore.view.popuwinds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galvetor.mommystore.R;

/**
 * Drop-down under the category header holding one list (item_view) that the caller fills.
 */
public class HeaderSelectPopupWindow extends PopupWindow {

    public HeaderSelectPopupWindow(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setId(R.id.item_view);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showPopupWindow(View parent) {
        showAsDropDown(parent);
    }
}
