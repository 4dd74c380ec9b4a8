/*
 * RecyclerView adapter showing one product card per list entry, with picture, description, price
 * and an old price drawn struck through. getItemCount reads the list without a null check, so
 * setList must be called before the RecyclerView asks for its size. setList replaces the list and
 * redraws every card. Each card's row container forwards taps, with the card's position, to an
 * optional listener.
 */
package com.galvetor.mommystore.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class HomenewtypeAdapter extends RecyclerView.Adapter<HomenewtypeAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater;
    private List<Homepresone.DataBean.MapFreshZoneBean.ListBean> list;
    /**
     * The list is held by reference, not copied, and notifyDataSetChanged rebinds every visible
     * card.
     */
    public void setList(List<Homepresone.DataBean.MapFreshZoneBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public HomenewtypeAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_new_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // setFlags replaces the whole flag set. After each trio of calls
        // STRIKE_THRU_TEXT_FLAG and ANTI_ALIAS_FLAG remain, and underline is dropped.
        holder.reconmentNumber3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.reconmentNumber3.getPaint().setAntiAlias(true);
        holder.reconmentNumber3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.reconmentNumber4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.reconmentNumber4.getPaint().setAntiAlias(true);
        holder.reconmentNumber4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A new listener replaces the old one on each bind, so a recycled holder reports its
        // current position.
        holder.newLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener !=null){
                    // The position is the one captured at bind time and is passed as is.
                    mOnItemClickListener.onItemClick(holder.newLine,position);
                }
            }
        });
        // An empty URL skips loading and clears the image a recycled holder kept from its previous
        // item.
        if (!TextUtils.isEmpty(list.get(position).getGoodsUrl())) {
            PicassoUtils.photoLoad(mContext, list.get(position).getGoodsUrl(), holder.image);
        } else {
            PicassoUtils.photoLoad(mContext, null, holder.image);
        }
        holder.title.setText(list.get(position).getDescription());
        // Price and old price are set as given. The first and third number texts keep whatever the
        // layout provides.
        holder.reconmentNumber2.setText(list.get(position).getPrice());
        holder.reconmentNumber4.setText(list.get(position).getOldPrice());
    }

    /**
     * Read at tap time, so a listener set after binding still receives taps.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reconment_number1)
        TextView reconmentNumber1;
        @BindView(R.id.reconment_number2)
        TextView reconmentNumber2;
        @BindView(R.id.reconment_number3)
        TextView reconmentNumber3;
        @BindView(R.id.reconment_number4)
        TextView reconmentNumber4;
        @BindView(R.id.new_line)
        LinearLayout newLine;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Storing the holder in the item view's tag lets code that only has the view reach its
            // holder.
            itemView.setTag(this);
        }
    }
}
