/*
 * Binds one product row of a recycler list, showing the name, gift description, current price and
 * picture, plus two struck-through old-price views unless the old price is exactly "0.00". The
 * base adapter calls convert once per row with the holder and that row's item. Both prices pass
 * through GoodsUtils.goodsPriceWan before display, and the picture is loaded through PicassoUtils.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.MonopolyListresponse;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/**
 * Keeps no state of its own; the item list and layout id are handed to the base adapter.
 */
public class MerchantShopsAdapter extends BaseRecyclerAdapter<MonopolyListresponse.DataBean.ListBean> {


    public MerchantShopsAdapter(Context ctx, List<MonopolyListresponse.DataBean.ListBean> datas, int itemLayoutId) {
        super(ctx, datas, itemLayoutId);
    }


    @Override
    public void convert(BaseRecyclerHolder holder, MonopolyListresponse.DataBean.ListBean item, int position, boolean isScrolling) {
        holder.setText(R.id.reconment_name,item.getGoodsName());
        TextView goodsoldPrice= (TextView) holder.getView(R.id.reconment_number3);
        TextView goodsPrice= (TextView) holder.getView(R.id.reconment_number4);
        // setFlags replaces every paint flag at once, so the last call on each view decides: the
        // text ends up with strike-through and anti-aliasing set.
        goodsoldPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        goodsoldPrice.getPaint().setAntiAlias(true);//抗锯齿
        goodsoldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ((TextView) holder.getView(R.id.reconment_number4)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        ((TextView) holder.getView(R.id.reconment_number4)).getPaint().setAntiAlias(true);//抗锯齿
        ((TextView) holder.getView(R.id.reconment_number4)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.setText(R.id.reconment_nametext,item.getGoodsGiftDescription());
        // The current price is always written, while the old price is written only in the else
        // branch below.
        holder.setText(R.id.reconment_number2, GoodsUtils.goodsPriceWan(item.getGoodsPrice()));
        String url=item.getGoodsPictureUrl();
        // With a null or empty URL no load is started, and the image view is left as it was.
        if(!TextUtils.isEmpty(url)){
            ImageView itemPhoto= (ImageView) holder.getView(R.id.reconment_im);
            PicassoUtils.photoSize(url,itemPhoto,150,150);
        }
        // equals is called on the old price, so it must not be null. Only the exact text "0.00"
        // hides both views, so "0" or "0.0" would still show them.
        if(item.getGoodsOldPrice().equals("0.00")){
            goodsoldPrice.setVisibility(View.GONE);
            goodsPrice.setVisibility(View.GONE);

        }else {
            goodsoldPrice.setVisibility(View.VISIBLE);
            goodsPrice.setVisibility(View.VISIBLE);


            // Only the second view gets the old price text; the first view keeps its existing
            // text.
            goodsPrice.setText(GoodsUtils.goodsPriceWan(item.getGoodsOldPrice()));
        }
    }


}
