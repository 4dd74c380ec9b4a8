/*
 * Recycler adapter for monthly award entries from AwardBean. It uses the same row ids and text
 * format as MePerformanceAdapter but also sets the amount text color to #F1AD26.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;

import java.util.List;

public class MonthlyAdapter extends BaseRecyclerAdapter<AwardBean.MonthlyAwardListBean> {
    /**
     * Passes the data and row layout to BaseRecyclerAdapter; the layout must hold tv_me_money1 and
     * tv_me_title1 as TextViews, because convert casts them.
     */
    public MonthlyAdapter(Context mContext, List<AwardBean.MonthlyAwardListBean> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    /**
     * The color is set again on every bind, so recycled rows always show it. An amount of 30 shows
     * as ¥30, and the title is the date, a newline, then the content.
     */
    @Override
    public void convert(BaseRecyclerHolder helper, AwardBean.MonthlyAwardListBean item, int position, boolean isScrolling) {
        ((TextView) helper.getView(R.id.tv_me_money1)).setTextColor(Color.parseColor("#F1AD26"));
        ((TextView) helper.getView(R.id.tv_me_money1)).setText("¥" + item.getAmount());
        ((TextView) helper.getView(R.id.tv_me_title1)).setText(item.getDate() + "\n" + item.getContent());
    }
}
