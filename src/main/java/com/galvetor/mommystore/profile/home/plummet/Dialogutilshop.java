/*
 * Builds and shows a one-off list dialog of cart lines and forwards user actions to optional
 * listeners. Each call creates a new Dialog, inflates its layout and installs a fresh
 * PlummetshoplistAdapter into the shared static adapter field, replacing the previous one. Row
 * name taps, the delete area and touches on the blank area each dismiss the dialog first and then
 * call their listener if it is not null. Quantity button taps go to the PlummetshopCallback
 * instead and leave the dialog open.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetor.mommystore.R;

import java.util.List;

/**
 * Static helper that shows a list of LocalCartLine rows in a dialog and reports row, delete and blank-area
 * taps to the given listeners.
 */
public class Dialogutilshop {

    /**
     * Static and public, so it refers to the adapter of the most recently shown dialog, even after
     * that dialog is dismissed.
     */
    public static PlummetshoplistAdapter adapter;

    public interface DialogItemListenerplummetshop {
        void onItemClick(int position, String name);
    }

    public interface DialogItemListenerplummetshopview {
        void onItemClickview();
    }

    public interface DialogItemListenerplummetshopdetele {
        void onItemClickdetele();
    }



    /**
     * The list is handed to the adapter as is; a null list leaves the adapter empty, so the dialog
     * shows no rows. Any of the three listeners may be null, and plCallback receives the add and
     * remove taps.
     */
    public static void showLinkAndEventChangeDialogplummet(final Context context,  List<LocalCartLine> list,PlummetshopCallback plCallback, final DialogItemListenerplummetshop itemsListener,final DialogItemListenerplummetshopview onItemClickview,final DialogItemListenerplummetshopdetele onItemClickdetele) {

        final Dialog dialog = createDialog(context);
        @SuppressLint("InflateParams") View rootView = LayoutInflater.from(context).inflate(R.layout.item_plummetshoplist, null);
        TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        LinearLayout imageViewdetele = (LinearLayout) rootView.findViewById(R.id.plummet_delete);
        adapter = new PlummetshoplistAdapter(context,plCallback);
        adapter.setData(list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setAdapterItemViewClickListener(new PlummetshoplistAdapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position,String id) {
                // The dialog is dismissed before the listener runs, so the listener always sees it
                // closed. The string passed on is the row's getGoodsName() value.
                dialog.dismiss();
                if (itemsListener != null) {
                    itemsListener.onItemClick(position,id);
                }
            }
        });

        imageViewdetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onItemClickdetele != null) {
                    onItemClickdetele.onItemClickdetele();
                }
            }
        });

        // Any touch event on the blank area, not only a completed tap, dismisses the dialog;
        // returning true consumes the event.
        rootView.findViewById(R.id.root_blank).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dialog.dismiss();
                if (onItemClickview != null) {
                    onItemClickview.onItemClickview();
                }
                return true;
            }
        });
        // On cancel, for example a back press, the dialog is dismissed and no listener is called.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(rootView);
        dialog.show();
    }


    private static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogWithOutAnimation);
        return dialog;
    }

}
