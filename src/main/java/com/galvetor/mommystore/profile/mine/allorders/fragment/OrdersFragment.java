/*
 * Shows one tab of the user's order list in a pull-to-refresh RecyclerView and handles the cancel,
 * delete and withdrawal actions on its rows. setOrderStatus turns a tab index into a server status
 * code and asks OrdersPresenter to load it. The presenter calls back getAllOrdersSuccess or
 * cancelOrderSuccess, which refill or trim OrderOutterAdapter. Row buttons reach the fragment
 * through the adapter's OptionListener: cancel and delete go through a confirm dialog and the
 * presenter, while withdrawal opens MyPopWindow and posts directly from GOchedan. The initial
 * load, pull-to-refresh and refreshPage all read the status field, so it must be set before any of
 * them reloads.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseFragment;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.responsebean.GuaDanCheXiaoBean;
import com.galvetor.mommystore.responsebean.OrdersResponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.AlertDialog;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * orders {@link Fragment}.
 */
public class OrdersFragment extends BaseFragment<OrdersPresenter> implements OrdersContract.View {

    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;
    @BindView(R.id.fragment_orders_ll)
    LinearLayout fragment_orders_ll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrderOutterAdapter adapter;
    private MyPopWindow myPopWindow;
    private Context context;

    /**
     * Server status code for this tab. Only setOrderStatus sets it, and it stays 0 until that
     * method is called with a known index.
     */
    private int status;

    /**
     * Row index of the last order sent for cancellation, which cancelOrderSuccess reads to remove
     * that row; a newer request overwrites it.
     */
    private int cancelOrderPosition;

    @Override
    public int setContentView() {
        return R.layout.fragment_orders;
    }

    @Override
    public void initData() {
        context = getContext();

    }

    /**
     * Maps a tab index to a server status and reloads: 0→9, 1→0, 2→1, 3→4, 4→5. Any other index
     * keeps the previous status and reloads with it.
     */
    public void setOrderStatus(int orderStatus) {
        switch (orderStatus) {
            case 0:
                status = 9;
                break;
            case 1:
                status = 0;
                break;
            case 2:
                status = 1;
                break;

            case 3:
                status = 4;
                break;
            case 4:
                status = 5;
                break;
            default:
                break;
        }
        // Creates a presenter on demand, so the load below never runs on a null mPresenter.
        if (mPresenter == null) mPresenter = new OrdersPresenter(this);
        // Status 5 lists come from the consignment endpoint. For example, setOrderStatus(4) sets 5
        // and calls getDSAllOrders(5), while setOrderStatus(1) sets 0 and calls getAllOrders(0).
        if (status == 5) {
            mPresenter.getDSAllOrders(status);
        } else {
            mPresenter.getAllOrders(status);
        }
    }

