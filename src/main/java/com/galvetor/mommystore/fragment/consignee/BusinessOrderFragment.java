/*
 * Shows a paged list of consign-sale entries for one goods id, loaded with
 * MaYaHttpApiClient.aesPost and shown in a MyListView inside a SmartRefreshLayout. onCreateView
 * binds the views and reads the "goodid" argument. onViewCreated starts the first load and
 * registers the refresh and load-more gestures. getGuaDanList handles every request: on success it
 * takes currentPage and totalPage from the response, and guadanValue then merges the rows into
 * guadanlist and sets a new adapter. Both callbacks call finshRefresh, so the spinner stops
 * whether the request succeeds or fails.
 */
package com.galvetor.mommystore.fragment.consignee;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.homeadapter.GuaDanAdapter;
import com.galvetor.mommystore.fragment.Basefragment;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.responsebean.GuaDanListBean;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.view.MyListView;
import com.galvetor.mommystore.widget.LoadingCustom;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class BusinessOrderFragment extends Basefragment {
    private View view;
    private Context context;
    private MyListView fragment_business_order;
    private String goodid;
    /**
     * Rows build up across pages and are cleared only when the server's returned pageNo is 1.
     */
    private List<GuaDanListBean.DataBean.ListBean> guadanlist = new ArrayList<>();
    private TextView fragment_business_order_null;
    /**
     * Both start at 0 and change only when a response has result_code "200": currentPage takes the
     * server's pageNo, totalPage its page count.
     */
    private int currentPage, totalPage;
    /**
     * Page size sent with every request, including refresh and load-more.
     */
    private int onPageNumber = 10;
    private SmartRefreshLayout fragment_business_refresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_business_order, null);
        context = getContext();
        fragment_business_order = (MyListView) view.findViewById(R.id.fragment_business_order);
        fragment_business_refresh = (SmartRefreshLayout) view.findViewById(R.id.fragment_business_refresh);
        fragment_business_order_null = (TextView) view.findViewById(R.id.fragment_business_order_null);
        // Requires arguments to be set, since getArguments() is dereferenced directly; goodid
        // stays null if the key is absent.
        if (getArguments().getString("goodid")!=null){
            goodid = getArguments().getString("goodid");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown once here; either callback of the first request dismisses it.
        LoadingCustom.showProgress(context,"加载中");
        // The first request sends pageNo 0, currentPage's default; the user id comes from the
        // stored user, which must be non-null.
        getGuaDanList(goodid,SharedPreferencesUtil.getInstance(context).getUser().getUserId(),currentPage,onPageNumber);
        fragment_business_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and currentPage 3, no request is made and only the
                // animation is ended. Before the first success both values are 0, so load-more
                // stops here.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    finshRefresh();
                    return;
                }
                // Asks for the next page, and success then replaces currentPage with the server's
                // pageNo.
                getGuaDanList(goodid,SharedPreferencesUtil.getInstance(context).getUser().getUserId(),currentPage + 1,onPageNumber);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting 1 before the request makes a refresh fetch the first page; the success
                // handler then overwrites it with the server's pageNo.
                currentPage = 1;
                getGuaDanList(goodid,SharedPreferencesUtil.getInstance(context).getUser().getUserId(),currentPage,onPageNumber);
            }
        });
    }

    private void getGuaDanList(String goodsId, String userid, int pageNo,int pageSize) {
        // Built fresh per call; TreeMap keeps the keys sorted by name.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("goodsId", goodsId);
        params.put("userId", userid);
        params.put("pageNo", ""+pageNo);
        params.put("pageSize", ""+pageSize);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/getAllConsignSaleByGoodsId", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                LoadingCustom.dismissProgress();
                // On failure the paging state is left as it was, so the next load-more asks for
                // the same page again.
                finshRefresh();
                Log.i("gongsiguandan", errorMsg);
            }

            @Override
            public void success(String data) {
                Log.i("gongsiguandan", data);
                LoadingCustom.dismissProgress();
                finshRefresh();
                GuaDanListBean guaDanListBean = GsonUtil.GsonToBean(data, GuaDanListBean.class);
                // Only code "200" updates paging and the list; any other code shows result_info
                // when present and changes nothing else.
                if (guaDanListBean.getResult_code().equals("200")){
                    totalPage = guaDanListBean.getData().getTotalPage();
                    currentPage = guaDanListBean.getData().getPageNo();
                    guadanValue(guaDanListBean);
                } else {
                    if (guaDanListBean.getResult_info() != null) {
                        showToast(guaDanListBean.getResult_info());
                    }
                }
            }
        });
    }


    private void guadanValue(GuaDanListBean guaDanListBean) {
        // Example: page 1 brings 10 rows and page 2 brings 4, giving 14 rows; a later refresh back
        // to page 1 starts again from its rows only.
        if (currentPage == 1) {
            guadanlist.clear();
        }
        guadanlist.addAll(guaDanListBean.getData().getList());
        if (guadanlist.size()>0){
            fragment_business_order_null.setVisibility(View.GONE);
            GuaDanAdapter guaDanAdapter = new GuaDanAdapter(context, guadanlist);
            fragment_business_order.setAdapter(guaDanAdapter);
        }else {
            // An adapter is set even when the list is empty, so rows left over from before a
            // refresh that returns nothing stop showing.
            fragment_business_order.setAdapter(new GuaDanAdapter(context, guadanlist));
            fragment_business_order_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the load-more and refresh animations, because one request method serves both
     * gestures and nothing records which one started it.
     */
    private void finshRefresh() {
        if (fragment_business_refresh != null) {
            fragment_business_refresh.finishLoadMore();
            fragment_business_refresh.finishRefresh();
        }
    }
}
