/*
 * Binds one store of an order: its name and remark, a nested list of its goods and a
 * call-the-merchant action. Each bind builds a new OrderDetailsInnerAdapter over the store's
 * goods, passes it this adapter's orderType, and gives it a listener that forwards commitReceive,
 * seeGoodStream and refreshPage to this adapter's OutterOptionListener. Tapping the call area
 * opens a confirmation dialog, and confirming opens the dialer only if the store's phone number
 * passes TextUtils.isPhone.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.OrderDetailsResponse;
import com.galvetor.mommystore.utils.TextUtils;
import com.galvetor.mommystore.widget.AlertDialog;

import java.util.List;

public class OrderDetailsOutterAdapter extends BaseRecyclerAdapter<OrderDetailsResponse.ListStoreBean> {

    /**
     * The forwarding methods in convert call this directly, so it is expected to be set before any
     * row is used.
     */
    private OutterOptionListener listener;
    /**
     * Copied into each inner adapter at bind time, so it has to be set before the rows are bound
     * to take effect.
     */
    private int orderType;

    public OrderDetailsOutterAdapter(Context context, List<OrderDetailsResponse.ListStoreBean> data,
                                     int mLayoutId) {
        super(context, data, mLayoutId);
    }

    public void setOutterOptionListener(OutterOptionListener listener) {
        this.listener = listener;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void convert(BaseRecyclerHolder holder,
                        final OrderDetailsResponse.ListStoreBean item,
                        int position, boolean isScrolling) {
        holder.setText(R.id.tv_merchant_name, item.getStoreName());
        holder.setText(R.id.merchant_review, item.getToStoreRemark());
        RecyclerView innerShopList = holder.getView(R.id.rcv_shop);
        // A fresh layout manager and inner adapter are made on every bind, so a recycled row never
        // shows the goods of the store it showed before.
        innerShopList.setLayoutManager(new LinearLayoutManager(context));
        OrderDetailsInnerAdapter innerAdapter =
                new OrderDetailsInnerAdapter(context, item.getListGoods(), R.layout.item_order_details_inner);
        innerAdapter.setOrderType(orderType);
        // Each callback is forwarded unchanged, so the outer listener gets the same id, or null,
        // that the inner adapter produced.
        innerAdapter.setInnerOptionListener(new OrderDetailsInnerAdapter.InnerOptionListener() {
            @Override
            public void commitReceive(String orderNo) {
                listener.commitReceive(orderNo);
            }

            @Override
            public void seeGoodStream(String orderNo) {
                listener.seeGoodStream(orderNo);
            }

            @Override
            public void refreshPage() {
                listener.refreshPage();
            }
        });
        innerShopList.setAdapter(innerAdapter);
        // The click handler is replaced on each bind and captures the current item, so it dials
        // that store's number.
        holder.getView(R.id.ll_call_merchant)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog().showAlert(context,
                                "确定要呼叫商家吗?",
                                new AlertDialog.OptionListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void commit(DialogInterface dialogInterface) {
                                        // The dialog is dismissed first, so it closes even when
                                        // the number fails the check below.
                                        dialogInterface.dismiss();
                                        // If the number fails the check, nothing else happens once
                                        // the dialog closes.
                                        if (TextUtils.isPhone(item.getStoreServiceTelephone())) {
                                            Uri uri = Uri.parse("tel:" + item.getStoreServiceTelephone());
                                            // ACTION_DIAL opens the dialer with the number already
                                            // filled in, and the user still has to place the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                            context.startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void cancel(DialogInterface dialogInterface) {
                                        dialogInterface.dismiss();
                                    }
                                });
                    }
                });
    }

    /**
     * Has the same three callbacks as the inner adapter's listener, so calls pass straight through
     * from the goods rows to the screen.
     */
    public interface OutterOptionListener {

        void commitReceive(String orderNo);

        void seeGoodStream(String orderNo);

        void refreshPage();
    }
}
