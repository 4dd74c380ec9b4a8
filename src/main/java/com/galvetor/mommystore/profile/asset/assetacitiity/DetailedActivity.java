/*
 * Shows a paged list of detail records in a RecyclerView, with pull-to-refresh and load-more;
 * DetailedPresenter fetches each page and reports it back through getdata. initData requests the
 * first page and installs the refresh listener. Refresh restarts at page 1, and load-more asks for
 * currentPage + 1 until totalPage is reached. getdata builds a new adapter for page 1 and appends
 * to the existing one for later pages, so a page-1 response must arrive before any later page.
 * Each path ends in refreshSuccess, which stops the layout's refresh and load-more spinners.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.DetailedlistAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.DetailedContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.DetailedPresenter;
import com.galvetor.mommystore.responsebean.DetailedResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细
 */
public class DetailedActivity extends BaseActivity<DetailedPresenter> implements DetailedContract.View {

    @BindView(R.id.list)
    RecyclerView list;
    private List<DetailedResponse.DataBean> typeList = new ArrayList<>();
    /**
     * currentPage is the last page shown and totalPage is the page count from the latest response;
     * both start at 0.
     */
    private int currentPage,totalPage;
    private DetailedlistAdapter detailedlistAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;

    @Override
    protected int setContentView() {
        return R.layout.activity_detailedlist;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.again_give));
        // currentPage is still 0 here; getdata raises a returned page of 0 to 1, so that response
        // counts as the first page.
        mPresenter.getdata(currentPage,10);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and currentPage 3, no request is made; the toast shows
                // and the spinner is stopped instead.
                if (currentPage>=totalPage){
                    showToast("已到底");
                    refreshSuccess();
                }else
                    mPresenter.getdata(currentPage + 1, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request, so the response replaces the list rather
                // than appending to it.
                currentPage = 1;
                mPresenter.getdata(currentPage,10);
            }
        });
        refreshSuccess();
    }

    @Override
    protected DetailedPresenter initPresenter() {
        return new DetailedPresenter(this);
    }

    @Override
    public void showError(String error) {
        // Stops the spinner on error as well, otherwise the layout would stay in its loading
        // state.
        super.showError(error);
        refreshSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void getdata(int page, int pagesize, DetailedResponse detailedResponse) {
        totalPage = page;
        // Example: page 0 becomes 1, page 2 stays 2.
        currentPage = Math.max(1, page);
        totalPage =  detailedResponse.getTotalPage();
        typeList = detailedResponse.getData();
        // getData() must not return null, since toString is called on it before the size check. An
        // empty first page shows the no-data view and hides the refresh layout.
        if (currentPage != 1 || (!TextUtils.isEmpty(typeList.toString()) && typeList.size() != 0)) {
            ivNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            ivNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        // Pages after the first are appended to the adapter created by an earlier page-1 response.
        if (currentPage!=1){
            detailedlistAdapter.addPage(typeList);
        } else {
            detailedlistAdapter = new DetailedlistAdapter(this,typeList);
            list.setAdapter(detailedlistAdapter);
        }
        refreshSuccess();
        detailedlistAdapter.setOnItemClickListener(new DetailedlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int  position) {
            }
        });
        // The layout manager is set only on the first response; later responses reuse it.
        if (list.getLayoutManager() == null) {
            LinearLayoutManager  man = new LinearLayoutManager(this);
            man.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(man);
        }
    }

    /**
     * Checks for null because refreshLayout is a bound view and is null whenever the bindings are
     * not in place.
     */
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any RESULT_OK from a started activity triggers autoRefresh, which runs onRefresh and
        // reloads page 1.
        if (RESULT_OK ==resultCode){
            refreshLayout.autoRefresh();
        }
    }

}
