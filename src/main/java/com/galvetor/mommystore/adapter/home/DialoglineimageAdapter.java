/*
 * List adapter showing one tappable text row per string that remembers which positions have been
 * tapped. A tapped row therefore keeps its red text, marker view and image when it scrolls back
 * into view. Rows are recycled through a holder kept in the view's tag. The holder records the
 * layout's starting colour and visibilities so that untapped rows can be restored to them. setData
 * replaces the strings and forgets all taps, and a tap both marks the position and forwards it to
 * an optional listener.
 */
package com.galvetor.mommystore.adapter.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;

import java.util.ArrayList;
import java.util.HashSet;

public class DialoglineimageAdapter extends BaseAdapter {
    private ArrayList<String> lists;
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Positions tapped since the last setData. Entries are only added on tap and only cleared by
     * setData, so several rows can be marked at once.
     */
    private final HashSet<Integer> clickedPositions = new HashSet<>();

    public DialoglineimageAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setData(ArrayList<String> lists) {
        // A null list is ignored, leaving the current strings and marks in place.
        if (lists != null) {
            this.lists = lists;
            clickedPositions.clear();
        }
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // When no list has been set this returns the Integer 0 rather than null.
        return lists != null ? lists.get(i) : 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_dialog_line_image, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows are looked up by position, so marks follow positions rather than strings.
        final String string = lists.get(i);

        initData(viewHolder, i, string);

        return convertView;
    }

    /**
     * The marker visibility and text colour are set from the clicked positions, so a recycled row
     * does not keep the state of another entry.
     */
    private void initData(final ViewHolder viewHolder, final int i, final String string) {
        boolean clicked = clickedPositions.contains(i);
        viewHolder.view.setVisibility(clicked ? View.VISIBLE : viewHolder.defaultViewVisibility);
        viewHolder.iamge.setVisibility(clicked ? View.VISIBLE : viewHolder.defaultImageVisibility);
        if (clicked) {
            viewHolder.searchTv.setTextColor(Color.parseColor("#ff0000"));
        } else {
            viewHolder.searchTv.setTextColor(viewHolder.defaultTextColors);
        }
        if (string != null) {
            viewHolder.searchTv.setText(string);
            viewHolder.searchTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recording the position lets initData restore the mark after recycling. The
                    // views are also changed directly so the tapped row updates at once without a
                    // redraw.
                    clickedPositions.add(i);
                    viewHolder.view.setVisibility(View.VISIBLE);
                    viewHolder.iamge.setVisibility(View.VISIBLE);
                    viewHolder.searchTv.setTextColor(Color.parseColor("#ff0000"));
                    if (onAdapterItemViewClickListener != null) {
                        onAdapterItemViewClickListener.onItemClick(view, i, string);
                    }
                }
            });

        }
    }

    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, String string);
    }

    public static class ViewHolder {
        @BindView(R.id.search_tv)
        public TextView searchTv;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.iamge)
        public ImageView iamge;
        /**
         * These defaults hold the layout's own styling and are what unmarked rows fall back to.
         */
        ColorStateList defaultTextColors;
        int defaultViewVisibility;
        int defaultImageVisibility;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // They are read right after binding, before initData changes anything, so they capture
            // the inflated layout's values.
            defaultTextColors = searchTv.getTextColors();
            defaultViewVisibility = this.view.getVisibility();
            defaultImageVisibility = iamge.getVisibility();
        }
    }
}
