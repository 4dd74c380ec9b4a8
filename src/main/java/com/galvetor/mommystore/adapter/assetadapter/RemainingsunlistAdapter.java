/*
 * Shows balance records in a RecyclerView, one row per RemainingsunlistReaponse.DataBean, using
 * the item_detailed layout. Each row gets the amount with 元, the remark or 备注:无, the creation
 * time, and the account type with the opponent's name in brackets when one is present. addPage and
 * resetData change the caller's list in place, and each is followed by a full refresh. Clicks on
 * any row reach onClick, which passes the view and the position stored in its tag to the
 * registered OnItemClickListener.
 */
package com.galvetor.mommystore.adapter.assetadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;

import java.util.List;

public class RemainingsunlistAdapter extends RecyclerView.Adapter<RemainingsunlistAdapter.Viewholder> implements View.OnClickListener {
    //声明消息数据适配器中数据集对象
    private List<RemainingsunlistReaponse.DataBean> typeList;
    //声明上下文对象
    private Context context;
    //声明自定义的监听接口
    private OnItemClickListener mOnItemClickListener = null;

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //创建构造函数
    public RemainingsunlistAdapter(Context context, List<RemainingsunlistReaponse.DataBean> typeList) {
        this.context = context;
        // The list is kept by reference, so page changes also show in the caller's list.
        this.typeList = typeList;
    }

    //定义方法，设置自定义监听接口
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //重写方法，设置监听的触发事件
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // When no listener is set, clicks are dropped; the tag must hold an Integer for the
            // cast to succeed.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public void addPage(List<RemainingsunlistReaponse.DataBean> list) {
        // list must not be null, because addAll is called on it without a check.
        typeList.addAll(list);
        notifyDataSetChanged();
    }

    public void resetData(List<RemainingsunlistReaponse.DataBean> list) {
        typeList.clear();
        typeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定item布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_detailed, parent, false);
        Viewholder viewholder = new Viewholder(view);
        //将创建的view注册点击事件
        view.setOnClickListener(this);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        holder.bankNumber.setText(typeList.get(position).getAmount() + "元");
        if (TextUtils.isEmpty(typeList.get(position).getRemark())) {
            holder.demo.setText("备注:无");
        } else {
            holder.demo.setText("备注:" + typeList.get(position).getRemark());
        }
        holder.time.setText(typeList.get(position).getCreateTime());
        // For example, account type X with opponent Y gives X(Y); with a null or empty opponent
        // the label is just X.
        if (TextUtils.isEmpty(typeList.get(position).getOpponentUserName())) {
            holder.text.setText(typeList.get(position).getAcctType());

        } else {
            holder.text.setText(typeList.get(position).getAcctType()  + "(" +typeList.get(position).getOpponentUserName() + ")");

        }

        // Stores the position on the item view; onClick reads it back from the tag.
        holder.item.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The adapter reports zero rows while the list is null.
        return typeList != null ? typeList.size() : 0;
    }

    /**
     * Holds the row views; ButterKnife.bind fills them through this holder's ViewBinding.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.demo)
        TextView demo;
        @BindView(R.id.bank_number)
        TextView bankNumber;
        @BindView(R.id.item)
        LinearLayout item;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
