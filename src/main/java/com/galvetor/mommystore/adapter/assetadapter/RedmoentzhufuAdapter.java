/*
 * Turns each bonus tier into one padded text line built in code, with no layout file. A null list
 * gives zero rows.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists the top-up bonus tiers, one line each: the amount range and the share given on top.
 */
public class RedmoentzhufuAdapter extends BaseAdapter {
    private List<RedmoenyzhifuResponse.ListBean> lists;
    private Context context;

    public RedmoentzhufuAdapter(List<RedmoenyzhifuResponse.ListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled view when it is a TextView, otherwise creates one.
        TextView text = view instanceof TextView ? (TextView) view : new TextView(context);
        RedmoenyzhifuResponse.ListBean bean = lists.get(i);
        text.setPadding(30, 15, 30, 15);
        // "0.##" drops trailing zeros and keeps at most two decimals, e.g. 100.0 shows as 100 and
        // 0.125 times 100 shows as 12.5.
        DecimalFormat df = new DecimalFormat("0.##");
        // Giving is a fraction, so it is multiplied by 100; a tier of 100 to 500 with giving 0.05
        // reads 充值100-500元，赠送5%.
        text.setText("充值" + df.format(bean.getAroundHead()) + "-" + df.format(bean.getAroundEnd()) + "元，赠送"
                + df.format(bean.getGiving() * 100) + "%");
        return text;
    }
}
