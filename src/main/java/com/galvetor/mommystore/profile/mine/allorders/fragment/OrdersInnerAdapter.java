/*
 * Binds one product line inside an order row: it loads the picture into iv_shopHeader through
 * PicassoUtils, writes the name, and leaves the specification blank.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.OrdersResponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class OrdersInnerAdapter extends BaseRecyclerAdapter<OrdersResponse.ListBean> {


    public OrdersInnerAdapter(Context context, List<OrdersResponse.ListBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, OrdersResponse.ListBean item, int position, boolean isScrolling) {
        PicassoUtils.photoLoad(context, item.getPicture(), (ImageView) holder.getView(R.id.iv_shopHeader));

        holder.setText(R.id.tv_shopTitle, item.getName());
        // Set to an empty string on every bind, so a recycled holder never shows text from an
        // earlier item.
        holder.setText(R.id.tv_shopSpecification, "");
    }
}
