/*
 * Binds new-store entries to a recycler list whose row layout the caller passes in; convert fills
 * one row's holder from its item.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class UpNewStoreAdapter extends BaseRecyclerAdapter<Homepresone.DataBean.MapNewStoreBean.ListBeanX> {
    public UpNewStoreAdapter(Context context, List<Homepresone.DataBean.MapNewStoreBean.ListBeanX> lit, int mLayoutId) {
        super(context,lit,mLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Homepresone.DataBean.MapNewStoreBean.ListBeanX item, int position, boolean isScrolling) {
        // The store name goes into the text view, and the store image URL is loaded into the image
        // view with 150 and 150 as the size arguments.
        holder.setText(R.id.new_shop_text, item.getStoreName());
        PicassoUtils.photoSize(item.getStoreUrl(), (ImageView) holder.getView(R.id.new_shop_image), 150, 150);
    }

}
