package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.RxJavaUtils;

import java.util.List;

/*
 *商品的详情加载界面
 */
public class ShopListAdapter extends BaseRecyclerAdapter<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> {
    /**
     * True while a trim is running, so a second reset call returns early instead of starting
     * another.
     */
    private boolean isSub;

    public ShopListAdapter(Context context, List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> data, int layoutId) {
        super(context, data, layoutId);
    }

    /*
     * 重置此列表，只是保留10条纪律
     */
    public void reset() {
        // Nothing to trim for a null list or for 10 items or fewer.
        if (list == null || isSub || list.size() <= 10)
            return;

        isSub = true;

        RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, String>("") {
            @Override
            public String doInIOThread(String s) {
                return null;
            }

            @Override
            public void doInUIThread(String integer) {
                // Removes from the end down to index 10, leaving indexes 0 to 9; for example, 25
                // items become 10. Walking backwards keeps the remaining indexes stable. This runs
                // on the UI thread, so the list never shrinks while the view binds from it.
                for (int i = list.size() - 1; i > 0; i--) {
                    if (i > 9)
                        list.remove(i);
                }
                // The flag is cleared and the list refreshed once trimming has finished.
                isSub = false;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Out-of-range positions return an empty string rather than throwing. getType below follows
     * the same rule.
     */
    public String getGoodId(int position) {
        return position <= list.size() - 1 && position >= 0 ? list.get(position).getGoodsId() : "";
    }

    public String getType(int position) {
        return position <= list.size() - 1 && position >= 0 ? list.get(position).getStoreType() : "";
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Homepresone.DataBean.MapGoodsBean.ListBeanXXX item, int position, boolean isScrolling) {
        holder.setText(R.id.reconment_name, item.getGoodsName());
        holder.setText(R.id.reconment_nametext, item.getDescription());
        holder.setText(R.id.reconment_number2, GoodsUtils.goodsPriceWan(item.getPrice()));
        ImageView img = (ImageView) holder.getView(R.id.reconment_im);
        // The picture is requested at 150 by 150 through the no-cache loader.
        PicassoUtils.photoSizeNoCache(item.getGoodsUrl(), img, 150, 150, "home");
    }
}