    @Override
    public void initView() {

        rvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the value status holds at this moment; later setOrderStatus calls
        // change the field but not this argument.
        adapter = new OrderOutterAdapter(mActivity, new ArrayList<>(), R.layout.item_orders_outter, status);
        adapter.setOptionListener(new OrderOutterAdapter.OptionListener() {
            @Override
            public void cancelOrder(String orderNo, int position, boolean isCancel) {
                // Remembered so cancelOrderSuccess knows which row to drop once the server
                // confirms.
                OrdersFragment.this.cancelOrderPosition = position;
                String content;
                // Both actions use the same presenter call; isCancel only picks the confirmation
                // text, cancel versus delete.
                if (isCancel) {
                    content = "确定要取消订单吗？";
                } else {
                    content = "确定要删除订单吗？";
                }
                new AlertDialog().showAlert(mActivity, content, new AlertDialog.OptionListener() {
                    @Override
                    public void commit(DialogInterface dialog) {
                        // Runs only when the user confirms; the cancel button just closes the
                        // dialog and sends nothing.
                        mPresenter.cancelOrder(orderNo);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel(DialogInterface dialog) {
                        dialog.dismiss();

                    }
                });
            }

            @Override
            public void chexiaoOrder(String orderNo, int position, String myConsignSaleId) {
                // One click listener serves both popup buttons and tells them apart by view id.
                // Both close the popup first, and only tv_confirm sends the withdrawal request.
                myPopWindow = new MyPopWindow(context, fragment_orders_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                //确认
                                myPopWindow.Close();

                                GOchedan(myConsignSaleId);

                                break;
                            case R.id.tv_cancle:
                                //取消
                                myPopWindow.Close();

                                break;
                            default:

                                break;
                        }
                    }
                });
                myPopWindow.showPopwindow("撤单取货提醒", "您将撤销挂单，" + "并且将发货至您的默认收货地址，此操作不可更改，是否继续？", "取消",
                        "确认");

            }

            @Override
            public void refreshPage() {
                // Reloads through getAllOrders with the current status.
                mPresenter.getAllOrders(status);
            }
        });
        rvOrders.setAdapter(adapter);

        // With no item animator, resetData and delete redraw rows without change animations.
        rvOrders.setItemAnimator(null);

        rvOrders.addItemDecoration(new SpacesItemDecoration(0, 20));

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Order types 0, 1 and 2 pass through unchanged, and any other value falls back to
                // 0. For example, a type of 7 opens the details screen with 0.
                int orderType = 0;
                switch (adapter.getOrderType(position)) {
                    case 0:
                        orderType = 0;
                        break;
                    case 1:
                        orderType = 1;
                        break;
                    case 2:
                        orderType = 2;
                        break;

                    default:
                        break;
                }

                OrderDetailsActivity.start(mActivity, adapter.getOrderNo(position), orderType);
            }
        });

        // Pull-to-refresh reloads the current status and picks the endpoint the same way as
        // setOrderStatus. Load-more is disabled below, so its callback stays empty.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (status == 5) {
                    mPresenter.getDSAllOrders(status);
                } else {
                    mPresenter.getAllOrders(status);
                }

            }
        });

        refreshLayout.setEnableLoadMore(false);


    }

    /**
     * Posts the consignSaleId to the cancelConsignSale endpoint and reports the outcome by toast.
     * A result_code of "200" counts as success and calls setOrderStatus(4), which reloads the
     * status 5 list. Any other code shows the server's result_info, and a null body or an error
     * shows the generic failure message.
     */
    private void GOchedan(String consignSaleId) {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("consignSaleId", consignSaleId);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/cancelConsignSale", map, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                Log.i("llllll", "errorMsg:" + errorMsg);
                ToastUtils.showToast("撤单失败");
            }

            @Override
            public void success(String body) {
                Log.i("llllll", body);
               
                if (body != null) {
                    GuaDanCheXiaoBean bean = GsonUtil.GsonToBean(body, GuaDanCheXiaoBean.class);
                    if (bean.getResult_code().equals("200")) {
                        ToastUtils.showToast("撤单成功");
                        setOrderStatus(4);
                    } else {
                        ToastUtils.showToast(bean.getResult_info());
                    }
                } else {
                    ToastUtils.showToast("撤单失败");
                }

            }
        });

    }

    @Override
    protected OrdersPresenter initPresenter() {
        return new OrdersPresenter(this);
    }

    @Override
    public void getAllOrdersSuccess(List<OrdersResponse> bean) {
        // Ends any running pull-to-refresh before updating the list. OrdersPresenter delivers both
        // normal and status 5 results here, so this also ends a refresh started for status 5.
        refreshSuccess();
        // A null or empty list shows the no-data image and still goes to resetData, which clears
        // the old rows.
        if (bean == null || bean.size() == 0) {
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            ivNoData.setVisibility(View.GONE);
        }
        adapter.resetData(bean);

    }

    @Override
    public void getDSAllOrdersSuccess(List<OrdersResponse> bean) {
        // Mirrors getAllOrdersSuccess but leaves the refresh indicator as it is.
        if (bean == null || bean.size() == 0) {
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            ivNoData.setVisibility(View.GONE);
        }
        adapter.resetData(bean);
    }

    @Override
    public void cancelOrderSuccess() {
        // Removes only the row saved in cancelOrderPosition instead of reloading the whole list.
        adapter.delete(cancelOrderPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the returned "index" extra is parsed as a tab index and passed to
        // setOrderStatus, which reloads that tab. A non-numeric extra makes Integer.parseInt throw
        // NumberFormatException.
        if (resultCode == mActivity.RESULT_OK) {
            setOrderStatus(Integer.parseInt(data.getStringExtra("index")));
        }
    }

    public void refreshSuccess() {
        // The null check covers refreshLayout after unbind has cleared it; finishRefresh runs only
        // while a refresh is in progress.
        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // Releases the adapter and closes the popup only if it is showing, before the base class
        // tears down.
        if (adapter != null) {
            adapter.destory();
        }
        if (myPopWindow != null && myPopWindow.isShowing()) {
            myPopWindow.dismiss();
            myPopWindow = null;
        }
        super.onDestroy();
    }

}
