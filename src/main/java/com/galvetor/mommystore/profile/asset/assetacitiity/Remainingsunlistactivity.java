/*
 * Shows a paged list of account-detail records with pull-to-refresh and load-more, ten rows per
 * request, always with type code "1". initData sends a first request and wires the
 * SmartRefreshLayout listeners, which call presenter getdata with the page number. The presenter
 * answers through the view method getdata, which takes the current and total page from the
 * response, switches between the list and the empty-state view, and either replaces the adapter or
 * appends to it. refreshSuccess stops both spinners after a success or an error, and a RESULT_OK
 * return from any launched screen reloads from the top.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.RemainingsunlistseeAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.RemainingsunlistContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.RemainingsunlistPresenter;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;
import com.galvetor.mommystore.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Remainingsunlistactivity extends BaseActivity<RemainingsunlistPresenter> implements RemainingsunlistContract.View {

    /**
     * Starts empty so the first adapter has something to show; getdata then replaces it with the
     * latest response's rows only, so it never holds the accumulated pages.
     */
    private List<RemainingsunlistReaponse.DataBean> lists = new ArrayList<>();

    @BindView(R.id.list)
    ListView list;
    /**
     * Rebuilt each time a response reports page 1, so any reference to an older adapter goes
     * stale.
     */
    RemainingsunlistseeAdapter remainingsunlistAdapter;

    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Both start at 0 and are then overwritten from each response, so paging follows what the
     * server reports rather than local counting.
     */
    private int currentPage, totalPage;

    /**
     * Keeps the most recent response; the shown code only writes it.
     */
    private RemainingsunlistReaponse remainingsunlistReaponse1;

    @Override
    protected int setContentView() {
        return R.layout.activity_remainingsunlist;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("账户明细");
        // Runs before the listeners are set, with currentPage still 0.
        mPresenter.getdata(currentPage, 10,"1");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a response with pageNo 3 and totalPage 3 gives a toast and no request,
                // and refreshSuccess is still needed so the load-more footer stops spinning.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    // Next page: with currentPage at 2, page 3 is requested.
                    mPresenter.getdata(currentPage + 1, 10,"1");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the reply take the replace branch in getdata, which drops the rows
                // already loaded.
                currentPage = 1;
                mPresenter.getdata(1, 10,"1");
            }
        });
        // autoRefresh shows the refresh header and fires onRefresh, which requests page 1 again.
        refreshLayout.autoRefresh();


        // Attaches an adapter over the empty list so the ListView is not adapter-less before the
        // first reply.
        remainingsunlistAdapter = new RemainingsunlistseeAdapter(this,lists);
        list.setAdapter(remainingsunlistAdapter);

    }


    @Override
    protected RemainingsunlistPresenter initPresenter() {
        return new RemainingsunlistPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void getdata(int page, int pagesize, RemainingsunlistReaponse remainingsunlistReaponse) {
        // The spinners are stopped before anything else, so both refresh and load-more end on
        // every reply.
        refreshSuccess();
        totalPage = page;
        currentPage = remainingsunlistReaponse.getPageNo();
        totalPage = remainingsunlistReaponse.getTotalPage();

        remainingsunlistReaponse1 = remainingsunlistReaponse;
        lists = remainingsunlistReaponse.getData();
        // A null or empty page hides the whole refresh layout with its list and shows the no-data
        // view; this happens for an empty later page as well.
        if (lists == null || lists.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            ivNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // Example: pageNo 1 builds a fresh adapter over the new rows, and pageNo 2 appends them
        // through addPage.
        if (currentPage != 1) {
            remainingsunlistAdapter.addPage(lists);

        } else {
            remainingsunlistAdapter = new RemainingsunlistseeAdapter(this, lists);
            list.setAdapter(remainingsunlistAdapter);

        }
        // Set again after every reply because the adapter may have just been replaced; the click
        // passes the row position and type "1" to the detail screen.
        remainingsunlistAdapter.setAdapterItemViewClickListener(new RemainingsunlistseeAdapter.OnAdapterItemViewClickListener() {

            @Override
            public void onItemClickone(View view, int position) {
                UIHelper.showrdetailedevent(Remainingsunlistactivity.this,position,"1");
            }
        });

    }

    /**
     * Contract callback that does nothing on this screen.
     */
    @Override
    public void getdatamerchartview(int page, int pagesize, RemainingsunlistReaponse remainingsunlistReaponse) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshSuccess();
    }

    /**
     * Ends the load-more and refresh animations; it returns quietly when the layout field is null.
     */
    public void refreshSuccess() {

        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK reloads from page 1 through onRefresh.
        if (Activity.RESULT_OK == resultCode) {
                refreshLayout.autoRefresh();
        }
    }



}
