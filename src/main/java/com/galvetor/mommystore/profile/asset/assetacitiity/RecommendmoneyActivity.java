/*
 * Shows the paged "推荐奖励" records. The presenter fetches pages of 10 with "23" as the last
 * argument, and the rows go into a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh
 * reloads page 1, and load-more asks for currentPage + 1 until currentPage reaches totalPage, both
 * taken from the last response in getdata. getdata either rebuilds the adapter for page 1 or
 * appends to it, keeping allRows in step so that a click position maps to the right record.
 * showError and every response end the refresh or load spinner.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.RemainingsunlistAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RecommendmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.RecommendmoneyPresenter;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;
import com.galvetor.mommystore.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendmoneyActivity extends BaseActivity<RecommendmoneyPresenter> implements RecommendmoneyContract.View{


    @BindView(R.id.list)
    RecyclerView         list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout   refreshLayout;
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;
    /**
     * Both page counters come from each response and start at 0. A load-more before any response
     * finds 0 >= 0, shows "已到底" and requests nothing.
     */
    private int currentPage;
    private int totalPage;
    private RemainingsunlistReaponse remainingsunlistReaponse1;
    /**
     * Rows of the latest page only.
     */
    private List<RemainingsunlistReaponse.DataBean> lists= new ArrayList<>();
    /**
     * Rows of every loaded page in adapter order; item click positions index this list.
     */
    private List<RemainingsunlistReaponse.DataBean> allRows = new ArrayList<>();
    RemainingsunlistAdapter remainingsunlistAdapter;


    @Override
    protected int setContentView() {
        return R.layout.activity_banklist;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("推荐奖励");
        mPresenter.getdata(1,10,"23");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 of 3 it requests page 3; at page 3 of 3 it shows the toast
                // and stops the spinner instead.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    mPresenter.getdata(currentPage + 1, 10,"23");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // currentPage is reset before the reply, so a load-more started in between asks
                // for page 2.
                currentPage = 1;
                mPresenter.getdata(1,10,"23");
            }

        });
        // Ends any spinner; the adapter shows the empty lists until the first page arrives.
        refreshSuccess();
        remainingsunlistAdapter = new RemainingsunlistAdapter(this, lists);
        list.setAdapter(remainingsunlistAdapter);
    }


    @Override
    protected RecommendmoneyPresenter initPresenter() {
        return new RecommendmoneyPresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void showError(String error) {
        super.showError(error);
        refreshSuccess();
    }

    public void refreshSuccess() {
        // The null check makes this do nothing when the layout field is not bound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //提交成功返回，刷新
        if (RESULT_OK == resultCode)
            refreshLayout.autoRefresh();
    }

    @Override
    public void getdata(int page, int pagesize, RemainingsunlistReaponse remainingsunlistReaponse) {
        refreshSuccess();
        totalPage = page;
        // Both counters are read from the response; the page argument does not decide which branch
        // runs below.
        currentPage = remainingsunlistReaponse.getPageNo();
        totalPage = remainingsunlistReaponse.getTotalPage();
        remainingsunlistReaponse1 = remainingsunlistReaponse;
        lists = remainingsunlistReaponse.getData();
        if (lists == null) {
            lists = new ArrayList<>();
        }
        Log.d("DETAIL",lists.toString());
        // A null or empty first page hides the list and shows the no-data view.
        if (currentPage == 1 && lists.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            ivNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Later pages are appended to the adapter and to allRows; page 1 rebuilds both, so a
        // refresh drops pages loaded earlier. Example: 10 rows on page 1, then 4 on page 2, give
        // allRows 14 entries, and position 12 opens the third row of page 2.
        if (currentPage != 1) {
            remainingsunlistAdapter.addPage(lists);
            allRows.addAll(lists);
        } else {
            allRows = new ArrayList<>(lists);
            remainingsunlistAdapter = new RemainingsunlistAdapter(this, lists);
            list.setAdapter(remainingsunlistAdapter);
        }
        // Set again after every response, because page 1 replaces the adapter that held the old
        // listener.
        remainingsunlistAdapter.setOnItemClickListener(new RemainingsunlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes allRows, which holds the rows of all loaded pages. The detail opens
                // with mode "2".
                UIHelper.showrdetailedevent(RecommendmoneyActivity.this, allRows.get(position).getLogId(), "2");
            }
        });
        remainingsunlistAdapter.notifyDataSetChanged();
        // A new vertical layout manager is attached on every response.
        LinearLayoutManager man = new LinearLayoutManager(this);
        man.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(man);
    }

}
