/*
 * Shows the members a user has recommended, loaded 10 per page, with pull-to-refresh and
 * load-more. initData sets the title, wires the refresh listener, adapter and row clicks, then
 * asks the presenter for page 1; the presenter answers through getAllRecommendSuccess or
 * showError. The listener and these callbacks share currentPage and totalPage: load-more raises
 * currentPage before it sends the request, and an error lowers it again. Tapping a row opens the
 * dialer with that member's phone, and the copy button puts the invite code on the clipboard.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.responsebean.RecommendResponse;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.View{

    private static final String RECOMMEND_COUNT = "recommendCount";
    @BindView(R.id.tv_recommendPerson)
    TextView tvRecommendPerson;
    @BindView(R.id.tv_consumePerson)
    TextView tvConsumePerson;
    @BindView(R.id.tv_recommendNumber)
    TextView tvRecommendNumber;
    @BindView(R.id.rcv_recommend)
    RecyclerView rcvRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;

    private MyRecommendAdapter adapter;
    /**
     * The 1-based page last requested; refresh sets it back to 1, and load-more raises it before
     * it sends the request.
     */
    private int currentPage = 1;
    /**
     * The page count from the last successful response; it stays 0 until a response arrives, so a
     * load-more before then sees currentPage >= totalPage and sends no request.
     */
    private int totalPage;

    private ClipboardManager cm;

    /**
     * The count is passed as a string and only shapes the title in initData.
     */
    public static void start(Activity activity, String recommendCount) {
        Intent intent = new Intent(activity, RecommendActivity.class);
        intent.putExtra(RECOMMEND_COUNT, recommendCount);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initData() {
        String recommendCount = getIntent().getStringExtra(RECOMMEND_COUNT);
        // A null, empty or "0" count falls back to the plain title resource; any other value is
        // appended in parentheses, so "5" gives a title ending in "(5)".
        if (recommendCount == null || recommendCount.length() == 0 || recommendCount.equals("0")){
            showTitle(R.string.title_me_recommend);
        }else{
            showTitle("我的推荐("+recommendCount+")");
        }

        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last known page is loaded, no request is sent, but the load-more
                // animation still has to be finished.
                if (currentPage >= totalPage){
                    showToast("已到底");
                    refreshSuccess();
                }else{
                    currentPage ++;
                    requestNet();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                requestNet();
            }
        });
        rcvRecommend.setLayoutManager(new LinearLayoutManager(this));
        List<RecommendResponse.ListBean> recommendList = new ArrayList<>();
        adapter = new MyRecommendAdapter(this, recommendList, R.layout.item_recommend);
        rcvRecommend.addItemDecoration(new SpacesItemDecoration(0, 10));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                callPhone(adapter.getItemPhone(position));
            }
        });
        rcvRecommend.setAdapter(adapter);
        currentPage = 1;
        requestNet();
    }

    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data=Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void requestNet() {
        mPresenter.getAllRecommend(currentPage, 10);
    }

    @Override
    protected RecommendPresenter initPresenter() {
        return new RecommendPresenter(this);
    }


    @Override
    public void showError(String error) {
        super.showError(error);

        // Undoes the increment made in onLoadMore, so the failed page is requested again next
        // time; if page 1 fails, the value stays at 1.
        if (currentPage > 1){
            currentPage --;
        }
        refreshSuccess();
    }

    /**
     * Set from each successful response and null until the first one arrives.
     */
    private String inviteCode;
    @OnClick(R.id.bt_copy)
    public void onViewClicked() {
        cm.setText(inviteCode);
        showToast("复制成功");
    }

    @Override
    public void getAllRecommendSuccess(RecommendResponse bean) {
        refreshSuccess();
        // The count can arrive as null or as the literal string "null", and both show as zero
        // people.
        if (bean.getRealRecommendCount() == null || "null".equals(bean.getRealRecommendCount())){
            tvConsumePerson.setText("0人");

        }else{
            tvConsumePerson.setText(bean.getRealRecommendCount() + "人");
        }

        tvRecommendPerson.setText(bean.getRecommendedMobilePhone());

        inviteCode = bean.getInviteCode();

        tvRecommendNumber.setText(inviteCode);

        totalPage = bean.getTotalPage();
        // Page 1 replaces the list and shows the empty-state image only when that page has no
        // rows; later pages are appended and always hide the image.
        if (currentPage == 1){
            adapter.resetData(bean.getList());
            if (bean.getList().size() == 0){
                ivNoData.setVisibility(View.VISIBLE);
            }else{
                ivNoData.setVisibility(View.GONE);
            }
        }else{
            ivNoData.setVisibility(View.GONE);
            adapter.addPage(bean.getList());
        }
    }

    /**
     * Finishes both the load-more and the refresh animations, because the callers don't track
     * which gesture started the request; the null check guards against the bound field being
     * cleared.
     */
    public void refreshSuccess() {
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter is created in initData, so it is checked before onDestory releases it.
        if (adapter != null){
            adapter.onDestory();
        }
        super.onDestroy();
    }
}
