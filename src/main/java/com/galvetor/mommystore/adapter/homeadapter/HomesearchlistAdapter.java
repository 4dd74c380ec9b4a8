/*
 * Shows shop search results in a RecyclerView, using one card layout for every row. Rows come from
 * the list held by the adapter, which addPage extends and resetData refills, each followed by a
 * full redraw. onBindViewHolder tags each card's item layout with its position. The adapter, as
 * click listener for every card root, reads an Integer position from the clicked view's tag and
 * reports that shop's store id and store type.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Homestroerespnse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/**
 * @desc 搜索页面店铺列表界面
 */

public class HomesearchlistAdapter extends RecyclerView.Adapter<HomesearchlistAdapter.Viewholder> implements View.OnClickListener {
    private Context       context;
    private List<Homestroerespnse.DataBean.ListBean> typeList;

    //回调函数 实现点击效果
    public interface OnItemClickListener {
        void onItemClick(View view, String storeId,String storeType);
    }
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener( OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onClick(View view) {
        // The tag is unboxed and used as a list index, so it must be a non-null Integer within
        // range. With no listener set, the click is dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, typeList.get((Integer) view.getTag()).getGoodsStoreId(),typeList.get((Integer) view.getTag()).getStoreType() );

        }
    }
    /**
     * The list is kept by reference, so later addPage and resetData calls modify the caller's
     * list.
     */
    public HomesearchlistAdapter(Context context, List<Homestroerespnse.DataBean.ListBean> typeList) {
        this.context  = context;
        this.typeList = typeList;
    }

    /**
     * Needs a non-null, modifiable list, and redraws all rows after appending.
     */
    public void addPage(List<Homestroerespnse.DataBean.ListBean> list) {
        this.typeList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Refills in place. Passing the held list itself would be cleared before addAll and leave it
     * empty.
     */
    public void resetData(List<Homestroerespnse.DataBean.ListBean> list) {
        typeList.clear();
        typeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The card's root view gets this adapter as its click listener.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homeverygoodshop, parent, false);
        Viewholder viewholder = new Viewholder(view);
        view.setOnClickListener(this);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(Viewholder viewHolder,  int i) {
        viewHolder.goodShopName.setText(typeList.get(i).getName());
        // If there is no distance, a placeholder is shown and the city is dropped. Otherwise the
        // city, a space, the distance and km are joined; for example, city A and distance 3.2 give
        // "A 3.2km".
        if (TextUtils.isEmpty(typeList.get(i).getDistance())){
            viewHolder.number.setText("暂无");
        }else {
            viewHolder.number.setText(typeList.get(i).getCity() + " " + typeList.get(i).getDistance() + "km");
        }
        viewHolder.goodShopTitle.setText(typeList.get(i).getDescription());

        // Levels "1" to "5" are compared as strings and pick the matching star image. equals is
        // called on getLevel, so it must not be null.
        if(typeList.get(i).getLevel().equals("1")){
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle1);
        }else if (typeList.get(i).getLevel().equals("2")){
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle2);
        }else if (typeList.get(i).getLevel().equals("3")){
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle3);
        }else if (typeList.get(i).getLevel().equals("4")){
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle4);
        }else if (typeList.get(i).getLevel().equals("5")){
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle5);
        }else {
            // Any other level clears the image, so a recycled card does not keep an earlier shop's
            // rating.
            viewHolder.goodShopType.setImageDrawable(null);
        }
        // An empty URL still calls photoLoad with null, so every bind makes a load call for the
        // image view.
        if(!TextUtils.isEmpty(typeList.get(i).getPictureUrl())){
            PicassoUtils.photoLoad(context, typeList.get(i).getPictureUrl(), viewHolder.goodShopIm);
        }else {
            PicassoUtils.photoLoad(context, null, viewHolder.goodShopIm);
        }
        // The position is re-tagged on every bind, so a recycled card reports its current row when
        // clicked.
        viewHolder.item.setTag(i);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, although addPage and resetData need it to be non-null.
        return typeList != null ? typeList.size() : 0;
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_shop_im)
        ImageView  goodShopIm;
        @BindView(R.id.good_shop_name)
        TextView   goodShopName;
        @BindView(R.id.good_shop_title)
        TextView   goodShopTitle;
        @BindView(R.id.number)
        TextView   number;
        @BindView(R.id.good_shop_type)
        ImageView  goodShopType;
        @BindView(R.id.item)
        LinearLayout item;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
