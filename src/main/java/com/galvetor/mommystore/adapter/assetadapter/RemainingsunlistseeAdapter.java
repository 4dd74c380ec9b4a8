/*
 * Fills an AdapterView with balance records, one RemainingsunlistReaponse.DataBean per row, in the
 * item_detailed layout. getView inflates a row only when no recycled view is given and keeps its
 * ViewHolder in the view's tag. It then writes the amount colored by sign, the remark, the time,
 * and the account type with an optional opponent name. Each bind also attaches a fresh click
 * handler that passes the record's logId to the listener set through
 * setAdapterItemViewClickListener. addPage and resetPage change the held list in place and then
 * refresh.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;

import java.util.List;

public class RemainingsunlistseeAdapter extends BaseAdapter {
    //声明消息数据适配器中数据集对象
    private List<RemainingsunlistReaponse.DataBean> typeList;
    //声明上下文对象
    private Context context;
    /**
     * This field is overwritten on every getView call, so it holds only the holder of the row
     * being filled.
     */
    ViewHolder holder = null;

    public RemainingsunlistseeAdapter(Context context, List<RemainingsunlistReaponse.DataBean> typeList) {
        this.context = context;
        // The caller's list is held by reference.
        this.typeList = typeList;
    }

    public void addPage(List<RemainingsunlistReaponse.DataBean> list) {
        // list must not be null, because addAll is called on it without a check.
        typeList.addAll(list);
        notifyDataSetChanged();
    }

    public void resetPage(List<RemainingsunlistReaponse.DataBean> list) {
        typeList.clear();
        typeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return typeList != null ? typeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the Integer 0 when the list is null.
        return typeList != null ? typeList.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detailed, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The amount goes through Double.valueOf only for the sign test, and the text shows the
        // amount as given plus 元. Zero and positive amounts use the layout's own colors, while
        // negatives use the fixed color; for example, an amount of -20 is drawn in that color.
        if (Double.valueOf(typeList.get(position).getAmount()) >= 0){
            // recycled rows may still carry the negative-amount color
            holder.bankNumber.setTextColor(holder.defaultAmountColors);
            holder.bankNumber.setText(typeList.get(position).getAmount() + "元");
        }else {
            holder.bankNumber.setTextColor(Color.parseColor("#FF5105"));
            holder.bankNumber.setText(typeList.get(position).getAmount() + "元");
        }

        // A null or empty remark shows 备注:无.
        if (TextUtils.isEmpty(typeList.get(position).getRemark())) {
            holder.demo.setText("备注:无");
        } else {
            holder.demo.setText("备注:" + typeList.get(position).getRemark());
        }

        holder.time.setText(typeList.get(position).getCreateTime());
        if (TextUtils.isEmpty(typeList.get(position).getOpponentUserName())) {
            holder.text.setText(typeList.get(position).getAcctType());

        } else {
            holder.text.setText(typeList.get(position).getAcctType() + "(" + typeList.get(position).getOpponentUserName() + ")");

        }
        // A new listener is set on each bind and captures this call's position, so a recycled row
        // reports the logId of the record it now shows, not an earlier one.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the click is ignored.
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClickone(v, typeList.get(position).getLogId());
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.demo)
        TextView demo;
        @BindView(R.id.bank_number)
        TextView bankNumber;
        @BindView(R.id.item)
        LinearLayout item;
        // text colors of the amount as inflated from the layout
        ColorStateList defaultAmountColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            defaultAmountColors = bankNumber.getTextColors();
        }
    }

    /**
     * Receives item clicks along with the record's logId; it stays null until set.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public interface OnAdapterItemViewClickListener {
        void onItemClickone(View v, int logId);
    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }
}
