/*
 * Feeds a sticky-header list of goods. Each item fills a right_item row with its name, price and
 * quantity, and is grouped under a header by its clabelId, with its clabelValue as the header
 * text. Taps are passed up by position to the RightAdapterCallback: the name calls onClickButton,
 * add calls onClickNumButton with true, and remove calls it with false. update swaps a changed
 * item in at its position and redraws the list.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Plummetshopnumberresponse;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Goods column of the offline store page (right_item rows), headed by their category. A tap on
 * the name opens the goods; add and remove change the quantity through the callback.
 */
public class RightAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private List<Plummetshopnumberresponse.ListLabelBean.ListBean> list;
    private RightAdapterCallback callback;

    public RightAdapter(Context context, List<Plummetshopnumberresponse.ListLabelBean.ListBean> list, RightAdapterCallback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    /**
     * Replaces the element in place, so the list must be mutable and the position in range.
     */
    public void update(int position, Plummetshopnumberresponse.ListLabelBean.ListBean model) {
        list.set(position, model);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflated only for a new row. A recycled row has all its texts and listeners set again
        // below, so nothing from its old item stays on it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.right_item, parent, false);
        }
        // Final so the remove listener can read this item's count when tapped.
        final Plummetshopnumberresponse.ListLabelBean.ListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getGoodsName());
        ((TextView) convertView.findViewById(R.id.age)).setText("¥" + item.getGoodsPrice());
        ((TextView) convertView.findViewById(R.id.num)).setText("" + item.getNum());
        // Each listener captures the position from this bind. The callback gets only the index,
        // not the item.
        convertView.findViewById(R.id.name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickButton(position);
            }
        });
        convertView.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickNumButton(position, true);
            }
        });
        convertView.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row showing 0 ignores remove taps, so the callback never hears a decrease for
                // an item whose count is 0.
                if (item.getNum() > 0) {
                    callback.onClickNumButton(position, false);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Headers are recycled too, so background and padding are set only when a header view is
        // first made.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setBackgroundResource(R.color.gray3);
            tv.setPadding(20, 10, 20, 10);
        }
        tv.setText(list.get(position).getClabelValue());
        return tv;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows side by side with the same id share one header. For example, items 0–2 with id 5
        // and items 3–4 with id 7 give two sections.
        return list.get(position).getClabelId();
    }
}
