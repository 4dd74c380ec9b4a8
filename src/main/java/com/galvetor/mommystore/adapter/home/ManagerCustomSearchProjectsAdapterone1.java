/*
 * List adapter showing one row per project model. A row is drawn red with its marker view and
 * image when its model reports itself selected, and plain otherwise. Selection lives in the
 * models, not the adapter: a row tap only hands the model to an optional listener. That listener
 * has to change the model and refresh the data before the row's look changes. setData copies the
 * given items into the adapter's own list, so later changes to the caller's list are not seen.
 */
package com.galvetor.mommystore.adapter.home;

import android.content.Context;
import android.graphics.Color;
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
import com.galvetor.mommystore.responsebean.CustomProjectModel;

import java.util.ArrayList;

public class ManagerCustomSearchProjectsAdapterone1 extends BaseAdapter {
    /**
     * Created once and only cleared and refilled, never replaced.
     */
    private ArrayList<CustomProjectModel> lists = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;

    public ManagerCustomSearchProjectsAdapterone1(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setData(ArrayList<CustomProjectModel> lists) {

        if (this.lists != null) {
            // Clearing before copying means a null argument leaves the adapter empty, and
            // notifyDataSetChanged still runs.
            this.lists.clear();
        }

        if (lists != null) {
            this.lists.addAll(lists);
        }
        notifyDataSetChanged();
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_dialog_line_image, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry skips initData's body, so the row keeps whatever a recycled view last
        // showed.
        final CustomProjectModel projectModel = lists.get(i);

        initData(viewHolder, projectModel);

        return convertView;
    }

    private void initData(final ViewHolder viewHolder, final CustomProjectModel projectModel) {
        if (projectModel != null) {
            // Both branches set text colour and both visibilities, so a recycled row never keeps
            // another model's styling.
            if (projectModel.isSelected()) {
                viewHolder.searchTv.setTextColor(Color.parseColor("#ff0000"));
                viewHolder.view.setVisibility(View.VISIBLE);
                viewHolder.iamge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.searchTv.setTextColor(Color.parseColor("#040404"));
                viewHolder.view.setVisibility(View.GONE);
                viewHolder.iamge.setVisibility(View.GONE);
            }

            viewHolder.searchTv.setText(projectModel.getPname());
            // The listener goes on the whole row container, so a tap anywhere in the row counts.
            viewHolder.line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onAdapterItemViewClickListener != null) {
                        // The captured model is passed as is; the adapter does not change its
                        // selected state.
                        onAdapterItemViewClickListener.onItemClick(view, projectModel);
                    }
                }
            });

        }
    }

    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, CustomProjectModel projectModel);
    }

    static class ViewHolder {
        @BindView(R.id.search_tv)
        TextView searchTv;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iamge)
        ImageView iamge;
        @BindView(R.id.line)
        LinearLayout line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
