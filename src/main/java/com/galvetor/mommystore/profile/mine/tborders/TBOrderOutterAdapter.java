/*
 * Renders each TB order row: the trade id as a header, a status label coloured by the status code,
 * the product picture and title, and, for orders not yet settled or refunded, an expected
 * settlement date. convert fills one row and calls statusColor for the label colour. Both switch
 * on the same status string, so a new code has to be added to both.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TBOrderOutterAdapter extends BaseRecyclerAdapter<TBOrderBean.ListBean>{
     /**
      * One formatter is shared by every row, and parse(String) reads only the leading
      * year-month-day part of the earning time.
      */
     SimpleDateFormat sdr = new   SimpleDateFormat( "yyyy-MM-dd" );
    public TBOrderOutterAdapter(Context context, List<TBOrderBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, TBOrderBean.ListBean item, int position, boolean isScrolling) {
        holder.setText(R.id.tv_merchantName,"订单号: "+item.getTradeId());
        // Cleared first because rows are reused, so a settled order would otherwise keep an
        // earlier row's date text.
        holder.setText(R.id.tv_shopNumberOrPrice,"");
        String status = "";
        String orderStatus = item.getStatus();
        // A null status throws here, since a switch on a null String raises NullPointerException.
        // Codes other than 0 to 3 get the same label as 0.
        switch (orderStatus)
        {
            case "0":
                status="待结算";
                break;
            case "1":
                status="结算成功";
                break;
            case "2":
                status="结算失败";
                break;
            case "3":
                status="不予结算:订单退款/售后";
                break;
            default:
                status="待结算";
                break;
        }
        TextView view = (TextView) holder.getView(R.id.tv_order_status);
        statusColor(view,orderStatus);
        view.setText(status);

        // Settled or refunded orders show no expected settlement date
        if (!"1".equals(orderStatus) && !"3".equals(orderStatus))
        {
            String earningTime = item.getEarningTime();
            if (earningTime!=null && earningTime.length()!=0)
            {
                try
                {


                    Date date = sdr.parse(earningTime);
                    Calendar cd=Calendar.getInstance();
                    cd.setTime(date);
                    // Adds one month to the earning date. Calendar.MONTH is zero-based, hence the
                    // +1 when displayed. An earning date in November gives MONTH 11, shown as
                    // month 12, and one in December rolls over to January of the next year.
                    cd.add(Calendar.MONTH,1);
                    holder.setText(R.id.tv_shopNumberOrPrice,"预计结算日:"+cd.get(Calendar.YEAR)+"年"+(cd.get(Calendar.MONTH)+1)+"月25日");
                }catch (Exception e)
                {
                    // An unparseable earning time leaves the date text empty, as set above.
                    e.printStackTrace();
                }

            }
        }
        holder.setImageByUrl(R.id.iv_shopHeader,item.getPictUrl());
        holder.setText(R.id.tv_shopTitle,item.getItemTitle());

    }

    private void statusColor(TextView tv, String orderStatus) {
        // Codes outside 0 to 3 stay black, while the label treats them as 0.
        int color = Color.BLACK;
        switch (orderStatus)
        {
            case "0":
                color = Color.parseColor("#ffa500");
                break;
            case "1":
                color = Color.GREEN;
                break;
            case "2":
            case "3":
                color = Color.RED;
                break;
        }
        tv.setTextColor(color);
    }
}
