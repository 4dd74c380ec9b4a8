/*
 * Shows a paged list of balance records for one account type, chosen by the "redmoneytype" intent
 * extra, and shows the balance text passed in the "id" extra. initData sets the title, the hint
 * text and which header block (lineRed or lineCom) is visible, then asks the presenter for records
 * using a fixed type code. Type "1" goes through getdata and the other types go through
 * getdatamerchartpresenter. Pull-to-refresh reloads page 1 and load-more asks for currentPage + 1.
 * The presenter answers through getdata or getdatamerchartview, which store the server's page
 * numbers, switch the empty state and either replace or append adapter rows.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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

public class Redmoneyactivity extends BaseActivity<RemainingsunlistPresenter> implements RemainingsunlistContract.View {
    RemainingsunlistseeAdapter remainingsunlistAdapter;
    /**
     * Starts as the empty list the adapter is built with. Each response callback then points this
     * field at the new page's rows instead of adding to it.
     */
    private List<RemainingsunlistReaponse.DataBean> lists = new ArrayList<>();
    /**
     * Starts at 0, so the first request from initData asks for page 0, while refresh always asks
     * for page 1. After each response it holds the server's pageNo.
     */
    private int currentPage;
    /**
     * Last page reported by the server. While both fields are still 0 before any response,
     * load-more counts as being at the end and sends no request.
     */
    private int totalPage;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_bit)
    TextView tvBit;
    @BindView(R.id.line_red)
    LinearLayout lineRed;
    @BindView(R.id.line_com)
    LinearLayout lineCom;

    @Override
    protected int setContentView() {
        return R.layout.activity_redmoney;
    }

    @Override
    protected void initData() {

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleColor(R.color.white);

        remainingsunlistAdapter = new RemainingsunlistseeAdapter(this, lists);
        list.setAdapter(remainingsunlistAdapter);
        // A row click passes only its position and the fixed "1" to UIHelper.showrdetailedevent,
        // not the row's data.
        remainingsunlistAdapter.setAdapterItemViewClickListener(new RemainingsunlistseeAdapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClickone(View v, int position) {
                UIHelper.showrdetailedevent(Redmoneyactivity.this,position, "1");
            }
        });
        // Each branch pairs a screen type with a server type code; for example, "4" requests code
        // "2" and is titled as the cash balance. Any other value, such as "3", sets no title and
        // sends no request, so the list stays empty.
        if (getIntent().getStringExtra("redmoneytype").equals("1")) {
            // Only type "1" uses getdata and shows the lineRed header; every other branch uses
            // getdatamerchartpresenter and shows lineCom.
            mPresenter.getdata(currentPage, 10, "22");
            titleBar.setTitle("红包余额");
            lineRed.setVisibility(View.VISIBLE);
            lineCom.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("redmoneytype").equals("2")) {
            //结算
            mPresenter.getdatamerchartpresenter(currentPage, 10, "25");
            titleBar.setTitle("商户结算");
            lineRed.setVisibility(View.GONE);
            lineCom.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("redmoneytype").equals("4")) {
            mPresenter.getdatamerchartpresenter(currentPage, 10, "2");
            titleBar.setTitle("现金余额");
            tvHint.setText("购物赠送MAYA，可提现");
            lineRed.setVisibility(View.GONE);
            lineCom.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("redmoneytype").equals("5")) {
            mPresenter.getdatamerchartpresenter(currentPage, 10, "23");
            titleBar.setTitle("推荐奖励");
            lineRed.setVisibility(View.GONE);
            lineCom.setVisibility(View.VISIBLE);
            tvHint.setText("邀请用户消费获得奖励，购物赠送MAYA");
        } else if (getIntent().getStringExtra("redmoneytype").equals("6")) {
            mPresenter.getdatamerchartpresenter(currentPage, 10, "24");
            titleBar.setTitle("活动充值");
            lineRed.setVisibility(View.GONE);
            lineCom.setVisibility(View.VISIBLE);
            tvHint.setText("充值赠礼活动的账户，不可提现");
        } else if (getIntent().getStringExtra("redmoneytype").equals("7")) {
            mPresenter.getdatamerchartpresenter(currentPage, 10, "10");
            titleBar.setTitle("股票积分");
            lineRed.setVisibility(View.GONE);
            lineCom.setVisibility(View.VISIBLE);
            tvHint.setText("消费产生的积分，用于折价配股");
            // Only type "7" hides tvBit.
            tvBit.setVisibility(View.GONE);
        }
        // The balance shown comes straight from the caller's "id" extra, not from any list
        // response.
        money.setText(getIntent().getStringExtra("id"));


        // Both gestures reuse the type-to-code mapping from initData, so a new type must be added
        // to all three chains.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // For example, after a response with pageNo 3 and totalPage 3, load-more shows the
                // end-of-list toast and no request is sent. refreshSuccess still has to run so the
                // footer stops its loading animation.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    if (getIntent().getStringExtra("redmoneytype").equals("1")) {
                        // The next page is asked for without advancing currentPage; the response
                        // sets it to the server's pageNo. This chain must list the same type codes
                        // as initData and refresh.
                        mPresenter.getdata(currentPage + 1, 10, "22");
                    } else if (getIntent().getStringExtra("redmoneytype").equals("2")) {
                        mPresenter.getdatamerchartpresenter(currentPage + 1, 10, "25");
                    } else if (getIntent().getStringExtra("redmoneytype").equals("4")) {
                        mPresenter.getdatamerchartpresenter(currentPage + 1, 10, "2");
                    } else if (getIntent().getStringExtra("redmoneytype").equals("5")) {
                        mPresenter.getdatamerchartpresenter(currentPage + 1, 10, "23");
                    } else if (getIntent().getStringExtra("redmoneytype").equals("6")) {
                        mPresenter.getdatamerchartpresenter(currentPage + 1, 10, "24");
                    } else if (getIntent().getStringExtra("redmoneytype").equals("7")) {
                        mPresenter.getdatamerchartpresenter(currentPage + 1, 10, "10");
                    }
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();


            }
        });
    }


    /**
     * Always requests page 1, so the response callback sees currentPage == 1 and replaces the
     * adapter's rows instead of appending them.
     */
    private void refresh() {
        currentPage = 1;
        if (getIntent().getStringExtra("redmoneytype").equals("1")) {
            mPresenter.getdata(1, 10, "22");
        } else if (getIntent().getStringExtra("redmoneytype").equals("2")) {
            mPresenter.getdatamerchartpresenter(1, 10, "25");
        } else if (getIntent().getStringExtra("redmoneytype").equals("4")) {
            mPresenter.getdatamerchartpresenter(1, 10, "2");
        } else if (getIntent().getStringExtra("redmoneytype").equals("5")) {
            mPresenter.getdatamerchartpresenter(1, 10, "23");
        } else if (getIntent().getStringExtra("redmoneytype").equals("6")) {
            mPresenter.getdatamerchartpresenter(1, 10, "24");
        } else if (getIntent().getStringExtra("redmoneytype").equals("7")) {
            mPresenter.getdatamerchartpresenter(1, 10, "10");
        }
    }


    @Override
    protected RemainingsunlistPresenter initPresenter() {
        return new RemainingsunlistPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view through Redmoneyactivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void getdata(int pageNo, int totalPage, RemainingsunlistReaponse result) {
        // Stops the refresh and load-more animations before any data handling, whatever the
        // response holds.
        refreshSuccess();
        this.totalPage = pageNo;
        this.currentPage = result.getPageNo();
        this.totalPage = result.getTotalPage();

        // Empty-state visibility follows the latest page, unless earlier rows are still listed.
        lists = result.getData();
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // Example: a load-more that returns an empty page 3 while 20 rows are shown keeps the list
        // visible, but an empty page 1 hides the list and shows ivNoData.
        if (lists != null && lists.size() != 0) {
            ivNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else if (currentPage == 1 || remainingsunlistAdapter.getCount() == 0) {
            refreshLayout.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        }
        // Pages after the first are appended. Page 1 replaces all rows, which is how a refresh
        // drops earlier pages.
        if (currentPage != 1) {
            remainingsunlistAdapter.addPage(lists);
        } else {
            remainingsunlistAdapter.resetPage(lists);
        }

    }

    @Override
    public void getdatamerchartview(int pageNo, int totalPage, RemainingsunlistReaponse result) {
        refreshSuccess();
        this.totalPage = pageNo;
        this.currentPage = result.getPageNo();
        this.totalPage = result.getTotalPage();

        lists = result.getData();
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (lists != null && lists.size() != 0) {
            ivNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else if (currentPage == 1 || remainingsunlistAdapter.getCount() == 0) {
            refreshLayout.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        }
        if (currentPage != 1) {
            remainingsunlistAdapter.addPage(lists);
        } else {
            remainingsunlistAdapter.resetPage(lists);
        }

    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Ends the refresh or load-more animation so a failed request does not leave the list
        // stuck in a loading state.
        refreshSuccess();
    }

    public void refreshSuccess() {
        // refreshLayout is null before binding and after Redmoneyactivity_ViewBinding.unbind, so a
        // late callback returns here without touching it.
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload, and requestCode is ignored. autoRefresh fires the
        // listener's onRefresh, which calls refresh.
        if (Activity.RESULT_OK == resultCode) {
            refreshLayout.autoRefresh();

        }
    }

    @Override
    protected void onDestroy() {
        // An empty list is left in place; only a non-empty list is cleared and dropped before the
        // base class is torn down.
        if (lists!=null && lists.size() !=0){
            lists.clear();
            lists = null;
        }
        if (remainingsunlistAdapter!=null){
            remainingsunlistAdapter = null;
        }
        super.onDestroy();
    }
}
