/*
 * Binds each order to a card whose label, buttons and countdown depend on the order's status code,
 * and nests an OrdersInnerAdapter list of the order's goods. The adapter makes no server calls
 * itself: cancelling, deleting and the chexiaoOrder action go through an OptionListener set by the
 * host, while paying and rating start other activities. Unpaid orders get a CountDownTimer stored
 * in countDownCounters under the hash of their time TextView. Rebinding that view, deleting the
 * row, or calling cancelAllTimers or destory stops the timer. countTime estimates server time from
 * a saved offset to produce the remaining-time text.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.profile.mine.allorders.orderevaluate.OrderEvaluateActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;
import com.galvetor.mommystore.responsebean.OrdersResponse;
import com.galvetor.mommystore.utils.DateUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.recycler.MeasureRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderOutterAdapter extends BaseRecyclerAdapter<OrdersResponse> {

    private LinearLayout ll_orders_page;
    private MyPopWindow myPopWindow;

    private OptionListener optionListener;

    public OrderOutterAdapter(Context context, List<OrdersResponse> list, int itemLayoutId ,int from) {
        super(context, list, itemLayoutId);
        this.from = from;
    }
    /**
     * Implemented by the host. isCancel is true for the unpaid-order cancel button and false for
     * the delete icon on completed orders, and refreshPage is requested when a payment deadline
     * passes.
     */
    public interface OptionListener {
        void cancelOrder(String orderNo, int position, boolean isCancel);

        void refreshPage();

        void chexiaoOrder(String orderNo, int position, String chexiaoOrder);
    }

    /**
     * Both getters read from the bound list, so position must be a current adapter index.
     */
    public String getOrderNo(int position) {
        return list.get(position).getOrderNo();
    }

    public int getOrderType(int position) {
        return list.get(position).getOrderType();
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Besides removing the row, this stops the countdown of the unpaid order that was last
     * cancelled: cancel holds that row's time TextView, whose hash is the timer's key. After a
     * delete from the completed-order icon, cancel is null and no timer is touched.
     */
    @Override
    public void delete(int position) {
        super.delete(position);
        if (cancel != null) {
            CountDownTimer countDownTimer = countDownCounters.get(cancel.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }

    /**
     * Handles the two popup buttons; each one only closes myPopWindow.
     */
    public View.OnClickListener dailogClicer = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancle:
                    myPopWindow.Close();
                    break;
                case R.id.tv_confirm:
                    myPopWindow.Close();

                    break;
            }
        }
    };
    /**
     * The cancel button sets this to the row's countdown view and the delete icon sets it to null;
     * delete reads it.
     */
    TextView cancel;
    private int from;

    /**
     * Both this method and YScanselOrder do nothing when no OptionListener has been set.
     */
    private void cancelOrder(final OrdersResponse item, final int position, final boolean isCancel) {
        if (optionListener != null) {
            optionListener.cancelOrder(item.getOrderNo(), position, isCancel);
        }
    }

    private void YScanselOrder(final OrdersResponse item, final int position, String chexiaoOrder) {
        if (optionListener != null) {
            optionListener.chexiaoOrder(item.getOrderNo(), position, chexiaoOrder);
        }
    }



    /**
     * A new inner adapter is created on every bind, so the nested list always shows the goods of
     * the item being bound.
     */
    private void initShops(BaseRecyclerHolder holder, OrdersResponse item, final int position) {
        MeasureRecyclerView measureRecycler = holder.getView(R.id.rv_shops);
        measureRecycler.setLayoutManager(new LinearLayoutManager(context));
        OrdersInnerAdapter innerAdapter = new OrdersInnerAdapter(context, item.getList(), R.layout.item_order_inner);
        measureRecycler.setAdapter(innerAdapter);
        // 单条商品的点击，按所在订单的位置回调
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position1) {
                // Ignores the tapped goods index position1 and reports the outer order's position,
                // so a tap on any product acts like a tap on the whole order.
                listener.onItemClick(recyclerView, view, position);
            }
        });

    }

    /**
     * Estimates the current server time as DateUtils.bootTime() plus the saved serverTime offset,
     * which must be stored as a numeric string or Long.parseLong throws. The payment deadline is
     * derived from the first goods entry's apply time. DateUtils.getDatePoor then returns the
     * remaining text and gets a callback that asks the host to refresh.
     */
    private String countTime(OrdersResponse item) {
        //拿到本地开机时间+本地和服务器的时间差,得到服务器的时间
        String cha = (String)(SharedPreferencesUtil.getInstance(context).get("serverTime", ""));

        String bootTime = DateUtils.stampToDate((DateUtils.bootTime() + Long.parseLong(cha)) + "");
        String endTime1;
        //根据订单类型计算支付截止时间
        if(item.getList().size() != 0){
            // Order types 0 and 1, and any unknown type, pass 2 to addDateMinut; type 2 instead
            // passes 5 to addDateMin.
            switch (item.getOrderType()) {
                case 0:
                    endTime1 = DateUtils.addDateMinut(item.getList().get(0).getApplyTime(), 2);
                    break;
                case 1:
                    endTime1 = DateUtils.addDateMinut(item.getList().get(0).getApplyTime(), 2);
                    break;
                case 2:
                    endTime1 = DateUtils.addDateMin(item.getList().get(0).getApplyTime(), 5);
                    break;
                default:
                    endTime1 = DateUtils.addDateMinut(item.getList().get(0).getApplyTime(), 2);
                    break;
            }
        } else {
            // With no goods, a fixed reference time is used in place of an apply time.
            endTime1 = DateUtils.addDateMinut("2016-09-27 13:45:52", 2);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endTime = null;
        Date startTime = null;
        // If either string fails to parse, the exception is only printed, and a null Date goes on
        // to getDatePoor.
        try {
            endTime = sdf.parse(endTime1);
            startTime = sdf.parse(bootTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //计算距截止时间的剩余时间，到期时刷新页面
        String time = DateUtils.getDatePoor(endTime, startTime, new DateUtils.CompleteTime() {
            @Override
            public void complete() {
                if (optionListener != null) {
                    optionListener.refreshPage();
                }
            }
        });

        return time;
    }

    /**
     * Keyed by a TextView's hashCode, so each time view has at most one stored timer; a recycled
     * holder maps to the same key, and put replaces the older entry.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    /**
     * Cancels every stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
    /**
     * Every optional control is hidden first, because holders are recycled and a previous order's
     * buttons or countdown must not show through; each status case then shows only its own
     * controls.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, final OrdersResponse item, final int position, boolean isScrolling) {
        String orderStatus;
        // Status 5 shows a fixed shop name instead of the order number.
        if (item.getStatus() == 5) {
            holder.setText(R.id.tv_merchantName, "示例商铺");
        } else {
            holder.setText(R.id.tv_merchantName, "订单号: " + item.getOrderNo());
        }

        ll_orders_page = holder.getView(R.id.ll_orders_page);
        holder.getView(R.id.iv_delete).setVisibility(View.GONE);
        TextView btOrder2 = holder.getView(R.id.bt_order2);
        final TextView btOrder1 = holder.getView(R.id.bt_order1);
        TextView btOrder3 = holder.getView(R.id.bt_order3);
        ImageView order_title_img = holder.getView(R.id.order_title_img);
        btOrder1.setVisibility(View.GONE);
        btOrder2.setVisibility(View.GONE);
        btOrder3.setVisibility(View.GONE);
        order_title_img.setVisibility(View.GONE);
        final TextView backTime = holder.getView(R.id.tv_time);
        backTime.setVisibility(View.GONE);
        // A recycled time view may still be driven by an older order's timer; cancelling it before
        // the switch keeps two timers from writing to the same view.
        CountDownTimer countDownTimer = countDownCounters.get(backTime.hashCode());
        //取消该视图上已有的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        switch (item.getStatus()) {
            case 0:
                orderStatus = "等待支付";
                btOrder1.setVisibility(View.VISIBLE);
                btOrder2.setVisibility(View.VISIBLE);
                btOrder3.setVisibility(View.GONE);
                backTime.setVisibility(View.VISIBLE);
                String time = countTime(item);

                if (time.length() > 0) {
                    // Starts only when countTime returns text. The timer runs for up to one hour
                    // (1*60*60*1000 = 3,600,000 ms), ticking every 1000 ms. Each tick calls
                    // countTime again rather than counting down, so the text follows the estimated
                    // server clock.
                    countDownTimer = new CountDownTimer(1 * 60 * 60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            backTime.setText(countTime(item) + "自动取消");
                        }

                        @Override
                        public void onFinish() {
                            backTime.setText("自动取消");
                        }
                    }.start();
                    countDownCounters.put(backTime.hashCode(), countDownTimer);
                } else {
                    backTime.setText("未支付自动取消");
                }
                backTime.setText("未支付自动取消");
                btOrder2.setText("取消订单");
                btOrder1.setText("前往支付");
                //取消订单
                btOrder2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers this row's time view so that a later delete(position) can find
                        // and stop its timer.
                        cancel = backTime;
                        cancelOrder(item, position, true);
                    }
                });
                //前往支付
                btOrder1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order type picks the payment path. Types 0 and 2 open
                        // ShopsPayActivity, with type 2 adding "daishou". Type 1 calls
                        // UIHelper.showplummetshoppay with the first goods entry's name and id and
                        // "2". Any other type does nothing.
                        switch (item.getOrderType()) {
                            case 0:
                                ShopsPayActivity.startFor((Activity) context, item.getOrderNo(), item.getAmount() + "", "");
                                break;
                            case 1:
                                UIHelper.showplummetshoppay((Activity) context, item.getOrderNo(), item.getList().get(0).getName(), item.getAmount() + "", "2", item.getList().get(0).getId());
                                break;
                            case 2:
                                ShopsPayActivity.startFor((Activity) context, item.getOrderNo(), item.getAmount() + "", "daishou");
                                break;
                        }
                    }
                });


                break;
            // Statuses 1 and 3 only change the label, so every button stays hidden; status 2 has
            // no case and falls to default.
            case 1:
                orderStatus = "等待发货";
                break;
            case 3:
                orderStatus = "待收货";
                break;
            case 4:
                orderStatus = "交易成功";
                String isEvaluation;
                // The same check, evaluation == 1, chooses both the button text and the boolean
                // passed to OrderEvaluateActivity.startForResult.
                if (item.getEvaluation() == 1) {
                    isEvaluation = "查看评价";
                } else {
                    isEvaluation = "订单评价";
                }
                btOrder1.setText(isEvaluation);
                btOrder1.setVisibility(View.VISIBLE);
                btOrder1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderEvaluateActivity.startForResult((Activity) context, item.getEvaluation() == 1, item.getOrderNo());
                    }
                });
                holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing cancel keeps delete from stopping a timer that belongs to
                        // another row.
                        cancel = null;
                        cancelOrder(item, position, false);
                    }
                });
                break;
            case 5:
                orderStatus = "寄售单";
                order_title_img.setVisibility(View.VISIBLE);
                btOrder3.setVisibility(View.VISIBLE);
                btOrder3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the first goods entry's MyConsignSaleId as chexiaoOrder, so this
                        // needs at least one goods entry.
                        YScanselOrder(item, position, item.getList().get(0).getMyConsignSaleId());


                    }
                });
                break;
            default:
                orderStatus = "默认状态";

        }
        holder.setText(R.id.tv_order_status, orderStatus);

        // Summary line; for example, num 3 and amount 59.9 give "共3件   共59.9元".
        holder.setText(R.id.tv_shopNumberOrPrice, "共" + item.getNum() + "件   共" + item.getAmount() + "元");
        initShops(holder, item, position);
    }

    /**
     * Empties the shared list and cancels every countdown, so no timer keeps writing to views
     * after the list is gone.
     */
    public void destory() {
        if (list != null && list.size() != 0) {
            list.clear();
        }
        cancelAllTimers();
    }
}
