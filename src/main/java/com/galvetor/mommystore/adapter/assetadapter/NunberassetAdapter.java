/*
 * Fills an AdapterView with asset rows, one per AssetsResponse.DegistAssetBean. Each row shows the
 * asset account formatted to two decimals, the asset number with its name in brackets, and a
 * picture loaded through PicassoUtils. getView inflates a row only when no recycled view is given,
 * and keeps the row's ViewHolder in the view's tag for reuse. updateRes replaces the list contents
 * in place and refreshes.
 */
package com.galvetor.mommystore.adapter.assetadapter;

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
import com.galvetor.mommystore.responsebean.AssetsResponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.text.DecimalFormat;
import java.util.List;

public class NunberassetAdapter extends BaseAdapter {
    private List<AssetsResponse.DegistAssetBean> lists;
    /**
     * This field is shared across getView calls and overwritten by each one, so it holds only the
     * holder of the row currently being filled.
     */
    ViewHolder viewHolder = null;
    private Context context;

    public NunberassetAdapter(Context context, List<AssetsResponse.DegistAssetBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void updateRes(List<AssetsResponse.DegistAssetBean> list) {
        // A null list is ignored, and the old rows stay.
        if (list != null) {
            lists.clear();
            lists.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the Integer 0 instead of an item.
        return lists != null ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_asset, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The pattern 0.00 always gives two decimals; for example, 3.5 becomes 3.50 and 0 becomes
        // 0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        viewHolder.creditCdGiveMoney1.setText(""+df.format(lists.get(position).getAssetAccount()));
        viewHolder.name.setText(lists.get(position).getAssetNo()+"("+lists.get(position).getAssetName()+")");
        // The picture is loaded only for a non-empty URL; otherwise the image view keeps whatever
        // it showed before.
        if(!TextUtils.isEmpty(lists.get(position).getCurrencyPictureUrl())){
            PicassoUtils.photoLoad(context, lists.get(position).getCurrencyPictureUrl(), viewHolder.image);
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.credit_cd_give_money1)
        TextView creditCdGiveMoney1;
        @BindView(R.id.credit_cd_give_money2)
        TextView creditCdGiveMoney2;
        @BindView(R.id.credit_cd_give_money)
        LinearLayout creditCdGiveMoney;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.line)
        LinearLayout line;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
