/*
 * Feeds a list of strings into one-line platform text rows and forwards each row tap to a single
 * listener with the row index and text. A listener set after the rows are drawn still applies,
 * because each click reads the field at tap time.
 */
package com.galvetor.mommystore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per item of the choice dialogs; a tap reports the row's index and text.
 */
public class LinkAndEventChangeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so the adapter reports zero rows before setData is called.
     */
    private List<String> data = new ArrayList<>();
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public LinkAndEventChangeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        // Keeps the caller's list itself, so later edits to that list show only after another
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is passed in; it is a TextView because every row comes
        // from simple_list_item_1.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        textView.setText(data.get(position));
        // Set again on every bind so a recycled row reports its current position, not the one it
        // was first made for.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, data.get(position));
                }
            }
        });
        return textView;
    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        this.onAdapterItemViewClickListener = listener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View v, int index, String value);
    }
}
