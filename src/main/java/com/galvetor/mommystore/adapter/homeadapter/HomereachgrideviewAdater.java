/*
 * Shows goods search results in a RecyclerView, alternating between a left-style and a right-style
 * card by position parity. Rows come from the list held by the adapter; addPage appends to it,
 * resetData replaces its contents, and both redraw every row. The adapter itself is the click
 * listener for every card root. onBindViewHolder tags the item layout with its position, and
 * onClick reads an Integer position from the clicked view's tag and passes that row's goods id and
 * store type to the registered OnItemClickListener.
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
import com.galvetor.mommystore.responsebean.Homedetailedsearchresponse;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/**
 * @desc 搜索页面商品列表界面
 */

public class HomereachgrideviewAdater extends RecyclerView.Adapter<HomereachgrideviewAdater.Viewholder> implements View.OnClickListener {
    private Context       context;
    private List<Homedetailedsearchresponse.DataBean.ListBean> typeList;

    //回调函数 实现点击效果
    public interface OnItemClickListener {
        void onItemClick(View view, String goodsId,String storeType);
    }
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener( OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * The clicked view's tag is used as an index into typeList, so it must be an Integer within
     * range. The lookup runs twice, once for each value passed on. If no listener is registered,
     * the click is ignored.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, typeList.get((Integer) view.getTag()).getGoodsId(),typeList.get((Integer) view.getTag()).getStoreType() );

        }
    }
    /**
     * The list is stored by reference, so addPage and resetData change the caller's own list.
     */
    public HomereachgrideviewAdater(Context context, List<Homedetailedsearchresponse.DataBean.ListBean> typeList) {
        this.context  = context;
        this.typeList = typeList;
    }

    /**
     * Appends to the held list, so that list must be non-null and modifiable; every row is
     * redrawn, not only the new range.
     */
    public void addPage(List<Homedetailedsearchresponse.DataBean.ListBean> list) {
        this.typeList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Empties and refills the same list object in place. If the argument is that same list, clear
     * empties it first and addAll then adds nothing.
     */
    public void resetData(List<Homedetailedsearchresponse.DataBean.ListBean> list) {
        typeList.clear();
        typeList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Even positions give type 0 and odd positions give type 1; for example, position 5 gives
        // 5 % 2 = 1. The final return 0 is reached only for a negative odd position, where Java's
        // remainder is -1.
        switch (position % 2) {
            case 0: //偶数位置使用第一个布局
                return 0;
            case 1:  //奇数位置使用第二个布局
                return 1;
        }
        return 0;
    }
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Type 0 inflates the left card, type 1 the right card, and any other type falls
                // back to the left card. Each card's root view gets this adapter as its click
                // listener.
                if(viewType==0){
                    View view = LayoutInflater.from(context).inflate(R.layout.item_homerecommentleft, parent, false);
                    Viewholder viewholder = new Viewholder(view);
                    view.setOnClickListener(this);
                    return viewholder;
                }else if(viewType==1){
                    View view = LayoutInflater.from(context).inflate(R.layout.item_homerecommentright, parent, false);
                    Viewholder viewholder = new Viewholder(view);
                    view.setOnClickListener(this);
                    return viewholder;
                }else{
                    View view = LayoutInflater.from(context).inflate(R.layout.item_homerecommentleft, parent, false);
                    Viewholder viewholder = new Viewholder(view);
                    view.setOnClickListener(this);
                    return viewholder;
                }
            }

    @Override
    public void onBindViewHolder(Viewholder holder,  int i) {
        // The type is worked out again from the position. All three branches set the same fields
        // in the same way, so the two layouts differ only in appearance.
        int viewType = getItemViewType(i);
        if(viewType==0){
            holder.reconmentName.setText(typeList.get(i).getGoodsName());
            holder.reconmentNametext.setText(typeList.get(i).getGoodsDescription());
            holder.reconmentNumber2.setText(GoodsUtils.goodsPriceWan(typeList.get(i).getGoodsPrice()));
            // A null or empty URL still calls PicassoUtils.photoLoad, passing null, so a recycled
            // holder's image view gets a load call on every bind.
            if(!TextUtils.isEmpty(typeList.get(i).getGoodsPictureUrl())){
                PicassoUtils.photoLoad(context, typeList.get(i).getGoodsPictureUrl(), holder.reconmentIm);
            } else {
                PicassoUtils.photoLoad(context, null, holder.reconmentIm);
            }
            // The position tag is reset on every bind, so a recycled holder always carries its
            // current row index.
            holder.item.setTag(i);

        }else if (viewType==1){
            holder.reconmentName.setText(typeList.get(i).getGoodsName());
            holder.reconmentNametext.setText(typeList.get(i).getGoodsDescription());
            holder.reconmentNumber2.setText(GoodsUtils.goodsPriceWan(typeList.get(i).getGoodsPrice()));
            if(!TextUtils.isEmpty(typeList.get(i).getGoodsPictureUrl())){
                PicassoUtils.photoLoad(context, typeList.get(i).getGoodsPictureUrl(), holder.reconmentIm);
            } else {
                PicassoUtils.photoLoad(context, null, holder.reconmentIm);
            }
            holder.item.setTag(i);
        }else{
            holder.reconmentName.setText(typeList.get(i).getGoodsName());
            holder.reconmentNametext.setText(typeList.get(i).getGoodsDescription());
            holder.reconmentNumber2.setText(GoodsUtils.goodsPriceWan(typeList.get(i).getGoodsPrice()));
            if(!TextUtils.isEmpty(typeList.get(i).getGoodsPictureUrl())){
                PicassoUtils.photoLoad(context, typeList.get(i).getGoodsPictureUrl(), holder.reconmentIm);
            } else {
                PicassoUtils.photoLoad(context, null, holder.reconmentIm);
            }
            holder.item.setTag(i);
        }

    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, but addPage and resetData still need it to be non-null.
        return typeList != null ? typeList.size() : 0;
    }

    /**
     * Both card layouts use this holder, so each must contain every bound id for ButterKnife.bind
     * to succeed.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.reconment_im)
        ImageView  reconmentIm;
        @BindView(R.id.reconment_name)
        TextView   reconmentName;
        @BindView(R.id.reconment_nametext)
        TextView   reconmentNametext;
        @BindView(R.id.reconment_number1)
        TextView   reconmentNumber1;
        @BindView(R.id.reconment_number2)
        TextView   reconmentNumber2;
        @BindView(R.id.reconment_shop)
        ImageView  reconmentShop;
        @BindView(R.id.item)
        LinearLayout item;
        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
