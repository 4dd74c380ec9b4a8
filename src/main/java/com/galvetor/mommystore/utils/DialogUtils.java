/*
 * Builds one of three list-picker dialogs that differ only in layout, adapter class and listener
 * interface. Each inflates its layout, fills an adapter with the given strings, and closes the
 * dialog on an item click, on any touch of the root_blank view or on cancel. An item click
 * dismisses first and then passes index and text to the listener, if one was given.
 */
package com.galvetor.mommystore.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.LinkAndEventChangeAdapter;
import com.galvetor.mommystore.adapter.LinkAndEventChangeAdaptertwo;

import java.util.ArrayList;

public class DialogUtils {

	/**
	 * Every dialog uses the DialogWithOutAnimation style, so changing it here changes all three
	 * pickers.
	 */
	private static Dialog createDialog(Context context) {
		Dialog dialog = new Dialog(context, R.style.DialogWithOutAnimation);
		return dialog;
	}

	/**
	 * The three interfaces have the same method but are distinct types, so a listener written for
	 * one picker cannot be passed to another.
	 */
	public interface DialogItemListener {
		public void onItemClick(int position, String name);
	}


	public interface DialogItemListenertwomap {
		public void onItemClick(int position, String name);
	}

	public interface DialogItemListenerassetbanklist{
		public void onItemClick(int position, String name);
	}


	public static void showLinkAndEventChangeDialog(final Context context, final ArrayList<String> items,
													final DialogItemListener itemsListener) {
		final Dialog dialog = createDialog(context);
		// Inflated with a null parent, so layout attributes on the root element are not turned
		// into layout parameters here.
		View vDialog = LayoutInflater.from(context).inflate(R.layout.link_and_event_change_dialog, null);
		TextView dialog_title = (TextView) vDialog.findViewById(R.id.dialog_title);
		ListView listView = (ListView) vDialog.findViewById(R.id.listView);
		LinkAndEventChangeAdapter adapter = new LinkAndEventChangeAdapter(context);
		adapter.setData(items);
		listView.setAdapter(adapter);
		adapter.setAdapterItemViewClickListener(new LinkAndEventChangeAdapter.OnAdapterItemViewClickListener() {

			@Override
			public void onItemClick(View v, int index, String value) {
				// Dismiss happens before the callback, so the listener runs with the dialog
				// already closing.
				dialog.dismiss();
				if (null != itemsListener)
					itemsListener.onItemClick(index, value);
			}
		});
		// Any touch event, normally the first down, dismisses and returns true, so the event is
		// consumed and not passed on.
		vDialog.findViewById(R.id.root_blank).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dialog.dismiss();
				return true;
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(vDialog);
		dialog.show();
	}

	public static void showLinkAndEventChangeDialogtwomap(final Context context, final ArrayList<String> items,
														  final DialogItemListenertwomap itemsListener) {
		final Dialog dialog = createDialog(context);
		View vDialog = LayoutInflater.from(context).inflate(R.layout.popuwind_twomap, null);
		ListView listView = (ListView) vDialog.findViewById(R.id.listView);
		// This variant differs in layout and in using LinkAndEventChangeAdaptertwo; its layout is
		// not searched for a title view.
		LinkAndEventChangeAdaptertwo adapter = new LinkAndEventChangeAdaptertwo(context);
		adapter.setData(items);
		listView.setAdapter(adapter);
		adapter.setAdapterItemViewClickListener(new LinkAndEventChangeAdaptertwo.OnAdapterItemViewClickListener() {

			@Override
			public void onItemClick(View v, int index, String value) {
				dialog.dismiss();
				if (null != itemsListener)
					itemsListener.onItemClick(index, value);
			}
		});
		vDialog.findViewById(R.id.root_blank).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dialog.dismiss();
				return true;
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(vDialog);
		dialog.show();
	}

	public static void showLinkAndEventChangeDialogassetbanklist(final Context context, final ArrayList<String> items,
																 final DialogItemListenerassetbanklist itemsListener) {
		final Dialog dialog = createDialog(context);
		View vDialog = LayoutInflater.from(context).inflate(R.layout.list_assetbanklist, null);
		TextView dialog_title = (TextView) vDialog.findViewById(R.id.dialog_title);
		ListView listView = (ListView) vDialog.findViewById(R.id.listView);
		// Uses the same adapter class as the first picker with the list_assetbanklist layout.
		LinkAndEventChangeAdapter adapter = new LinkAndEventChangeAdapter(context);
		adapter.setData(items);
		listView.setAdapter(adapter);
		adapter.setAdapterItemViewClickListener(new LinkAndEventChangeAdapter.OnAdapterItemViewClickListener() {
			@Override
			public void onItemClick(View v, int index, String value) {
				dialog.dismiss();
				if (null != itemsListener)
					itemsListener.onItemClick(index, value);
			}
		});
		vDialog.findViewById(R.id.root_blank).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dialog.dismiss();
				return true;
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(vDialog);
		dialog.show();
	}
}
