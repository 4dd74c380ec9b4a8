/*
 * Adapter for a grid of tagged product items on the platform BaseAdapter, using the same item
 * layout as Monoplyadapter. getView reuses a tagged view holder and fills in the name, gift
 * description, current price, old price and picture. It also attaches a row click listener that
 * passes the goods id and store type to the callback registered with
 * setAdapterItemViewClickListener. addPage appends to the data and resetPage replaces it, and each
 * then calls notifyDataSetChanged; onDestory empties the list without that call.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Monoplytagresponse;
import com.galvetor.mommystore.utils.GoodsUtils;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class Monoplygridevieadapter extends BaseAdapter {
    private Context context;
    private List<Monoplytagresponse.DataBean.ListBean> data;
    /**
     * Set anew on every getView call, so it refers only to the row being bound at that moment.
     */
    ViewHolder viewHolder = null;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public Monoplygridevieadapter(Context context, List<Monoplytagresponse.DataBean.ListBean> List) {
        this.context = context;
        // Kept by reference, so addPage, resetPage and onDestory all edit the caller's own list
        // object.
        data = List;
    }

    public void addPage(List<Monoplytagresponse.DataBean.ListBean> list) {
        data.addAll(list);
        this.notifyDataSetChanged();
    }

    public void resetPage(List<Monoplytagresponse.DataBean.ListBean> list) {
        data.clear();
        data.addAll(list);
        this.notifyDataSetChanged();
    }

    public void onDestory() {
        // Does nothing for a null list. Unlike addPage and resetPage, it does not call
        // notifyDataSetChanged.
        if (data != null && data.size() != 0)
            data.clear();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return data != null ? data.get(i) : 0;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new holder is inflated and tagged only when there is no view to reuse; otherwise the
        // holder comes back from the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_monoply_gridview, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.reconmentName.setText(data.get(i).getGoodsName());
        viewHolder.reconmentNametext.setText(data.get(i).getGoodsGiftDescription());
        viewHolder.reconmentNumber2.setText(GoodsUtils.goodsPriceWan(data.get(i).getGoodsPrice()));
        // equals is called on the old price, so it must not be null. Only "0.00" exactly hides
        // both views, so "0" would leave them visible.
        if (data.get(i).getGoodsOldPrice().equals("0.00")) {
            viewHolder.reconmentNumber3.setVisibility(View.GONE);
            viewHolder.reconmentNumber4.setVisibility(View.GONE);
        } else {
            // setFlags replaces every paint flag at once, so each view ends with only
            // strike-through and anti-aliasing set.
            viewHolder.reconmentNumber3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.reconmentNumber3.getPaint().setAntiAlias(true);//抗锯齿
            viewHolder.reconmentNumber3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.reconmentNumber4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.reconmentNumber4.getPaint().setAntiAlias(true);//抗锯齿
            viewHolder.reconmentNumber4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.reconmentNumber3.setVisibility(View.VISIBLE);
            viewHolder.reconmentNumber4.setVisibility(View.VISIBLE);
            viewHolder.reconmentNumber4.setText(data.get(i).getGoodsOldPrice());
        }
        viewHolder.reconmentNumber4.setText(GoodsUtils.goodsPriceWan(data.get(i).getGoodsOldPrice()));
        // An empty URL loads nothing, so a recycled image view is cleared instead.
        if (!TextUtils.isEmpty(data.get(i).getGoodsPictureUrl())) {
            // The adapter's context is passed here, not the image view's own context.
            PicassoUtils.photoLoad(context, data.get(i).getGoodsPictureUrl(), viewHolder.reconmentIm);
        } else {
            PicassoUtils.photoLoad(context, null, viewHolder.reconmentIm);
        }
        // The listener is replaced on each bind, and the anonymous class copies the goods id and
        // store type when it is created, so a click reports the item the row shows now.
        viewHolder.line.setOnClickListener(new View.OnClickListener() {
            String goodsId = data.get(i).getGoodsId();
            String storeType = data.get(i).getStoreType();

            @Override
            public void onClick(View v) {
                // When no callback is registered, the click is ignored.
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClickone(v, goodsId, storeType);
                }
            }
        });
        return view;
    }

    /**
     * Monoplygridevieadapter$ViewHolder_ViewBinding fills these fields through ButterKnife.bind;
     * an id missing from the layout makes the constructor fail.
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
        @BindView(R.id.reconment_number3)
        TextView reconmentNumber3;
        @BindView(R.id.reconment_number4)
        TextView reconmentNumber4;
        @BindView(R.id.line)
        LinearLayout line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 按钮点击事件对应的接口
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClickone(View view, String goodsId, String storetype);
    }

    /**
     * 按钮点击事件对应的点击监听
     */
    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener adapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = adapterItemViewClickListener;
    }
}
