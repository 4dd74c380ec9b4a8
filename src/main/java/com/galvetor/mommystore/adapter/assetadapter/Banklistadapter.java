/*
 * Shows the user's bank cards from Banklistresponse as cards with a bank background, a bank name,
 * a fixed card type label, the last four characters of the card and a badge for the default card.
 * The constructor keeps the caller's list, and addRes and deleteItem change that list and then
 * refresh. getView finds the background the same way as the other bank adapters: the bank code's
 * index in typenumber picks a drawable id in src. Two areas of each card report clicks by position
 * through two separate listener callbacks.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Banklistresponse;

import java.util.ArrayList;
import java.util.List;

public class Banklistadapter extends BaseAdapter {

    /**
     * Holds the ViewHolder of the row most recently passed to getView. getView reassigns it before
     * each use.
     */
    ViewHolder viewHolder = null;
    private List<Banklistresponse.DataBean> lists;
    private Activity mcontext;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private int[] src;

    private List<String> typenumber;


    /**
     * A null list becomes an empty ArrayList. A non-null list is kept by reference, so addRes and
     * deleteItem also change the caller's list.
     */
    public Banklistadapter(Activity context, List<Banklistresponse.DataBean> lists, int[] src,List<String> typenumber) {
        this.mcontext = context;
        this.src = src;
        this.typenumber = typenumber;
        if (lists != null) {
            this.lists = lists;
        } else {
            this.lists = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(final int i) {
        return lists != null ? lists.get(i) : 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public void addRes(Banklistresponse.DataBean dataBean) {
        // 添加数据
        lists.add(dataBean);

        // 通知listView刷新
        notifyDataSetChanged();
    }

    /**
     * Refreshes the view only when the argument is non-null. The argument's contents are not
     * copied in, so the rows still come from the list passed to the constructor.
     */
    public void updateRes(List<Banklistresponse.DataBean> dataBeen) {
        if (dataBeen != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * position must be from 0 to size minus 1, or List.remove throws IndexOutOfBoundsException.
     * Later cards move down one position, so positions held by earlier click listeners point to
     * the next card until the refresh rebinds the rows.
     */
    public void deleteItem(int position) {
        // 删除lists中的数据
        lists.remove(position);

        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).getBankCode();

        }


        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled row already carries its ViewHolder as its tag, so inflation and view lookup
        // happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_banklist, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A bank code that is not in typenumber (index -1) gives the card area no background. The
        // matching src entry becomes the background of the whole card area.
        int number = typenumber.indexOf(lists.get(i).getBankCode());


        // Resource id 0 clears the background of the card area when the bank code is unknown.
        viewHolder.lineBank.setBackgroundResource(number >= 0 ? src[number] : 0);


        // getIsDefault() must not be null here. "1" marks the default card and shows the bank_yes
        // badge, and any other value shows bank_no. The two branches differ only in the badge.
        // Both set the same name, label, white text color and last four characters of the card.
        if (lists.get(i).getIsDefault().equals("1")) {
            viewHolder.imageTacitlyApprove.setImageResource(R.mipmap.bank_yes);
            viewHolder.tacitlyApprove.setTextColor(0xFFFFFFFF);
            viewHolder.whoBank.setText(lists.get(i).getBankName());
            viewHolder.bankType.setText("储蓄卡");
            // For example, a card number ending in 5678 shows 5678.
            viewHolder.bankNumber.setText(lists.get(i).getBankCard().substring(lists.get(i).getBankCard().length() - 4));
        } else {
            viewHolder.imageTacitlyApprove.setImageResource(R.mipmap.bank_no);
            viewHolder.whoBank.setText(lists.get(i).getBankName());
            viewHolder.bankType.setText("储蓄卡");
            viewHolder.tacitlyApprove.setTextColor(0xFFFFFFFF);
            viewHolder.bankNumber.setText(lists.get(i).getBankCard().substring(lists.get(i).getBankCard().length() - 4));
        }

        viewHolder.line1.setOnClickListener(new View.OnClickListener() {
            // The position is copied when the listener is created. A recycled row gets a new
            // listener on each bind, so clicks report its current position.
            int s = i;

            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {

                    onAdapterItemViewClickListener.onItemClickone(view, s);
                }
            }
        });

        viewHolder.recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time from the getView call that made this
                // listener.
                final int s = i;
                if (onAdapterItemViewClickListener != null) {

                    onAdapterItemViewClickListener.onItemClicktwo(view, s);
                }
            }
        });

        return view;
    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    /**
     * Both callbacks receive only the position, which indexes the list this adapter shows.
     * onItemClickone is fired by line1 and onItemClicktwo by recyclerView.
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClickone(View v, int position);

        void onItemClicktwo(View v, int position);
    }

    static class ViewHolder {
        @BindView(R.id.who_bank)
        TextView whoBank;
        @BindView(R.id.bank_type)
        TextView bankType;
        @BindView(R.id.bank_number)
        TextView bankNumber;
        @BindView(R.id.tacitly_approve)
        TextView tacitlyApprove;
        @BindView(R.id.line1)
        LinearLayout line1;
        @BindView(R.id.recycler_view)
        RelativeLayout recyclerView;
        @BindView(R.id.image_tacitly_approve)
        ImageView imageTacitlyApprove;
        @BindView(R.id.line_bank)
        LinearLayout lineBank;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
