/*
 * Fills recycler rows for tagged product items with the name, gift description, current price, a
 * struck-through old price and a picture. The base adapter calls convert once per row. getGoodsId
 * and getStoreType let a caller read an item's fields at a position from the list the base adapter
 * holds. Both old-price views are hidden when the old price is exactly "0.00".
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.Monoplytagresponse;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/**
 * Has no fields of its own; all row data lives in the base adapter's list.
 */
public class MonoplyRecyclerAdapter extends BaseRecyclerAdapter<Monoplytagresponse.DataBean.ListBean> {


    public MonoplyRecyclerAdapter(Context ctx, List<Monoplytagresponse.DataBean.ListBean> datas, int itemLayoutId) {
        super(ctx, datas, itemLayoutId);
    }

    /**
     * Reads straight from the base adapter's list, so a position outside that list fails in
     * List.get.
     */
    public String getGoodsId(int position){
        return list.get(position).getGoodsId();
    }
    public String getStoreType(int position){
        return list.get(position).getStoreType();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Monoplytagresponse.DataBean.ListBean item, int position, boolean isScrolling) {
        holder.setText(R.id.reconment_name,item.getGoodsName());
        holder.setText(R.id.reconment_nametext,item.getGoodsGiftDescription());
        holder.setText(R.id.reconment_number2, GoodsUtils.goodsPriceWan(item.getGoodsPrice()));
        holder.setText(R.id.reconment_name,item.getGoodsName());
        holder.setText(R.id.reconment_name,item.getGoodsName());
        TextView reconmentNumber3=(TextView) holder.getView(R.id.reconment_number3);
        TextView reconmentNumber4=(TextView) holder.getView(R.id.reconment_number4);
        // Putting the constant first means a null old price takes the else branch instead of
        // throwing.
        if("0.00".equals(item.getGoodsOldPrice())) {
            reconmentNumber3.setVisibility(View.GONE);
            reconmentNumber4.setVisibility(View.GONE);
        }else{
            // setFlags replaces every paint flag at once, so each view ends with only
            // strike-through and anti-alias set.
            reconmentNumber3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            reconmentNumber3.getPaint().setAntiAlias(true);//抗锯齿
            reconmentNumber3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            reconmentNumber4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            reconmentNumber4.getPaint().setAntiAlias(true);//抗锯齿
            reconmentNumber4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            reconmentNumber3.setVisibility(View.VISIBLE);
            reconmentNumber4.setVisibility(View.VISIBLE);
            reconmentNumber4.setText(item.getGoodsOldPrice());
        }
        reconmentNumber4.setText(GoodsUtils.goodsPriceWan(item.getGoodsOldPrice()));
        // The URL goes to PicassoUtils.photoSizeNoCache on every bind without an empty check, so
        // null or empty values reach it too.
        PicassoUtils.photoSizeNoCache(item.getGoodsPictureUrl(), (ImageView) holder.getView(R.id.reconment_im),100, 100);
    }


}
