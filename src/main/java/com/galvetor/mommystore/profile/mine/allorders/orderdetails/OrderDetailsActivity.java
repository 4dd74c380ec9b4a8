/*
 * Shows one order's details and wires the actions allowed for its status. start() launches the
 * screen with an order number and an order-type constant, initData() reads them and asks the
 * presenter to load the order, and the presenter answers through getOrderDetailsSuccess,
 * deleteOrderSuccess and commitReceiveSuccess. getOrderDetailsSuccess fills the views and sets up
 * the buttons for the status. For unpaid orders it also starts a timer that rewrites the countdown
 * text every second. A completed action, a cancelled consignment or a successful child result sets
 * RESULT_OK and closes the screen, so the caller can reload.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.mine.allorders.orderevaluate.OrderEvaluateActivity;
import com.galvetor.mommystore.profile.mine.allorders.seegoodposition.SeeGoodPositionActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;
import com.galvetor.mommystore.responsebean.GuaDanCheXiaoBean;
import com.galvetor.mommystore.responsebean.OrderDetailsResponse;
import com.galvetor.mommystore.utils.DateUtils;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.TextUtils;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.AlertDialog;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    /**
     * Intent extra keys written by start() and read back in initData().
     */
    private static String ORDER_NO = "orderNo";
    private static String ORDER_TYPE = "orderType";
    /**
     * Order-type values passed to start(). They decide which views are shown, which pay screen the
     * pay button opens and which deadline countTime computes. A missing extra reads as 0, which is
     * SHOP_ORDER.
     */
    public static final int SHOP_ORDER = 0;
    public static final int REPAST_ORDER = 1;
    public static final int JISHOU_ORDER = 2;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_userNameOrPhone)
    TextView tvUserNameOrPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_add_ticket)
    TextView tvAddTicket;
    @BindView(R.id.rv_showShop)
    RecyclerView rvShowShop;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_total_shop_money)
    TextView tvTotalShopMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_doneTime)
    TextView tvDoneTime;
    @BindView(R.id.bt_order2)
    TextView btOrder2;
    @BindView(R.id.bt_order1)
    TextView btOrder1;
    @BindView(R.id.bt_order3)
    TextView bt_order3;
    @BindView(R.id.ll_redPackage)
    LinearLayout redPackage;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.igv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_total_redReduceMoney)
    TextView redReduceMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Root view, used as the anchor of the consignment cancel popup.
     */
    @BindView(R.id.ll_orders_details)
    View ll_orders_details;

    private String orderNo;
    private int orderType;
    private Context context;
    private String amount;
    /**
     * At most one timer runs at a time: it is cancelled before a reload replaces it, and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    private MyPopWindow myPopWindow;
    /**
     * Consignment id, taken from the loaded order only when its status is 5, and sent by GOchedan.
     */
    private String jishouId;

    /**
     * Opens the screen for a result with request code 100. OrderType should be one of the three
     * type constants.
     */
    public static void start(Activity activity, String orderNo, int OrderType) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(ORDER_TYPE, OrderType);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {
        this.context = this;
        showTitle(R.string.title_order_details);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        orderType = getIntent().getIntExtra(ORDER_TYPE, 0);
        reFreshPage();
    }

    /**
     * Reloads through the presenter. The answer arrives in getOrderDetailsSuccess, which can
     * therefore run several times on the same views.
     */
    private void reFreshPage() {
        mPresenter.getOrderDetails(orderNo);
    }


    @Override
    protected OrderDetailsPresenter initPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void getOrderDetailsSuccess(final OrderDetailsResponse bean) {
        // A new adapter is built on every load, so a refresh replaces the store list instead of
        // adding to it.
        OrderDetailsOutterAdapter adapter = new OrderDetailsOutterAdapter(this, bean.getListStore(), R.layout.item_order_details_outter);
        adapter.setOrderType(orderType);
        switch (orderType) {
            case SHOP_ORDER:
            case JISHOU_ORDER:
                // Shop and consignment orders show the delivery contact, address and freight, and
                // get the per-store actions below. The phone number is passed through
                // TextUtils.enPhone first.
                tvUserNameOrPhone.setText(bean.getGoodsDeliveryAddressName() + "    " + TextUtils.enPhone(bean.getGoodsDeliveryAddressMobilePhone()));
                tvUserAddress.setText(bean.getAddress());
                tvFreight.setText("￥" + bean.getFreight());
                adapter.setOutterOptionListener(new OrderDetailsOutterAdapter.OutterOptionListener() {
                    @Override
                    public void commitReceive(final String orderNoZi) {
                        new AlertDialog().showAlert(OrderDetailsActivity.this, "确定要收货吗?", new AlertDialog.OptionListener() {
                            @Override
                            public void commit(DialogInterface dialogInterface) {
                                // Confirms receipt of one child order under the parent order
                                // number; success ends in commitReceiveSuccess.
                                mPresenter.commitReceive(orderNo, orderNoZi);
                                dialogInterface.dismiss();
                            }

                            @Override
                            public void cancel(DialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        });
                    }

                    @Override
                    public void seeGoodStream(String orderNo) {
                        // The parameter shadows the orderNo field. A null or empty value shows a
                        // toast and does not open the tracking screen.
                        if (orderNo == null || orderNo.length() == 0) {
                            showToast("商家未填写运单号");
                            return;
                        }
                        SeeGoodPositionActivity.startAction(OrderDetailsActivity.this, orderNo);
                    }

                    @Override
                    public void refreshPage() {
                        reFreshPage();
                    }
                });
                break;
            case REPAST_ORDER:
                // REPAST_ORDER hides the status, gift text, address, freight and address-icon
                // rows.
                llStatus.setVisibility(View.GONE);
                tvAddTicket.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llFreight.setVisibility(View.GONE);
                ivAddress.setVisibility(View.GONE);
                break;
        }
        rvShowShop.setLayoutManager(new LinearLayoutManager(this));
        // The spacing decoration is added only while no adapter is set, that is on the first load.
        // Adding it on every refresh would stack the spacing.
        if (rvShowShop.getAdapter() == null)
            rvShowShop.addItemDecoration(new SpacesItemDecoration(0, 20));
        rvShowShop.setAdapter(adapter);
        //订单状态  0=待付款 1=待发货 3=待收货 4=已完成 5=寄售单
        btOrder1.setVisibility(View.GONE);
        // All three buttons are hidden before the switch, so a reload that lands on a new status
        // does not keep the buttons from the previous one. The cases below show only what their
        // status needs.
        btOrder2.setVisibility(View.GONE);
        bt_order3.setVisibility(View.GONE);
        String status = "默认";
        // The status must be integer text. Status 2, and any value outside 0 to 5, keeps the
        // default label and shows no buttons.
        switch (Integer.parseInt(bean.getStatus())) {
            case 0:
                status = "待付款";
                btOrder1.setVisibility(View.VISIBLE);
                btOrder2.setVisibility(View.VISIBLE);
                btOrder1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shop and consignment orders open ShopsPayActivity and differ only in the
                        // last argument ("" versus "daishou"). REPAST_ORDER hands off to UIHelper
                        // with the first store's name and id, then sets RESULT_OK and closes this
                        // screen.
                        switch (orderType) {
                            case SHOP_ORDER:
                                ShopsPayActivity.startFor((Activity) context, bean.getOrderNo(), bean.getAmount() + "", "");
                                break;
                            case REPAST_ORDER:
                                UIHelper.showplummetshoppay(OrderDetailsActivity.this, bean.getOrderNo(), bean.getListStore().get(0).getStoreName(), bean.getAmount() + "", "2", bean.getListStore().get(0).getStoreId());
                                setResult(RESULT_OK);
                                finish();
                                break;
                            case JISHOU_ORDER:
                                ShopsPayActivity.startFor((Activity) context, bean.getOrderNo(), bean.getAmount() + "", "daishou");
                                break;
                        }
                    }
                });
                btOrder2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog().showAlert(OrderDetailsActivity.this, "确定要取消订单吗?", new AlertDialog.OptionListener() {
                            @Override
                            public void commit(DialogInterface dialogInterface) {
                                // Cancelling an unpaid order goes through the presenter's
                                // deleteOrder; success ends in deleteOrderSuccess.
                                mPresenter.deleteOrder(orderNo);
                                dialogInterface.dismiss();
                            }

                            @Override
                            public void cancel(DialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        });
                    }
                });

                // Cancels the timer from an earlier load, so two timers never write tvTime.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                // Runs for 60 * 1000 * 60 = 3,600,000 ms, one hour, with a tick each second. Each
                // tick recomputes the text from the order's apply time, so the timer's length only
                // limits how long updates continue.
                countDownTimer = new CountDownTimer(60 * 1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTime.setText(countTime(bean.getApplyTime()) + "自动取消");
                    }

                    @Override
                    public void onFinish() {
                        tvTime.setText("自动取消");
                    }
                }.start();

                break;
            case 1:
                status = "待发货";
                break;
            case 2:
                break;
            case 3:
                status = "待收货";
                break;
            case 4:
                status = "已完成";
                String isEvaluation;
                // Evaluation flag 1 labels the button for viewing the existing evaluation and
                // passes true to OrderEvaluateActivity. Any other value labels it for writing one
                // and passes false.
                if (bean.getEvaluation() == 1) {
                    isEvaluation = "查看评价";
                } else {
                    isEvaluation = "订单评价";
                }
                btOrder1.setText(isEvaluation);
                btOrder1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderEvaluateActivity.startForResult(OrderDetailsActivity.this, bean.getEvaluation() == 1, bean.getOrderNo());
                    }
                });
                btOrder1.setVisibility(View.VISIBLE);
                break;
            case 5:
                status = "寄售单";
                // Only bt_order3 is shown for this status. Its click opens a confirmation popup
                // whose buttons are handled by dailogClicer.
                jishouId=bean.getMyConsignSaleId();
                btOrder1.setVisibility(View.GONE);
                btOrder2.setVisibility(View.GONE);
                bt_order3.setVisibility(View.VISIBLE);
                bt_order3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myPopWindow = new MyPopWindow(context, ll_orders_details, dailogClicer);
                        myPopWindow.showPopwindow("撤单取货提醒", "您将撤销挂单，并且将发货至您的默认收货地址，此操作不可更改，是否继续？", "取消", "确认");
                    }
                });
                break;
        }
        tvOrderStatus.setText(status);
        amount = bean.getAmount();
        tvTotalShopMoney.setText("￥" + bean.getGoodsTotalAmount());
        tvTotalMoney.setText("￥" + bean.getAmount());
        tvOrderNumber.setText("订单编号: " + bean.getOrderNo());
        tvStartTime.setText("下单时间: " + bean.getApplyTime());
        tvPayTime.setText("支付时间: " + bean.getPayTime());
        tvAddTicket.setText(bean.getOrderGiftDescription());
        tvDoneTime.setText("完成时间: " + bean.getCompleteTime());
        // The amount must parse as a double. The row appears only when it is nonzero, e.g. "0.00"
        // keeps it hidden while "5.5" shows ￥5.5.
        if (Double.parseDouble(bean.getRedPocketAmount()) != 0) {
            redPackage.setVisibility(View.VISIBLE);
            redReduceMoney.setText("￥" + bean.getRedPocketAmount());
        }
    }

    /**
     * Handles clicks in the consignment popup: both buttons close it, and only confirm goes on to
     * GOchedan.
     */
    public View.OnClickListener dailogClicer = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancle:
                    myPopWindow.Close();
                    break;
                case R.id.tv_confirm:
                    myPopWindow.Close();
                    GOchedan();
                    break;
            }
        }
    };

    /**
     * Cancels the consignment sale for jishouId through MaYaHttpApiClient.aesPost, and the loader
     * is dismissed on both error and success. Result code "200" sets RESULT_OK and closes the
     * screen; any other code shows a failure toast. In both cases result_info is also shown as a
     * toast.
     */
    private void GOchedan() {
        showLoader();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("consignSaleId", jishouId);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/cancelConsignSale", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                dimissLoader();
                ToastUtils.showToast(errorMsg);
            }

            @Override
            public void success(String data) {
                dimissLoader();
                GuaDanCheXiaoBean guaDanCheXiaoBean = GsonUtil.GsonToBean(data, GuaDanCheXiaoBean.class);
                if (guaDanCheXiaoBean.getResult_code().equals("200")) {
                    ToastUtils.showToast("撤单成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast("撤单失败");
                }
                ToastUtils.showToast(guaDanCheXiaoBean.getResult_info());
            }
        });
    }

    /**
     * Both presenter success callbacks report RESULT_OK to the caller and close the screen.
     */
    @Override
    public void deleteOrderSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void commitReceiveSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result from request 102 or from the evaluation screen is passed up to this
        // screen's caller, and the screen closes.
        if (resultCode == RESULT_OK && (requestCode == 102 || requestCode == OrderEvaluateActivity.ORDER_EVALUATE_REQUEST_CODE)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //距自动取消的剩余时间
    private String countTime(String time) {
        // The current time is DateUtils.bootTime() plus the offset saved under "serverTime", which
        // must be long-number text. The sum is formatted as a date string so it can be compared
        // with the deadline.
        String cha = (String) SharedPreferencesUtil.getInstance(MyApplication.getInstance()).get("serverTime", "");
        String currentTime1 = DateUtils.stampToDate((DateUtils.bootTime() + Long.parseLong(cha)) + "");//当前时间
        String endTime1;//结束时间

        // The deadline is the apply time moved forward by DateUtils. JISHOU_ORDER uses addDateMin
        // with 5; every other type, including unknown ones, uses addDateMinut with 2.
        switch (orderType) {
            case SHOP_ORDER:
                endTime1 = DateUtils.addDateMinut(time, 2);
                break;
            case REPAST_ORDER:
                endTime1 = DateUtils.addDateMinut(time, 2);
                break;
            case JISHOU_ORDER:
                endTime1 = DateUtils.addDateMin(time, 5);
                break;
            default:
                endTime1 = DateUtils.addDateMinut(time, 2);
                break;
        }

        // Both strings are parsed with the same yyyy-MM-dd HH:mm:ss pattern. If parsing fails, the
        // stack trace is printed and that date stays null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endTime = null;
        Date startTime = null;
        try {
            endTime = sdf.parse(endTime1);
            startTime = sdf.parse(currentTime1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getDatePoor returns the remaining-time text between the two dates. The callback passed
        // to it closes this screen when DateUtils invokes it.
        return DateUtils.getDatePoor(endTime, startTime, new DateUtils.CompleteTime() {
            @Override
            public void complete() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Stopping the timer keeps onTick from writing to views after the activity is gone. The
        // popup is dismissed only if it is still showing.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (myPopWindow != null) {
            if (myPopWindow.isShowing()) {
                myPopWindow.dismiss();
                myPopWindow = null;
            }
        }
        super.onDestroy();

    }
}
