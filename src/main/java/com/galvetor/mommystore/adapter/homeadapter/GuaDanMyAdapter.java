/*
 * Lists a user's consignment orders in an AdapterView, with one row for each entry of the list
 * passed to the constructor. getView reuses rows through a holder kept in the view tag. It fills
 * in the order number, price, and start and end times, then uses the status code to choose between
 * an action view and a status label. Taps on the action view report that row's consignment id to
 * the listener set through setAdapterItemViewClickListener; if no listener is set, taps do
 * nothing.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.MyGuaDanListBean;
import com.galvetor.mommystore.utils.DateUtils;

import java.util.List;

/**
 * 发布寄卖适配器
 */
public class GuaDanMyAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is stored by reference, not copied, so it is the caller's own list that rows are
     * read from.
     */
    private List<MyGuaDanListBean.DataBean.ListBean> myguadanlist;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public GuaDanMyAdapter(Context context, List<MyGuaDanListBean.DataBean.ListBean> myguadanlist) {
        this.context = context;
        this.myguadanlist = myguadanlist;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows; getView itself does not check
        // for null.
        return (myguadanlist == null) ? 0 : myguadanlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position also serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GuaDanViewHolder guaDanViewHolder;
        // A new row is inflated once and its holder is bound and kept in the tag. A recycled
        // convertView reuses that holder, so its views are not looked up again.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_my_guadan,parent,false);
            guaDanViewHolder=new GuaDanViewHolder(convertView);
            convertView.setTag(guaDanViewHolder);
        }else{
            guaDanViewHolder= (GuaDanViewHolder) convertView.getTag();
        }
        // Every displayed field is set on each call, because a recycled row still shows the
        // previous order's values.
        MyGuaDanListBean.DataBean.ListBean listBean = myguadanlist.get(position);
        // An empty order number shows a dash instead. equals is called on the returned value, so
        // these getters must return non-null strings.
        if (listBean.getConsignSaleOrder().equals("")){
            guaDanViewHolder.my_guadan_no.setText("--");
        }else{
            guaDanViewHolder.my_guadan_no.setText(listBean.getConsignSaleOrder());
        }
        // The price is concatenated after a currency sign in its string form; for example, a price
        // of 25 shows as ￥25.
        guaDanViewHolder.my_guadan_money.setText("￥"+listBean.getConsignSalePrice());
        // An empty time shows a placeholder; otherwise DateUtils.getFormatDate3 turns the raw
        // value into display text.
        if (listBean.getConsignSaleTime().equals("")){
            guaDanViewHolder.my_guadan_start_time.setText("----");
        }else{
        guaDanViewHolder.my_guadan_start_time.setText(DateUtils.getFormatDate3(listBean.getConsignSaleTime()));}
        if (listBean.getFinishTime().equals("")){
            guaDanViewHolder.my_guadan_end_time.setText("----");
        }else {
            guaDanViewHolder.my_guadan_end_time.setText(DateUtils.getFormatDate3(listBean.getFinishTime()));}

        // Status 0 shows the clickable my_guadan_type and hides my_guadan_type_1. Statuses 1, 2
        // and 3 do the reverse and give the label a fixed text and color for each code. Any other
        // code changes neither view, so a recycled row keeps the visibility it had before.
        if (listBean.getConsignSaleStatus()==0){
            guaDanViewHolder.my_guadan_type.setVisibility(View.VISIBLE);
            guaDanViewHolder.my_guadan_type_1.setVisibility(View.GONE);
        }else if (listBean.getConsignSaleStatus()==1){
            guaDanViewHolder.my_guadan_type.setVisibility(View.GONE);
            guaDanViewHolder.my_guadan_type_1.setVisibility(View.VISIBLE);
            guaDanViewHolder.my_guadan_type_1.setText("已成交");
            guaDanViewHolder.my_guadan_type_1.setTextColor(Color.parseColor("#7AB76C"));
        }else if (listBean.getConsignSaleStatus()==2){
            guaDanViewHolder.my_guadan_type.setVisibility(View.GONE);
            guaDanViewHolder.my_guadan_type_1.setVisibility(View.VISIBLE);
            guaDanViewHolder.my_guadan_type_1.setText("被锁定");
            guaDanViewHolder.my_guadan_type_1.setTextColor(Color.parseColor("#EC8767"));
        }else if (listBean.getConsignSaleStatus()==3){
            guaDanViewHolder.my_guadan_type.setVisibility(View.GONE);
            guaDanViewHolder.my_guadan_type_1.setVisibility(View.VISIBLE);
            guaDanViewHolder.my_guadan_type_1.setText("已取货");
            guaDanViewHolder.my_guadan_type_1.setTextColor(Color.parseColor("#EC8767"));
        }
        // A new listener is attached on every call so that it captures this call's position;
        // position is declared final so the anonymous class can use it.
        guaDanViewHolder.my_guadan_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取寄卖订单Id
                String consignOrderId = myguadanlist.get(position).getConsignSaleId();
                // The id is read from the list at click time, so it reflects the list's contents
                // when tapped, not when bound.
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClickone(view, consignOrderId);
                }
            }
        });
        return convertView;
    }
    //接口回调把数据放在方法中去
    public interface  OnAdapterItemViewClickListener{
        void onItemClickone(View view, String consignSaleId);
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener adapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = adapterItemViewClickListener;
    }
    /**
     * The constructor binds the six annotated fields from the row view through ButterKnife, so
     * item_my_guadan must contain every one of these ids.
     */
    class GuaDanViewHolder {

        @BindView(R.id.my_guadan_no)
        TextView my_guadan_no;
        @BindView(R.id.my_guadan_money)
        TextView my_guadan_money;
        @BindView(R.id.my_guadan_start_time)
        TextView my_guadan_start_time;
        @BindView(R.id.my_guadan_end_time)
        TextView my_guadan_end_time;
        @BindView(R.id.my_guadan_type)
        TextView my_guadan_type;
        @BindView(R.id.my_guadan_type_1)
        TextView my_guadan_type_1;

        public GuaDanViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
