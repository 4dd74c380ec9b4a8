/*
 * Shows bank cards from AssetbanklistResponse as selectable rows with a bank icon, a bank name,
 * the card's last four characters and a check mark. setData copies cards into the adapter's own
 * list. getView reuses or inflates a row and passes it with its card to initData. The icon comes
 * from two parallel inputs: the card's bank code is found in typenumber, and the same index picks
 * a drawable id in src. A click on the row area sends that row's card to the listener set through
 * setAdapterItemViewClickListener.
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

public class Assetbanklistadapter extends BaseAdapter {

    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private Context context;
    ArrayList<AssetbanklistResponse.DataBean.ListBean> lists = new ArrayList<>();
    /**
     * Drawable ids read at the index of a bank code in typenumber, so each position that
     * typenumber can return must exist in this array.
     */
    private int[] src;
    private List<String> typenumber;


    public Assetbanklistadapter(Context context, int[] src,List<String> typenumber) {
        this.context = context;
        this.src = src;
        this.typenumber = typenumber;
    }

    /**
     * Copies the given cards into the adapter's own list and does not keep the caller's reference.
     * A null argument just empties the list. It does not call notifyDataSetChanged, so refreshing
     * the view is left to the caller.
     */
    public void setData(ArrayList<AssetbanklistResponse.DataBean.ListBean> lists) {
        if (this.lists != null) {
            this.lists.clear();
        }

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
        // initData sets the check image again from the card's selected flag, so this image stays
        // only when listBean is null.
        viewHolder.check.setImageResource(R.mipmap.ic_settle_accounts_selected);
        initData(viewHolder, listBean);
        return view;
    }

    private void initData(final ViewHolder holder, final AssetbanklistResponse.DataBean.ListBean listBean) {
        if (listBean != null) {
            if (listBean.isSelected()) {
                holder.check.setImageResource(R.mipmap.ic_settle_accounts_selected);
            } else {
                holder.check.setImageResource(R.mipmap.ic_settle_accounts_select);
            }
            // A bank code that is not in typenumber makes indexOf return -1; the row then shows
            // no bank icon.
            int number = typenumber.indexOf(listBean.getBankCode());
            holder.bankIm.setImageResource(number >= 0 ? src[number] : 0);
            holder.bankName.setText(listBean.getBankName());
            // Takes the last four characters of the card number. For example, a card number ending
            // in 6789 shows (尾号6789).
            holder.bankNameNumber.setText("(尾号" + listBean.getCardNo().substring(listBean.getCardNo().length() - 4) + ")");

            // The listener is replaced on each bind, so a recycled row reports the card it shows
            // now, not an earlier one.
            holder.lineBank.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onAdapterItemViewClickListener != null) {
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
