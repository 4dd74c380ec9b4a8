/*
 * Binds one store card in a recycler list, showing a distance line, description, store name, a
 * star-level icon and the store picture. The base adapter calls convert once per row. The level
 * text selects one of five star images.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class NearbyStoreAdapter extends BaseRecyclerAdapter<Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX> {


    public NearbyStoreAdapter(Context ctx, List<Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX> datas, int itemLayoutId) {
        super(ctx, datas, itemLayoutId);
    }


    @Override
    public void convert(BaseRecyclerHolder holder, Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX item, int position, boolean isScrolling) {
        // A null or empty distance shows a fixed placeholder text. Otherwise the city, a space,
        // the distance and "km" are joined, so city "A" with distance "2.5" gives "A 2.5km". A
        // null city prints as the text null.
        if (TextUtils.isEmpty(item.getDistance())) {
            holder.setText(R.id.number, "暂无");
        } else {
            holder.setText(R.id.number, item.getCity() + " " + item.getDistance() + "km");
        }
        holder.setText(R.id.good_shop_title, item.getDescription());
        holder.setText(R.id.good_shop_name, item.getStoreName());
        // Every branch of the switch below sets an image, so any earlier image on this view is
        // always replaced.
        ImageView type = (ImageView) holder.getView(R.id.good_shop_type);
        // Levels "1" to "5" pick the matching star icon, and any other text falls back to level 1.
        // A null level also falls back to level 1.
        switch (TextUtils.isEmpty(item.getLevel()) ? "" : item.getLevel()) {
            case "1":
                type.setImageResource(R.mipmap.shop_fivepentangle1);
                break;
            case "2":
                type.setImageResource(R.mipmap.shop_fivepentangle2);
                break;
            case "3":
                type.setImageResource(R.mipmap.shop_fivepentangle3);
                break;
            case "4":
                type.setImageResource(R.mipmap.shop_fivepentangle4);
                break;
            case "5":
                type.setImageResource(R.mipmap.shop_fivepentangle5);
                break;
            default:
                type.setImageResource(R.mipmap.shop_fivepentangle1);
                break;
        }
        // The URL goes to PicassoUtils.photoSize unchecked, so null or empty values reach it too.
        String url = item.getStoreUrl();
        PicassoUtils.photoSize(url, (ImageView) holder.getView(R.id.good_shop_im), 150, 150);

    }

}
