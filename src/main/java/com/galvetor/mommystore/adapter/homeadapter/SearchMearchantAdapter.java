/*
 * Fills each row of a merchant search list from one store entry: its name, description, a distance
 * label, a star image for the store level and a picture. BaseRecyclerAdapter calls convert for
 * each row, and all binding goes through the holder's setText and getView and the PicassoUtils
 * helpers.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.Homestroerespnse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/*
 *用于显示商家搜索的适配器
 */
public class SearchMearchantAdapter extends BaseRecyclerAdapter<Homestroerespnse.DataBean.ListBean> {

    public SearchMearchantAdapter(Context context, List<Homestroerespnse.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Homestroerespnse.DataBean.ListBean item, int position, boolean isScrolling) {
        holder.setText(R.id.good_shop_name, item.getName());
        TextView km = (TextView) holder.getView(R.id.number);
        // An empty or null distance shows only the fixed placeholder text; otherwise the city is
        // put in front, so a distance of "2.5" shows as the city followed by " 2.5km".
        if (TextUtils.isEmpty(item.getDistance()))
            km.setText("暂无");
        else
            km.setText(item.getCity() + " " + item.getDistance() + "km");
        holder.setText(R.id.good_shop_title, item.getDescription());
        // Every branch of the switch below assigns this, so it always holds a star image before
        // the load, including on a reused row.
        int shopType;
        // Level strings "1" to "5" pick the matching star image, and any other string falls back
        // to level 1. A null level also falls back to level 1.
        switch (TextUtils.isEmpty(item.getLevel()) ? "" : item.getLevel()) {
            case "1":
                shopType = R.mipmap.shop_fivepentangle1;
                break;
            case "2":
                shopType = R.mipmap.shop_fivepentangle2;
                break;
            case "3":
                shopType = R.mipmap.shop_fivepentangle3;
                break;
            case "4":
                shopType = R.mipmap.shop_fivepentangle4;
                break;
            case "5":
                shopType = R.mipmap.shop_fivepentangle5;
                break;
            default:
                shopType = R.mipmap.shop_fivepentangle1;
                break;
        }
        PicassoUtils.photoLoad(shopType, (ImageView) holder.getView(R.id.good_shop_type));
        PicassoUtils.photoSize(item.getPictureUrl(), (ImageView) holder.getView(R.id.good_shop_im), 150, 150);
    }
}
