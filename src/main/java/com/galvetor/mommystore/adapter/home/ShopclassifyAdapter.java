/*
 * Draws the first-level category list from a static selected index kept in ShopclassifyFragment,
 * so the highlight follows that field rather than any state held by this adapter. After changing
 * mPosition, the list must be refreshed for the highlight to move.
 */
package com.galvetor.mommystore.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.fragment.ShopclassifyFragment;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;

import java.util.List;

/**
 * First-level categories of the shop tab. The row at ShopclassifyFragment.mPosition is drawn
 * selected (bt_bg text on white), the others in txt_two_title on a transparent background.
 */
public class ShopclassifyAdapter extends BaseAdapter {

    private Context context;
    private List<Shopclassifyresponse.DataBean.ListBean> listBeans;

    public ShopclassifyAdapter(Context context, List<Shopclassifyresponse.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // listBeans must not be null; the constructor takes it as given.
        return listBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shopclassify, viewGroup, false);
        }
        // Casts the row itself to TextView, so the root of item_shopclassify must be a TextView.
        TextView name = (TextView) view;
        name.setText(listBeans.get(i).getName());
        // Compared on every bind, so recycled rows also gain or lose the highlight; with mPosition
        // 2, only row 2 is white.
        boolean selected = i == ShopclassifyFragment.mPosition;
        name.setTextColor(context.getResources().getColor(selected ? R.color.bt_bg : R.color.txt_two_title));
        name.setBackgroundResource(selected ? R.color.white : R.color.transparent);
        return view;
    }
}
