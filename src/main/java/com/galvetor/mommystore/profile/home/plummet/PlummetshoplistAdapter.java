/*
 * Displays cart lines in a list, one row per LocalCartLine, and passes row taps outward. getView
 * reuses row views through a ViewHolder stored as the view's tag, and initData fills the row and
 * attaches new click listeners each time. Name taps go to the optional
 * OnAdapterItemViewClickListener; add and remove taps go to the required PlummetshopCallback along
 * with the row position.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;

import java.util.List;

public class PlummetshoplistAdapter extends BaseAdapter {


    private Context mContext;
    private LayoutInflater layoutInflater;

    /**
     * Holds the caller's list itself, not a copy, so update() writes into that same list.
     */
    private List<LocalCartLine> lists;

    private PlummetshopCallback mCallback;
    public PlummetshoplistAdapter(Context context,@NonNull PlummetshopCallback callback ) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mCallback = callback;
    }

    /**
     * A null argument is ignored, and the previous list stays in place.
     */
    public void setData(List<LocalCartLine> list) {
        if (list != null) {
            lists = list;
        }
    }
    /**
     * position must be within the list, and setData must first have been called with a list, or an
     * exception is thrown.
     */
    public void update(int position, LocalCartLine model){
        lists.set(position,model);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists != null ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated only when there is no view to recycle; a recycled view already
        // carries its holder as its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.right_item, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The position and item are bound again on every call, because a recycled view may have
        // shown another row.
        LocalCartLine item = lists.get(position);
        initData(viewHolder, position, item);
        return convertView;
    }


    private void initData(ViewHolder holder, final int position, final LocalCartLine item) {

        if (item != null) {
            holder.name.setText(item.getGoodsName());
            // Concatenating with an empty string makes the quantity a String, so the text overload
            // of setText is used.
            holder.num.setText("" + item.getQuantity());
            // The price is written only when it is positive. For zero or less, the price text
            // is cleared.
            if(item.getPrice()>0.00)
            {
                // For a price of 12.5 this shows ¥12.5.
                holder.age.setText("¥" + item.getPrice());
            } else {
                holder.age.setText("");
            }
            // Listeners are replaced on every bind, so a recycled row's buttons refer to its
            // current position and item.
            holder.name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (onAdapterItemViewClickListener != null) {
                        // The item's getGoodsName() text is passed as the id argument.
                        onAdapterItemViewClickListener.onItemClick(v, position,item.getGoodsName());
                    }
                }
            });


            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Add always reaches the callback; no upper bound is checked here.
                    mCallback.onClickNumButton(position, true);
                }
            });
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is not asked to decrement when getQuantity() is zero or less.
                    if (item.getQuantity() > 0) {
                        mCallback.onClickNumButton(position, false);
                    }
                }
            });
        }
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor; one holder is created for each
     * inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.name) TextView name;
        @BindView(R.id.age) TextView age;
        @BindView(R.id.remove) Button remove;
        @BindView(R.id.num) Button num;
        @BindView(R.id.add) Button add;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }




    public void setAdapterItemViewClickListener(com.galvetor.mommystore.profile.home.plummet.PlummetshoplistAdapter.OnAdapterItemViewClickListener listener) {
        onAdapterItemViewClickListener = listener;
    }

    /**
     * Null until it is set; name taps are ignored while it is null.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, String id);
    }

}
