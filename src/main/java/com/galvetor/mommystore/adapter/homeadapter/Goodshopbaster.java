/*
 * Shows a list of stores in a ListView, one reused row per store. Each row has a picture, name,
 * description, location text and a star image for the store's level. getView reuses rows through a
 * ViewHolder kept in the row's tag, and reads every field straight from the list at the given
 * position. resetPage replaces the contents of the held list and asks the view to redraw.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class Goodshopbaster extends BaseAdapter {
    private Context context;
    private List<Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX> lists;
    /**
     * Holder of the row last bound in getView. It is overwritten on each call and has no meaning
     * outside it.
     */
    ViewHolder viewHolder = null;

    public Goodshopbaster(Context context, List<Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     *刷新页面
     */
    public void resetPage(List<Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX> lists) {
        // The list given to the constructor is emptied and refilled in place, so the caller's list
        // changes too. If that same list is passed back in, clear empties it before addAll runs,
        // which leaves no rows.
        this.lists.clear();
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the store bean at the position. With no list, it returns the Integer 0 instead.
        return lists != null ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflating with a null parent means the row gets no layout params from the list. A
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homeverygoodshop, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An empty or null distance shows only the fixed text. Otherwise city and distance are
        // joined: city "A" with distance "3.5" gives "A 3.5km".
        if (TextUtils.isEmpty(lists.get(position).getDistance())) {
            viewHolder.number.setText("暂无");
        } else {
                viewHolder.number.setText(lists.get(position).getCity() + " " + lists.get(position).getDistance()+"km");

        }
        viewHolder.goodShopTitle.setText(lists.get(position).getDescription());
        viewHolder.goodShopName.setText(lists.get(position).getStoreName());
        // Only the levels "1" to "5" choose a star image. Any other value clears the image.
        if ("1".equals(lists.get(position).getLevel())) {
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle1);
        } else if ("2".equals(lists.get(position).getLevel())) {
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle2);
        } else if ("3".equals(lists.get(position).getLevel())) {
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle3);
        } else if ("4".equals(lists.get(position).getLevel())) {
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle4);
        } else if ("5".equals(lists.get(position).getLevel())) {
            viewHolder.goodShopType.setImageResource(R.mipmap.shop_fivepentangle5);
        } else {
            viewHolder.goodShopType.setImageDrawable(null);
        }
        // With no store URL the picture is not loaded and the image is cleared.
        if (!TextUtils.isEmpty(lists.get(position).getStoreUrl())) {
            PicassoUtils.photoLoad(context,lists.get(position).getStoreUrl(),viewHolder.goodShopIm);
        } else {
            PicassoUtils.photoLoad(context, null, viewHolder.goodShopIm);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.good_shop_im)
        ImageView goodShopIm;
        @BindView(R.id.good_shop_name)
        TextView goodShopName;
        @BindView(R.id.good_shop_title)
        TextView goodShopTitle;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.good_shop_type)
        ImageView goodShopType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
