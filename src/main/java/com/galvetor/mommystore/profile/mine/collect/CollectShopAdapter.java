/*
 * Binds favorited goods records to list rows with picture, name, gift description and price. It
 * also exposes each row's goods id and store type by position, so the activity can open detail
 * pages and cancel favorites.
 */
package com.galvetor.mommystore.profile.mine.collect;

import android.content.Context;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.CollectShopResponse;

import java.util.List;

public class CollectShopAdapter extends BaseRecyclerAdapter<CollectShopResponse.ListBean>{

    public CollectShopAdapter(Context context, List<CollectShopResponse.ListBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    /**
     * Returns the goods id, which the activity passes both to the detail pages and to cancelShop.
     */
    public String getShopId(int position) {
        return list.get(position).getGoodId();
    }

    public String getstoreType(int position) {
        return list.get(position).getStoreType();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, CollectShopResponse.ListBean item, int position, boolean isScrolling) {
        holder.setImageByUrl(R.id.img_shop, item.getPicture());
        holder.setText(R.id.tv_shop_title,item.getName());
        holder.setText(R.id.tv_shop_color,item.getGoodsGiftDescription());
        // The price is shown as returned with the ￥ sign in front, e.g. "12.50" becomes "￥12.50".
        holder.setText(R.id.tv_shop_money,"￥" + item.getPrice());

    }

}
