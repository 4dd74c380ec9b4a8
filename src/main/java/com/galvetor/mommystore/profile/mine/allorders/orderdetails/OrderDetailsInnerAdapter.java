/*
 * Binds each goods item of one store to a row showing its discount, a status label picked from the
 * numeric goods status, ship or finish time, waybill number, picture, name, description, price and
 * quantity, plus a view-logistics button and a confirm-receipt button. For status 3 with a ship
 * time, it starts a one-second CountDownTimer that rewrites the status label with the time left in
 * the 10-day window, as computed by countTime. Timers are kept in countDownCounters, keyed by the
 * status TextView's hash, so rebinding a recycled view first cancels its old timer. Button clicks
 * and the end of the window reach the caller through InnerOptionListener.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.OrderDetailsResponse;
import com.galvetor.mommystore.utils.DateUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderDetailsInnerAdapter extends BaseRecyclerAdapter<OrderDetailsResponse.ListStoreBean.ListGoodsBean> {

    /**
     * Keyed by the status TextView's hashCode, so when a holder's view is rebound the key repeats
     * and put replaces the earlier entry.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();
    private InnerOptionListener listener;
    /**
     * Only the value 1 changes anything in convert, where it hides the time, waybill and status
     * sections.
     */
    private int orderType;

    /**
     * Cancels every stored timer but leaves the entries in the array.
     */
    public void cancelAllTimers() {
        if (countDownCounters != null) {
            int length = countDownCounters.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public OrderDetailsInnerAdapter(Context context, List<OrderDetailsResponse.ListStoreBean.ListGoodsBean> data, int mLayoutId) {
        super(context, data, mLayoutId);
    }

    public void setInnerOptionListener(InnerOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, OrderDetailsResponse.ListStoreBean.ListGoodsBean item,
                        int position, boolean isScrolling) {
        // Goods status codes that the switch doesn't handle, such as 2, leave this empty, so the
        // label shows nothing.
        String status = "";
        TextView commitReceive = holder.getView(R.id.bt_order2);
        TextView tvOrderStatus = holder.getView(R.id.tv_orderStatus);
        // Hidden by default for every row; only setEnable makes it visible.
        commitReceive.setVisibility(View.GONE);
        TextView seeGood = holder.getView(R.id.tv_seeGood);
        TextView tvDiscount = holder.getView(R.id.tv_discount);
        // Shown only when the discount price is non-empty and contains a non-zero digit. For
        // example, "0" and "0.00" stay hidden.
        tvDiscount.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getDiscountPrice()) && item.getDiscountPrice().matches(".*[1-9].*")){
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText("折扣优惠: -￥" + item.getDiscountPrice());
        }
        // Cleared first so a recycled row doesn't keep an earlier time; only statuses 3 and 4 set
        // it again.
        holder.setText(R.id.tv_startTime, "");
        // Stops any timer already running on this TextView, whatever the row's status, before
        // deciding whether to start a new one.
        CountDownTimer oldTimer = countDownCounters.get(tvOrderStatus.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // A non-numeric goods status makes Integer.parseInt throw NumberFormatException out of
        // convert.
        switch (Integer.parseInt(item.getGoodsStatus())) {
            case 0:
                status = "待付款";
                break;
            case 1:
                status = "待发货";
                setEnable(seeGood, commitReceive, false, false);
                break;
            case 3:
                // The prefix is written even when the ship time is empty; the check below only
                // changes the status label.
                holder.setText(R.id.tv_startTime, "发货时间: " + item.getGoodsTrackSendTime());
                status = "待收货";
                CountDownTimer countDownTimer;
                String goodsTrackSendTime = item.getGoodsTrackSendTime();
                // With no ship time the row gets the same label as status 1, no timer starts and
                // setEnable is skipped, so the buttons keep their defaults.
                if ((goodsTrackSendTime == null) || (goodsTrackSendTime.length() == 0)) {
                    status = "待发货";
                } else {
                    // An empty result means the window has already run out, so no timer is needed.
                    String time = countTime(goodsTrackSendTime);
                    if (time.length() > 0) {
                        // Runs for up to the 10-day window with a tick every second, and stops
                        // at its end. Each tick recomputes the remaining time from the ship time
                        // rather than from millisUntilFinished.
                        countDownTimer = new CountDownTimer(10 * 24 * 60 * 60 * 1000L, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Any tick may find the window over; it then cancels the timer and
                                // writes the final label, and the return keeps the countdown text
                                // from overwriting it.
                                tvOrderStatus.clearFocus();
                                String left = countTime(item.getGoodsTrackSendTime());
                                if (left.length() == 0) {
                                    cancel();
                                    tvOrderStatus.setText("自动确认");
                                    return;
                                }
                                tvOrderStatus.setText(left + "后自动确认");
                            }

                            @Override
                            public void onFinish() {
                                tvOrderStatus.clearFocus();
                                tvOrderStatus.setText("自动确认发货");
                            }
                        }.start();
                        // Stored so that the next bind of this same TextView cancels it at the top
                        // of convert.
                        countDownCounters.put(tvOrderStatus.hashCode(), countDownTimer);
                    } else {
                        // No timer in this case; the label is set once, by the setText after the
                        // switch.
                        tvOrderStatus.clearFocus();
                        status = "自动确认";
                    }
                    // Both buttons are enabled here, whether or not a timer was started.
                    setEnable(seeGood, commitReceive, true, true);
                }
                break;
            case 4:
                holder.setText(R.id.tv_startTime, "完成时间: " + item.getGoodsTrackReceivedTime());
                status = "已完成";
                setEnable(seeGood, commitReceive, true, false);
                // setEnable has just made the confirm button visible, so it is hidden again for
                // finished goods.
                commitReceive.setVisibility(View.GONE);
                break;
            case 5:
                status = "寄售中";
                break;
        }
        // For a running countdown this sets the label for status 3 first, and the timer's ticks
        // then replace it with the remaining time.
        tvOrderStatus.setText(status);
        holder.setText(R.id.tv_orderNum, "运单号: " + item.getGoodsTrackNumber());
        holder.setImageByUrl(R.id.img_shop, item.getGoodsPicture());
        holder.setText(R.id.tv_shop_title, item.getGoodsName());
        holder.setText(R.id.tv_shop_color, item.getGoodsKidsDescription());
        holder.setText(R.id.tv_shop_money, "￥" + item.getGoodsPrice());

        setShopNumber(holder, item);
        hideLastLine(holder, position);
        initListener(commitReceive, seeGood, item);
        // orderType is set once per adapter by the outer adapter, so every row of one adapter
        // takes the same branch.
        switch (orderType){
            case 1:
                holder.getView(R.id.tv_startTime).setVisibility(View.GONE);
                holder.getView(R.id.ll_wayBillNumber).setVisibility(View.GONE);
                holder.getView(R.id.ll_orderStatus).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Handlers are set again on each bind, so they always capture the item now shown in the row.
     */
    private void initListener(TextView commitReceive, TextView seeGood,
                              final OrderDetailsResponse.ListStoreBean.ListGoodsBean item) {
        commitReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's siteUserBuyId is passed as the orderNo argument.
                listener.commitReceive(item.getSiteUserBuyId());
            }
        });
        seeGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String goodsTrackNumber = item.getGoodsTrackNumber();
                    // A tracking number of at least two characters sends the item's id as a
                    // string; a null or shorter number sends null, so the listener can tell that
                    // there is no waybill yet.
                    if (null != goodsTrackNumber && goodsTrackNumber.length() >= 2) {
                        listener.seeGoodStream(item.getSiteUserBuyId() + "");
                    } else {
                        listener.seeGoodStream(null);
                    }
                }
            }
        });
    }

    /**
     * Uses the adapter's list field; with 3 items, position 2 gets an INVISIBLE divider, which
     * still takes up its space, and positions 0 and 1 get a visible one.
     */
    private void hideLastLine(BaseRecyclerHolder holder, int position) {
        if (list.size() - 1 == position) {
            holder.getView(R.id.shop_inner_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.shop_inner_line).setVisibility(View.VISIBLE);
        }
    }

    private void setShopNumber(BaseRecyclerHolder holder,
                               OrderDetailsResponse.ListStoreBean.ListGoodsBean item) {
        // A goods number of 2 shows as "x2".
        holder.setText(R.id.tv_show_number, "x" + item.getGoodsNumber());
    }

    /**
     * Always makes both buttons visible, then picks background, text colour and the enabled flag
     * for each; both disabled states share the same drawable with white text.
     */
    private void setEnable(TextView seeGoodStream, TextView commitReceive,
                           boolean seeGoodEnable, boolean commitReceiveEnable) {
        seeGoodStream.setVisibility(View.VISIBLE);
        commitReceive.setVisibility(View.VISIBLE);
        if (seeGoodEnable) {
            seeGoodStream.setBackgroundResource(R.drawable.orders_round_rectangle);
            seeGoodStream.setTextColor(Color.BLACK);
        } else {
            seeGoodStream.setBackgroundResource(R.drawable.orders_round_rectangle_enable);
            seeGoodStream.setTextColor(Color.WHITE);
        }
        if (commitReceiveEnable) {
            commitReceive.setBackgroundResource(R.drawable.orders_round_rectangle_enabled_red);
            commitReceive.setTextColor(Color.WHITE);
        } else {
            commitReceive.setBackgroundResource(R.drawable.orders_round_rectangle_enable);
            commitReceive.setTextColor(Color.WHITE);
        }
        seeGoodStream.setEnabled(seeGoodEnable);
        commitReceive.setEnabled(commitReceiveEnable);
    }

    // Remaining time until the automatic confirmation, 10 days after shipping, measured against the server-adjusted clock
    private String countTime(String time){
        // The stored "serverTime" value is parsed as a long and added to DateUtils.bootTime(), and
        // the sum is turned into a date string to give the current time.
        String cha = (String) SharedPreferencesUtil.getInstance(MyApplication.getInstance()).get("serverTime", "");
        String currentTime = DateUtils.stampToDate(DateUtils.bootTime() + Long.parseLong(cha) + "");
        // The deadline is the ship time plus 10 days, and both strings are parsed with the same
        // yyyy-MM-dd HH:mm:ss pattern.
        String endTime1 = DateUtils.addDateDay(time, 10);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endTime = null;
        Date startTime = null;
        try {
            endTime = sdf.parse(endTime1);
            startTime = sdf.parse(currentTime);
        } catch (ParseException e) {
            // If parsing fails, the date that failed stays null and is passed to getDatePoor
            // unchanged.
            e.printStackTrace();
        }
        // The callback given to getDatePoor asks the listener, when one is set, to refresh the
        // page, and writes a log line.
        return DateUtils.getDatePoor(endTime, startTime, new DateUtils.CompleteTime() {
            @Override
            public void complete() {
                if (null != listener) {
                    listener.refreshPage();
                }
                Log.e("main","完成");
            }
        });
    }

    /**
     * Implemented by the outer adapter, which forwards each call to its own listener.
     */
    public interface InnerOptionListener {

        void commitReceive(String orderNo);

        void seeGoodStream(String orderNo);

        void refreshPage();
    }

}
