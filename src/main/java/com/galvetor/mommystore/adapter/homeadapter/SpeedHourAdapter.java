/*
 * Shows stores in a RecyclerView, inflating one row per store with the store name and, when a URL
 * is present, its picture. setList swaps in a new list and refreshes the view; onBindViewHolder
 * and getItemCount read from that list, so setList must be called before the RecyclerView asks for
 * items. Taps on the picture go to the listener set by setOnItemClickListener.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/*
 *显示一周上新和限购的适配器
 */
public class SpeedHourAdapter extends RecyclerView.Adapter<SpeedHourHolder> {

    private List<Homepresone.DataBean.MapNewStoreBean.ListBeanX> specailList;
    private Context mContext = null;
    private LayoutInflater mInflater;

    public SpeedHourAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<Homepresone.DataBean.MapNewStoreBean.ListBeanX> list) {
        specailList = list;
        notifyDataSetChanged();
    }

    // 当RecyclerView中的item被点击时回调该接口所实现的方法
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public SpeedHourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_homenewshop, parent, false);
        SpeedHourHolder holder = new SpeedHourHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final SpeedHourHolder holder, final int position) {
        holder.newShopText.setText(specailList.get(position).getStoreName());
        holder.newShopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the position captured when this row was bound, not one looked up at
                    // click time.
                    mOnItemClickListener.onItemClick(holder.newShopImage, position);
                }
            }
        });
        // With no URL nothing is loaded, so a reused row keeps the previous store's picture.
        if (!TextUtils.isEmpty(specailList.get(position).getStoreUrl()))
            PicassoUtils.photoLoad(mContext, specailList.get(position).getStoreUrl(), holder.newShopImage);
    }


    @Override
    public int getItemCount() {
        // Throws if setList has not been called yet, since the list starts out null.
        return specailList.size();
    }

}
