/*
 * Shows consign-sale records in a ListView, one row per record, with order number, price, masked
 * phone number and formatted time. Rows are recycled through a GuaDanViewHolder kept in the row's
 * tag. Each getView call reads the bean at its position from the list given to the constructor.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.GuaDanListBean;
import com.galvetor.mommystore.utils.DateUtils;

import java.util.List;

public class GuaDanAdapter extends BaseAdapter {
    private Context context;
    private List<GuaDanListBean.DataBean.ListBean> guadanlist;
    public GuaDanAdapter(Context context, List<GuaDanListBean.DataBean.ListBean> guadanlist) {
        this.context=context;
        this.guadanlist=guadanlist;
    }

    @Override
    public int getCount() {
        return guadanlist == null ? 0 : guadanlist.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned for any position, so callers of getItem always get null. Rows
        // are read from the list only inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuaDanViewHolder guaDanViewHolder;
        if (convertView == null) {
            // Passing parent with attachToRoot set to false lets the row's root layout params from
            // the XML apply, while leaving attachment to the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guadan, parent, false);
            guaDanViewHolder = new GuaDanViewHolder(convertView);
            convertView.setTag(guaDanViewHolder);
        } else {
            guaDanViewHolder = (GuaDanViewHolder) convertView.getTag();
        }
        GuaDanListBean.DataBean.ListBean listBean=guadanlist.get(position);
        // An empty order number shows "---". A null one would throw here, since equals is called
        // on it.
        if(listBean.getConsignSaleOrder().equals("")){
            guaDanViewHolder.guadan_no.setText("---");
        }else {
            guaDanViewHolder.guadan_no.setText(listBean.getConsignSaleOrder());
        }
        guaDanViewHolder.guadan_money.setText("￥"+listBean.getConsignSalePrice());
        // Mask the middle digits of 11-digit phone numbers
        if(listBean.getConsignSalePhone()!=null&&listBean.getConsignSalePhone().length()==11){
            // Keeps the first three and last four digits, so "12345678901" becomes "123****8901".
            // Any other length, or a null number, shows nothing.
            String startnum=listBean.getConsignSalePhone().substring(0,3);
            String endnum=listBean.getConsignSalePhone().substring(listBean.getConsignSalePhone().length()-4,listBean.getConsignSalePhone().length());
            guaDanViewHolder.guadan_phone.setText(startnum+"****"+endnum);
        }else {
            guaDanViewHolder.guadan_phone.setText("");
        }
        guaDanViewHolder.guadan_time.setText(DateUtils.getFormatDate3(listBean.getConsignSaleTime()));
        return convertView;
    }

    class GuaDanViewHolder {
        @BindView(R.id.guadan_no)
        TextView guadan_no;
        @BindView(R.id.guadan_money)
        TextView guadan_money;
        @BindView(R.id.guadan_phone)
        TextView guadan_phone;
        @BindView(R.id.guadan_time)
        TextView guadan_time;
        public GuaDanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
