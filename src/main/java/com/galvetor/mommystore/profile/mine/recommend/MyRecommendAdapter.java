/*
 * Binds each recommended-member record to a list row: a circular head photo, the name, the
 * registration time, the phone number and a membership-level label. The activity also reads a
 * row's phone number through getItemPhone so it can dial it.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import android.content.Context;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.RecommendResponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class MyRecommendAdapter extends BaseRecyclerAdapter<RecommendResponse.ListBean> {

    public MyRecommendAdapter(Context context, List<RecommendResponse.ListBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    /**
     * Reads from the adapter's backing list, so position must be a valid index into the rows
     * loaded so far.
     */
    public String getItemPhone(int position) {
        return list.get(position).getMobilePhone();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, RecommendResponse.ListBean item, int position, boolean isScrolling) {
        PicassoUtils.circlePhotoLoad(context, item.getHeadPictureUrl(), (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_userName,item.getName());
        holder.setText(R.id.tv_time,item.getRegisteDate()+" 注册");
        holder.setText(R.id.tv_userPhone,item.getMobilePhone());
        // Levels 1 to 3 map to fixed labels; any other value skips every case, so the level view
        // shows an empty string.
        String level = "";
        switch (item.getLevel()){
            case 1:
                level = "普通会员";
                break;
            case 2:
                level = "黄金会员";
                break;
            case 3:
                level = "钻石会员";
                break;
        }
        holder.setText(R.id.tv_level,level);

    }
}
