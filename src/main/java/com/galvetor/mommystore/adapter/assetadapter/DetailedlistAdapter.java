/*
 * Shows detail records in a RecyclerView, one row per DetailedResponse.DataBean, with the amount,
 * remark, creation time and a type label. The adapter holds the caller's list and changes it in
 * place: addPage appends and resetData replaces the contents, and each is followed by a full
 * refresh. onCreateViewHolder registers the adapter itself as the click listener on every row.
 * onClick then forwards the position stored in the view's tag to the listener set through
 * setOnItemClickListener.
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
import com.galvetor.mommystore.responsebean.DetailedResponse;

import java.util.List;

public class DetailedlistAdapter extends RecyclerView.Adapter<DetailedlistAdapter.ViewHolder> implements View.OnClickListener {
    private List<DetailedResponse.DataBean> typeList;
    private Context context;
    //声明自定义的监听接口
    private OnItemClickListener mOnItemClickListener = null;
    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //创建构造函数
    public DetailedlistAdapter(Context context,List<DetailedResponse.DataBean> typeList) {
        this.context = context;
        // The list is kept by reference, so addPage and resetData also change the caller's list.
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
            // The position comes from the view's tag, which must hold an Integer for the unboxing
            // cast to succeed.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }
    public void addPage(List<DetailedResponse.DataBean> list) {
        // A null page is ignored, and the list and display stay unchanged.
        if(list!=null){
            typeList.addAll(list);

            notifyDataSetChanged();
        }

    }
    public void resetData(List<DetailedResponse.DataBean> list){
        // list must not be null here, because addAll is called on it without a check.
        typeList.clear();
        typeList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定item布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_detailed, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        //将创建的view注册点击事件
        view.setOnClickListener(this);
        return viewholder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bankNumber.setText(typeList.get(position).getAmount() +"元");
        // A null or empty remark falls back to 内容:无.
        if(TextUtils.isEmpty(typeList.get(position).getRemark())){
            viewHolder.demo.setText("内容:无");
        }else {
            viewHolder.demo.setText("内容:" +typeList.get(position).getRemark());
        }
        viewHolder.time.setText( typeList.get(position).getCreateTime());
        // Types other than 1 and 2 leave the label untouched, so it keeps whatever text the view
        // held before.
        if(typeList.get(position).getType()==1){
            viewHolder.text.setText("消费");
        }else if(typeList.get(position).getType()==2){
            viewHolder.text.setText("其他");
        }
        // Stores the position on the item view so that a click can report it.
        viewHolder.item.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return typeList !=null? typeList.size() : 0;
    }


    /**
     * Holds the five row views; ButterKnife.bind fills them through this holder's ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.demo)
        TextView demo;
        @BindView(R.id.bank_number)
        TextView bankNumber;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.item)
        LinearLayout item;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
