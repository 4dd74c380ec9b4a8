/*
 * Shows bank cards as rows with a bank icon, a name, the last four characters of the card and a
 * check mark. It works on the list handed to the constructor. getView reuses or inflates a row,
 * and initData fills it from the card at that position. The icon index comes from the card's bank
 * code in typenumber and picks a drawable id from src. A click on the row area sends that row's
 * card to the listener registered through setAdapterItemViewClickListener.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.content.Context;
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
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;

import java.util.ArrayList;
import java.util.List;

public class Asstetbanklist extends BaseAdapter {

    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private Context context;
    private ArrayList<AssetbanklistResponse.DataBean.ListBean> lists = new ArrayList<>();
    private int[] src;
    private List<String> typenumber;

    public Asstetbanklist(Context context, ArrayList<AssetbanklistResponse.DataBean.ListBean> lists,int[] src,List<String> typenumber) {
        this.context = context;
        // Keeps the caller's list itself, not a copy. Changes the caller makes show up after a
        // refresh, and setData clears and refills this same list. getCount returns 0 if it is
        // null.
        this.lists = lists;
        this.src = src;
        this.typenumber = typenumber;
    }

    /**
     * Passing the adapter's own list leaves it as it is. No refresh is
     * triggered here.
     */
    public void setData(ArrayList<AssetbanklistResponse.DataBean.ListBean> lists) {
        // Without this check, clear would empty the very list that addAll then copies from, and
        // the adapter would end up empty.
        if (this.lists == lists) {
            return;
        }
        if (this.lists != null) {
            this.lists.clear();
        }

        // A null argument leaves the list empty after the clear above.
        if (lists != null) {
            this.lists.addAll(lists);
        }
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return lists != null ? lists.get(i) : 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder as its tag, so inflation and view lookup
        // happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_assetbanklist, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final AssetbanklistResponse.DataBean.ListBean listBean = lists.get(i);
        initData(viewHolder, listBean);
        return view;
    }

    private void initData(final ViewHolder viewHolder, final AssetbanklistResponse.DataBean.ListBean listBean) {
        if (listBean != null) {
            if(listBean.isSelected()){
                viewHolder.check.setImageResource(R.mipmap.ic_settle_accounts_selected);
            } else {
                viewHolder.check.setImageResource(R.mipmap.ic_settle_accounts_select);
            }
            // A bank code that is not in typenumber makes indexOf return -1; the row then shows
            // no bank icon.
            int number = typenumber.indexOf(listBean.getBankCode());
            // Unlike Assetbanklistadapter, this puts the drawable on the view's background instead
            // of its image. Resource id 0 clears the background.
            viewHolder.bankIm.setBackgroundResource(number >= 0 ? src[number] : 0);
            viewHolder.bankName.setText(listBean.getBankName());
            // Takes the last four characters of the card number. For example, a card number ending
            // in 1234 shows (尾号1234).
            viewHolder.bankNameNumber.setText("(尾号"+listBean.getCardNo().substring(listBean.getCardNo().length()-4)+")");

            // The listener is replaced on each bind, so a recycled row reports the card it shows
            // now.
            viewHolder.lineBank.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(onAdapterItemViewClickListener != null){
                        onAdapterItemViewClickListener.onItemClick(v, listBean);
                    }
                }
            });
        }
    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View v, AssetbanklistResponse.DataBean.ListBean listBean);
    }

    static class ViewHolder {
        @BindView(R.id.bank_im)
        ImageView bankIm;
        @BindView(R.id.bank_name)
        TextView bankName;
        @BindView(R.id.bank_name_number)
        TextView bankNameNumber;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.line_bank)
        LinearLayout lineBank;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
