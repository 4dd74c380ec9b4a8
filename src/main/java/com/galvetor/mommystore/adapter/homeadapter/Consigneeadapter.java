/*
 * Shows a list of goods in a ListView, one row per item, and reports a tap on a row together with
 * that row's goods id. Each row is inflated once and then reused through a ViewHolder kept in the
 * view's tag, and ButterKnife binds the holder's views. addPage appends more items to the held
 * list and refreshes the list view. To receive taps, a caller registers an
 * OnAdapterItemViewClickListener through setAdapterItemViewClickListener.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.ConsigneeListresponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class Consigneeadapter extends BaseAdapter {

    private Context context;
    private List<ConsigneeListresponse.DataBean.ListBean> data;
    /**
     * Holder of the row most recently bound by getView. It is reassigned on every call, so it only
     * has meaning inside getView.
     */
    ViewHolder viewHolder = null;

    public Consigneeadapter(Context context, List<ConsigneeListresponse.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Appends to the list given to the constructor, so that list changes too. It must be mutable
     * and non-null.
     */
    public void addPage(List<ConsigneeListresponse.DataBean.ListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        // A new row is inflated and given a holder once. A recycled row brings its holder back
        // through its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consignee_listview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.line.setOnClickListener(new View.OnClickListener() {
            // The goods id is read once, when getView builds the listener. A tap therefore reports
            // the id bound at that time, not one looked up when the click happens.
            String s = data.get(i).getGoodsId();

            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClickone(v, s);
                }
            }
        });
        ConsigneeListresponse.DataBean.ListBean ltstbean = data.get(i);
        if (ltstbean != null) {
            PicassoUtils.photoLoad(context, ltstbean.getGoodsPictureUrl(), viewHolder.item_consignee_img);
            viewHolder.item_consignee_goods_name.setText(ltstbean.getGoodsName());
            viewHolder.item_consignee_goods_money.setText("￥" + ltstbean.getGoodsPrice());
            viewHolder.item_consignee_participate_num.setText("参与者:" + ltstbean.getEnjoyCount());
            viewHolder.item_consignee_stock_num.setText("库存:" + ltstbean.getGoodsStock() + "/" + ltstbean.getGoodsTotalStock());
            // Stock is parsed from text and divided as a double, then scaled to a percent and
            // truncated. For example, stock "30" of a total of 120 gives 0.25 × 100 = 25. Text
            // that is not a number makes parseDouble throw.
            int imgsize = (int) ((Double.parseDouble(ltstbean.getGoodsStock()) / ltstbean.getGoodsTotalStock()) * 100);
            viewHolder.progressBarHorizontal.setProgress(imgsize);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.line)
        LinearLayout line;
        @BindView(R.id.item_consignee_img)
        ImageView item_consignee_img;
        @BindView(R.id.item_consignee_goods_name)
        TextView item_consignee_goods_name;
        @BindView(R.id.item_consignee_goods_money)
        TextView item_consignee_goods_money;
        @BindView(R.id.item_consignee_participate_num)
        TextView item_consignee_participate_num;
        @BindView(R.id.item_consignee_stock_num)
        TextView item_consignee_stock_num;
        @BindView(R.id.progressBarHorizontal)
        ProgressBar progressBarHorizontal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    /**
     * Callback for row taps. It receives the tapped view and that row's goods id, and getView
     * skips it while none is set.
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClickone(View v, String goodsid);

    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onItemClickListener) {
        this.onAdapterItemViewClickListener = onItemClickListener;
    }

}
