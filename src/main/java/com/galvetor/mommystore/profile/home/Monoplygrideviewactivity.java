/*
 * Shows a two-column, paged grid of goods for one category, fetching pages through the presenter
 * and opening a detail screen when an item is tapped. initData wires pull-to-refresh and
 * load-more, builds the adapter over an empty list, and then requests page 1. The presenter
 * answers through getmonoplyview, which replaces the data on page 1 and appends it otherwise, and
 * it or showError then stops both spinners. A RESULT_OK return from another screen reloads from
 * page 1.
 */
package com.galvetor.mommystore.profile.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.homeadapter.MonoplyRecyclerAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.profile.home.contract.MonoplygrideviewContract;
import com.galvetor.mommystore.profile.home.presenter.MonoplygrideviewPresenter;
import com.galvetor.mommystore.responsebean.Monoplytagresponse;
import com.galvetor.mommystore.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads goods for the category id passed as the "Id" extra, 10 per page. pageno is the last page
 * received (or 1 once a refresh starts), and totalPage comes from the latest response.
 */
public class Monoplygrideviewactivity extends BaseActivity<MonoplygrideviewPresenter> implements MonoplygrideviewContract.View {
    @BindView(R.id.account_gridview)
    RecyclerView accountGridview;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Load-more asks for pageno + 1.
     */
    private int pageno;
    /**
     * Page count from the latest response; it stays 0 until the first answer arrives.
     */
    private int totalPage;
    private MonoplyRecyclerAdapter monplyRecyclerAdapter ;
    private List<Monoplytagresponse.DataBean.ListBean> monoplytag;

    @Override
    protected int setContentView() {
        return R.layout.activity_monoviewgride;
    }

    @Override
    protected void initData() {
        showTitle(getIntent().getStringExtra("name"));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageno 3 and totalPage 3, no request is sent and the footer closes at once;
                // with pageno 2, page 3 is fetched. Before any response, totalPage is 0, so
                // load-more does nothing.
                if (pageno >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    mPresenter.getmonoplypresenter(getIntent().getStringExtra("Id"),pageno + 1, 10);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        accountGridview.setLayoutManager(new GridLayoutManager(this, 2));
        monoplytag = new ArrayList<>();
        monplyRecyclerAdapter = new MonoplyRecyclerAdapter(this,  monoplytag,R.layout.item_monoply_gridview);
        accountGridview.setAdapter(monplyRecyclerAdapter);
        monplyRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                String goodId = monplyRecyclerAdapter.getGoodsId(position);
                String storeType = monplyRecyclerAdapter.getStoreType(position);
                // Only store type "2" opens the consignee detail screen; any other value,
                // including null, goes to the store-type detail screen with the type passed along.
                if ("2".equals(storeType)) {
                    UIHelper.showshowConsigneeGoodDetailed(Monoplygrideviewactivity.this, goodId);
                } else {
                    UIHelper.showmonoplydetailedstoretype(Monoplygrideviewactivity.this,goodId , storeType);
                }
            }
        });
        // Runs after the list and adapter exist, because the response path writes into the
        // adapter.
        refresh();
    }
    private void refresh() {
        pageno =1;
        mPresenter.getmonoplypresenter(getIntent().getStringExtra("Id"),pageno , 10);
    }
    @Override
    protected MonoplygrideviewPresenter initPresenter() {
        return new MonoplygrideviewPresenter(this);
    }
    @Override
    public void getmonoplyview(Monoplytagresponse data, int pageNo, int pageSize) {
        List<Monoplytagresponse.DataBean.ListBean> currentShops = data.getData().getList();
        // pageno moves only when a response arrives, so after an error the next load-more retries
        // the same page.
        pageno = pageNo;
        totalPage = data.getData().getTotalPage();
        // Any page other than 1 is appended, and the empty-state view keeps its current
        // visibility.
        if (pageno != 1) {
            monplyRecyclerAdapter.addPage(currentShops);
        } else {
            // A null or empty first page shows the empty-state view.
            if (currentShops == null || currentShops.size() == 0) {
                ivNoData.setVisibility(View.VISIBLE);
            } else {
                ivNoData.setVisibility(View.GONE);
            }
            monplyRecyclerAdapter.resetData(currentShops);
        }
        // Both spinners are stopped, whichever action started the load.
        refreshSuccess();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        refreshSuccess();
    }

    /**
     * Skips the calls when the field is null, as it is after unbinding.
     */
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        if (monplyRecyclerAdapter != null) {
            monplyRecyclerAdapter.onDestory();
        }

        // Empties the list handed to the adapter after the adapter's own teardown and before the
        // base class's onDestroy.
        if (monoplytag != null && monoplytag.size() != 0) {
            monoplytag.clear();
        }
        super.onDestroy();
    }
}
