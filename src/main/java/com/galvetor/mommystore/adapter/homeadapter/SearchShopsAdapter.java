/*
 * Fills each row of a goods search list from one result entry, setting its name, description,
 * price formatted by GoodsUtils.goodsPriceWan and a picture. BaseRecyclerAdapter calls convert for
 * each row, and this class only maps the item's fields onto the row's view ids.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.Homedetailedsearchresponse;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/*
 *用于显示商品搜索的适配器
 */
public class SearchShopsAdapter extends BaseRecyclerAdapter<Homedetailedsearchresponse.DataBean.ListBean> {

    public SearchShopsAdapter(Context context, List<Homedetailedsearchresponse.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Homedetailedsearchresponse.DataBean.ListBean item, int position, boolean isScrolling) {
        holder.setText(R.id.reconment_name, item.getGoodsName());
        holder.setText(R.id.reconment_nametext, item.getGoodsDescription());
        holder.setText(R.id.reconment_number2, GoodsUtils.goodsPriceWan(item.getGoodsPrice()));
        ImageView photo = (ImageView) holder.getView(R.id.reconment_im);
        // The picture is loaded through PicassoUtils.photoSize with a 150 by 150 target size.
        PicassoUtils.photoSize(item.getGoodsPictureUrl(), photo, 150, 150);
    }

}
