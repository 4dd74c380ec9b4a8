/*
 * Feeds a list of goods into an AdapterView, alternating two row layouts by position and filling
 * each row with the good's name, description, formatted price and picture. Rows are inflated once
 * per view type and then reused through a view tag that holds a ViewHolder. addPage and resetPage
 * change the list given to the constructor in place and then refresh the view. A click on a row's
 * item layout passes the good's id and store type to the listener, if one is set.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.view.LineGridView;
import com.squareup.picasso.Picasso;

import java.util.List;

/*
 *用于显示商品推荐的右边列表适配器
 */
public class RecommetrigthAdater extends BaseAdapter {
    private Context context;
    private List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> data;
    /**
     * Shared across getView calls, so it only ever holds the holder of the row being filled at
     * that moment.
     */
    ViewHolder viewHolder = null;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    /**
     * The list is kept by reference, so addPage and resetPage change the caller's list; a null
     * list gives zero rows but makes those two methods throw.
     */
    public RecommetrigthAdater(Context context, List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> data) {
        this.context = context;
        this.data = data;

    }

    public void addPage(List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void resetPage(List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // With no list, this returns the boxed 0 instead of an item.
        return data != null ? data.get(i) : Integer.valueOf(0);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get type 0 (left layout) and odd ones get type 1 (right layout); for
        // example, position 5 gives 5 % 2 = 1.
        int s = position % 2;
        if (s == 0)
            return 0;
        else return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two types above, so that the AdapterView keeps separate recycled views
        // for each layout.
        return 2;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        int viewType = getItemViewType(i);
        if (view == null) {
            switch (viewType) {
                case 0:
                    view = LayoutInflater.from(context).inflate(R.layout.item_homerecommentleft, null);
                    viewHolder = new ViewHolder(view);
                    view.setOnHoverListener(new View.OnHoverListener() {
                        @Override
                        public boolean onHover(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    view.setTag(viewHolder);
                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.item_homerecommentright, null);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                    break;
                default:
                    break;
            }
        } else {
            // A recycled view is passed back only for the same view type, so its tag already holds
            // a holder for the right layout.
            switch (viewType) {
                case 0:
                    viewHolder = (ViewHolder) view.getTag();
                    break;
                case 1:
                    viewHolder = (ViewHolder) view.getTag();
                    break;
                default:
                    break;
            }
        }
        // The text fields are written on every call, because a reused row still shows the good it
        // showed before.
        viewHolder.reconmentName.setText(data.get(i).getGoodsName());
        viewHolder.reconmentNametext.setText(data.get(i).getDescription());
        viewHolder.reconmentNumber2.setText(GoodsUtils.goodsPriceWan(data.get(i).getPrice()));

        // For a null or empty URL the placeholder is loaded, so a recycled row drops its earlier image.
        if (data.get(i) != null) {
            if (!TextUtils.isEmpty(data.get(i).getGoodsUrl())) {
                Picasso.with(context)
                        .load(data.get(i).getGoodsUrl())
                        .fit()
                        .placeholder(R.mipmap.maya_login_event)
                        .centerCrop()
                        .into(viewHolder.reconmentIm);
            } else {
                Picasso.with(context)
                        .load(R.mipmap.maya_login_event)
                        .fit()
                        .placeholder(R.mipmap.maya_login_event)
                        .centerCrop()
                        .into(viewHolder.reconmentIm);

            }
        }
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            // The id and store type are read when the listener is created, so a click reports the
            // good that was bound at that moment.
            String s = data.get(i).getGoodsId();
            String type = data.get(i).getStoreType();

            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClickone(v, s, type);
                }
            }
        });
        // The parent must be a LineGridView, or this cast throws; while its isOnMeasure flag is
        // set, the picture is replaced with the placeholder image.
        if (((LineGridView) viewGroup).isOnMeasure) {
            Picasso.with(context).load(R.mipmap.maya_login_event).into(viewHolder.reconmentIm);
        }
        return view;
    }

    /**
     * Holds the views of one row; ButterKnife fills the annotated fields by id when the
     * constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.reconment_im)
        ImageView reconmentIm;
        @BindView(R.id.reconment_name)
        TextView reconmentName;
        @BindView(R.id.reconment_nametext)
        TextView reconmentNametext;
        @BindView(R.id.reconment_number1)
        TextView reconmentNumber1;
        @BindView(R.id.reconment_number2)
        TextView reconmentNumber2;
        @BindView(R.id.reconment_shop)
        ImageView reconmentShop;
        @BindView(R.id.item)
        LinearLayout item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    /**
     * Receives the tapped view plus the good's id and store type, taken from the row's data.
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClickone(View view, String GoodsId, String StoreType);
    }
}
