/*
 * Feeds a label column to an AdapterView with one centred TextView per label. It keeps one
 * selected index, which starts at 0. update and updateSelected each change that state and then ask
 * the view to redraw. Rows are recycled through convertView, so gravity and padding are set only
 * when a row is first made, while the text and background are set on every call.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Plummetshopnumberresponse;

import java.util.List;

/**
 * Category column of the offline store page: the label, with the number of goods picked from it.
 * The selected row is drawn white on grey.
 */
public class LeftAdapter extends BaseAdapter {
    private Context context;
    private List<Plummetshopnumberresponse.ListLabelBean> list;
    private int selected;

    public LeftAdapter(Context context, List<Plummetshopnumberresponse.ListLabelBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the element in place, so the list must be mutable and the position in range; a
     * position out of range throws IndexOutOfBoundsException.
     */
    public void update(int position, Plummetshopnumberresponse.ListLabelBean model) {
        list.set(position, model);
        notifyDataSetChanged();
    }

    public void updateSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 30, 0, 30);
        }
        Plummetshopnumberresponse.ListLabelBean item = list.get(position);
        // A label "X" with a badge of 3 reads "X(3)". A badge of 0 or less shows the label alone.
        tv.setText(item.getBadge() > 0 ? item.getLabelValue() + "(" + item.getBadge() + ")" : item.getLabelValue());
        tv.setBackgroundResource(position == selected ? R.color.white : R.color.gray3);
        return tv;
    }
}
