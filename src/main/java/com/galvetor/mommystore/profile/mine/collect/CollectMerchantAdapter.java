/*
 * Binds favorited merchant records to list rows and lets the activity read a row's store id and
 * store type by position, for navigation and for cancelling. convert fills each row with a photo,
 * name, description, a location line and a level image.
 */
package com.galvetor.mommystore.profile.mine.collect;

import android.content.Context;
import android.text.TextUtils;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.CollectMerchantResponse;

import java.util.List;

public class CollectMerchantAdapter extends BaseRecyclerAdapter<CollectMerchantResponse.ListBean>{

    public CollectMerchantAdapter(Context context, List<CollectMerchantResponse.ListBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    /**
     * Returns the id the activity uses both to open the merchant page and to cancel the favorite;
     * position must be inside the current list.
     */
    public String getMerchantId(int position) {
        return list.get(position).getGoodsStoreId();
    }

    public String getstoreType(int position) {
        return list.get(position).getStoreType();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, CollectMerchantResponse.ListBean item, int position, boolean isScrolling) {
        holder.setImageByUrl(R.id.iv_merchantPhoto, item.getUrl());

        holder.setText(R.id.good_shop_name,item.getName());
        holder.setText(R.id.tv_merchantDescript,item.getDescription());
        // An empty or null distance shows the fixed placeholder text; otherwise city and distance
        // are joined, e.g. city "X" and distance "2.5" give "X 2.5km".
        if (TextUtils.isEmpty(item.getDistance())) {
            holder.setText(R.id.tv_merchantType, "暂无" );
        } else {
            holder.setText(R.id.tv_merchantType, item.getCity() +" "+ item.getDistance() + "km");
        }


        // Levels "1" through "5" each pick their own star image; any other level value leaves
        // currentLevel at 0 when it is passed to setImageResource.
        int currentLevel = 0;
        if (item.getLevel().equals("1")) {

            currentLevel =  R.mipmap.shop_fivepentangle1;
        } else if (item.getLevel().equals("2")){

            currentLevel =  R.mipmap.shop_fivepentangle2;
        } else if (item.getLevel().equals("3")){

            currentLevel =  R.mipmap.shop_fivepentangle3;
        }  else if (item.getLevel().equals("4")){

            currentLevel =  R.mipmap.shop_fivepentangle4;
        }  else if (item.getLevel().equals("5")){

            currentLevel =  R.mipmap.shop_fivepentangle5;
        }
        holder.setImageResource(R.id.iv_merchantLevel, currentLevel);
    }

}
