/*
 * Shows the current user's own consign-sale entries for one goods id and lets the user cancel one
 * after confirming. onViewCreated calls getMyGuaDanList, which posts the goods id and passes the
 * parsed response to initValue. initValue replaces myguadanlist, sets a GuaDanMyAdapter, and wires
 * its item click: the click saves consignSaleId and opens a MyPopWindow whose buttons go to
 * dailogClicer. Confirming closes the popup and calls GOchedan, which posts the saved id and
 * reloads the list when the server returns code "200".
 */
package com.galvetor.mommystore.fragment.consignee;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.homeadapter.GuaDanMyAdapter;
import com.galvetor.mommystore.fragment.Basefragment;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.responsebean.GuaDanCheXiaoBean;
import com.galvetor.mommystore.responsebean.MyGuaDanListBean;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.LoadingCustom;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyselfOrderFragment extends Basefragment {
    private View view;
    private Context context;
    private ListView fragment_myself_order;
    private String goodid;
    /**
     * Replaced in full on every load; there is no paging here.
     */
    private List<MyGuaDanListBean.DataBean.ListBean> myguadanlist = new ArrayList<>();
    private TextView fragment_myself_null;
    private MyPopWindow myPopWindow;
    /**
     * Entry id from the most recent item click; GOchedan reads it after the confirm button is
     * pressed.
     */
    private String consignSaleId;
    /**
     * Created anew on each non-empty load.
     */
    private GuaDanMyAdapter guaDanMyAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_myself_order, null);
        context = getContext();
        fragment_myself_order = (ListView) view.findViewById(R.id.fragment_myself_order);
        fragment_myself_null = (TextView) view.findViewById(R.id.fragment_myself_null);
        // Requires arguments to be set; goodid stays null if the key is absent.
        if (getArguments().getString("goodid")!=null){
            goodid = getArguments().getString("goodid");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMyGuaDanList(goodid);
    }

    private void getMyGuaDanList(String goodsId) {
        // Shown on every load, including the reload after a cancel; both callbacks dismiss it.
        LoadingCustom.showProgress(context, "正在加载..");
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("goodsId", goodsId);
        params.put("goodsId", goodsId);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/getMyConsignSaleByGoodsId", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                // On failure the list keeps its earlier contents and no message is shown.
                LoadingCustom.dismissProgress();
            }

            @Override
            public void success(String data) {
                LoadingCustom.dismissProgress();
                Log.i("zzzzzz", "个人全部挂单列表：" + data);
                MyGuaDanListBean myGuaDanListBean = GsonUtil.GsonToBean(data, MyGuaDanListBean.class);
                // Each parsed response goes straight to initValue, which reads
                // getData().getList().
                initValue(myGuaDanListBean);
            }
        });
    }

    private void initValue(MyGuaDanListBean myGuaDanListBean) {
        // Clearing before addAll makes the reload after a cancel show only the server's current
        // entries.
        myguadanlist.clear();
        myguadanlist.addAll(myGuaDanListBean.getData().getList());
        if (myguadanlist.size()>0){
            fragment_myself_null.setVisibility(View.GONE);
            guaDanMyAdapter = new GuaDanMyAdapter(context, myguadanlist);
            fragment_myself_order.setAdapter(guaDanMyAdapter);
            // The callback receives the clicked view and the entry's id as a String; the view
            // becomes the popup's anchor.
            guaDanMyAdapter.setAdapterItemViewClickListener(new GuaDanMyAdapter.OnAdapterItemViewClickListener() {
                @Override
                public void onItemClickone(View view, String i) {
                    consignSaleId = i;
                    // A new popup is built on every click, with dailogClicer handling its buttons.
                    myPopWindow = new MyPopWindow(context, view, dailogClicer);
                    myPopWindow.showPopwindow("温馨提示", "您将撤销挂单，并且将发货至您的默认收货地址，此操作不可更改，是否继续？",
                            "取消", "确认");
                }
            });
        }else {
            // Only the empty-state text is shown; the list view keeps whatever adapter it already
            // had.
            fragment_myself_null.setVisibility(View.VISIBLE);
        }
    }

    //弹框点击事件
    public View.OnClickListener dailogClicer=new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Buttons are told apart by view id; clicks from any other id do nothing.
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // The popup closes before the cancel request starts, so it is not left open
                    // while the request runs.
                    myPopWindow.Close();
                    GOchedan();
                    break;
                case R.id.tv_cancle:
                    myPopWindow.Close();
                    break;
            }
        }
    };

    private void GOchedan() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        // Only the id saved at the last item click is sent.
        params.put("consignSaleId",consignSaleId);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/cancelConsignSale", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                Log.i("llllll", "errorMsg:"+errorMsg);
                // A failed request only shows the message; the list is not reloaded.
                ToastUtils.showToast(errorMsg);
            }

            @Override
            public void success(String data) {
                Log.i("llllll", data);
                GuaDanCheXiaoBean guaDanCheXiaoBean = GsonUtil.GsonToBean(data, GuaDanCheXiaoBean.class);
                // Only code "200" reloads the list; result_info is shown as a toast in either
                // case.
                if (guaDanCheXiaoBean.getResult_code().equals("200")){
                    getMyGuaDanList(goodid);
                }
                ToastUtils.showToast(guaDanCheXiaoBean.getResult_info());
            }
        });
    }
}
