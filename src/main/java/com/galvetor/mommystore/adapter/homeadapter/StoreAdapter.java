/*
 * Feeds an AdapterView with store rows built from a list that the caller hands in and the adapter
 * then changes in place, with addPage appending a page and resetPage swapping all content, each
 * followed by a widget refresh. getView reuses row views through a ViewHolder kept in the view's
 * tag and fills name, description, city and distance, a star image for the level and a store
 * picture. A tap on a row passes that store's id and type to the listener set through
 * setAdapterItemViewClickListener.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Storeresponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class StoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list object the caller passed in, not a copy, so changes made through addPage or
     * resetPage are seen by the caller too.
     */
    private List<Storeresponse.DataBean.ListBean> lists;
    /**
     * Holds whichever holder getView used last; each call reassigns it before use.
     */
    ViewHolder viewHolder = null;

    public StoreAdapter(Context context, List<Storeresponse.DataBean.ListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Appends after the current rows, so earlier rows keep their positions; this needs a non-null
     * list from the constructor.
     */
    public void addPage(List<Storeresponse.DataBean.ListBean> newbeans) {
        lists.addAll(newbeans);
        notifyDataSetChanged();
    }

    public void resetPage(List<Storeresponse.DataBean.ListBean> newbeans) {
        lists.clear();
        lists.addAll(newbeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists != null ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they point at other stores after resetPage.
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {
        // A new row is inflated with no parent and gets its holder stored as its tag; a recycled
        // row brings its holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homeverygoodshop, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An empty or null description shows a placeholder text instead.
        if (TextUtils.isEmpty(lists.get(position).getDescription())) {
            viewHolder.goodShopTitle.setText("暂无简介");
        } else {
            viewHolder.goodShopTitle.setText(lists.get(position).getDescription());
        }
        // Distance decides the whole line: with no distance only a placeholder is shown, otherwise
        // city and distance are joined, e.g. city Hangzhou and distance 1.2 give Hangzhou 1.2km.
        if (TextUtils.isEmpty(lists.get(position).getDistance())) {
            viewHolder.number.setText("暂无");
        } else {
            viewHolder.number.setText(lists.get(position).getCity() + " " + lists.get(position).getDistance() + "km");
        }
        viewHolder.goodShopName.setText(lists.get(position).getName());
        int photoImage;
        // Levels "1" to "5" pick the matching star image, and any other value falls back to the
        // level 1 image. A null level also falls back to the level 1 image.
        switch (TextUtils.isEmpty(lists.get(position).getLevel()) ? "" : lists.get(position).getLevel()) {
            case "1": {
                photoImage = R.mipmap.shop_fivepentangle1;
            }
            break;
            case "2": {
                photoImage = R.mipmap.shop_fivepentangle2;
            }
            break;
            case "3": {
                photoImage = R.mipmap.shop_fivepentangle3;
            }
            break;
            case "4": {
                photoImage = R.mipmap.shop_fivepentangle4;
            }
            break;
            case "5": {
                photoImage = R.mipmap.shop_fivepentangle5;
            }
            break;
            default:
                photoImage = R.mipmap.shop_fivepentangle1;

        }
        // The level image goes into goodShopType, and the store picture URL into goodShopIm with
        // 150 and 150 as the size arguments.
        PicassoUtils.photoLoad(photoImage, viewHolder.goodShopType);
        PicassoUtils.photoSize(lists.get(position).getPictureUrl(), viewHolder.goodShopIm, 150, 150);
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled row never reports an old store.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id and type are read at click time for the captured position, so they reflect
                // the list as it is then.
                String goodsStoreId = lists.get(position).getGoodsStoreId();
                String storeType = lists.get(position).getStoreType();
                // With no listener set, the tap does nothing.
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClickone(view, goodsStoreId, storeType);
                }
            }
        });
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
        @BindView(R.id.item)
        LinearLayout item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only one listener at a time; setting another replaces it, and null turns click reports off.
     */
    private StoreAdapter.OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    /**
     * 回调接口
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClickone(View view, String goodsStoreId, String storeType);
    }

    /**
     * 设置回调接口
     */
    public void setAdapterItemViewClickListener(StoreAdapter.OnAdapterItemViewClickListener listener) {
        this.onAdapterItemViewClickListener = listener;

    }
}
