/*
 * Recycler adapter for performance entries from AwardBean. Each row shows the amount with a ¥
 * prefix, plus a title made of the date, a line break and the content.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import android.content.Context;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;

import java.util.List;

public class MePerformanceAdapter extends BaseRecyclerAdapter<AwardBean.MyPerformanceListBean> {
    /**
     * Passes the data and row layout to BaseRecyclerAdapter; the layout must hold tv_me_money1 and
     * tv_me_title1 as TextViews, because convert casts them.
     */
    public MePerformanceAdapter(Context mContext, List<AwardBean.MyPerformanceListBean> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    /**
     * Example: an amount of 30 shows as ¥30, and the title view gets the date, a newline, then the
     * content.
     */
    @Override
    public void convert(BaseRecyclerHolder helper, AwardBean.MyPerformanceListBean item, int position, boolean isScrolling) {
        ((TextView) helper.getView(R.id.tv_me_money1)).setText("¥" + item.getAmount());
        ((TextView) helper.getView(R.id.tv_me_title1)).setText(item.getDate() + "\n" + item.getContent());
    }
}
