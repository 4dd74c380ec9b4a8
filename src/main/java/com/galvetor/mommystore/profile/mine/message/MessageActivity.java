/*
 * Shows the user's notification messages as a paged list with pull-to-refresh and load-more, and
 * lets the user open one message or mark all as read. Requests go through MessagePresenter, and
 * responses come back through getMessageSuccess, which replaces the list for page 1 and appends to
 * it otherwise. pageNo and totalPage are shared between the refresh listener and the response
 * handler. The listener uses them to decide whether to ask for another page, and each response
 * overwrites both with the server's values. Tapping a row first reports it read if it was unread,
 * then opens a screen chosen by its jump type.
 */
package com.galvetor.mommystore.profile.mine.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.profile.mine.message.messagedetails.MessageDetailsActivity;
import com.galvetor.mommystore.responsebean.NotifyMessageResponse;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    /**
     * Request code passed by startFor; the caller gets RESULT_OK back with it.
     */
    public static final int MESSAGE_REQUEST_CODE = 909;
    /**
     * Sent as the type filter on every list request; nothing in this class assigns it, so it keeps
     * its default of 0.
     */
    private int type;
    private MessageFragmentAdapter adapter;
    /**
     * One-based page last received; each response overwrites it.
     */
    private int pageNo = 1;
    /**
     * Page count from the last response; it is 0 until the first response arrives, so a load-more
     * before then stops at once.
     */
    private int totalPage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;


    public static void startFor(Activity activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        activity.startActivityForResult(intent, MESSAGE_REQUEST_CODE);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_msgNotify);
        // Set at the start so the caller gets RESULT_OK however the screen is closed.
        setResult(RESULT_OK);
        titleBar.setRightButtonText("全部已读");
        titleBar.setRightButtonTextColor(R.color.white);
        titleBar.setRightVisible();
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allRead();
            }
        });
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageFragmentAdapter(this, new ArrayList<NotifyMessageResponse.ListBean>(), R.layout.item_message);
        rvAddress.addItemDecoration(new SpacesItemDecoration(0, 20));
        rvAddress.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // With totalPage 3 and pageNo 3 nothing is left, so the spinner is stopped and the
                // end-of-list toast is shown instead of a request for page 4.
                if (pageNo >= totalPage) {
                    refreshSuccess();
                    showToast("已到底");
                } else {
                    pageNo++;
                    requestNet();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the response replace the rows instead of being
                // appended.
                pageNo = 1;
                requestNet();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Must run before getData, which sets the row's status to "0"; called afterwards
                // it would always return null and the read would never be sent. Only unread rows
                // (status "1") yield an id, and the status 1 sent here does not make the presenter
                // reload the list.
                String notifyId = adapter.getMsgStatus(position);
                if (notifyId != null) {
                    mPresenter.alreadyRead(notifyId, 1);
                }
                // getData marks the row read on the item itself.
                final NotifyMessageResponse.ListBean item = adapter.getData(position);
                // Type 1 hands the whole item to the detail screen through TransferUtils, and
                // types 2 to 5 pass only its extra value. Any other type opens nothing, though the
                // read report above has already been sent.
                switch (item.getJumpType()) {
                    case 1:
                        TransferUtils.getInstance().put(item);
                        MessageDetailsActivity.start(MessageActivity.this);
                        break;
                    case 2:
                        UIHelper.showhomeweb(MessageActivity.this, item.getExtra());
                        break;
                    case 3:
                        UIHelper.showmonoply(MessageActivity.this, item.getExtra());
                        break;
                    case 4:
                        UIHelper.showmonoplydetailed(MessageActivity.this, item.getExtra());
                        break;
                    case 5:
                        OrderDetailsActivity.start(MessageActivity.this, item.getExtra(), 0);
                        break;
                }
            }
        });
        requestNet();
    }


    @Override
    public void getMessageSuccess(NotifyMessageResponse bean) {

        // Both spinners are stopped and the empty image hidden before the new result decides what
        // is shown.
        refreshSuccess();
        ivNoData.setVisibility(View.GONE);

        // The page number from the server, not the one requested, decides between replacing and
        // appending.
        pageNo = bean.getPageNo();
        totalPage = bean.getTotalPage();
        if (pageNo == 1) {
            // An empty first page shows the no-data image and clears any old rows.
            if (bean.getList().size() == 0) {
                ivNoData.setVisibility(View.VISIBLE);
                adapter.resetData(new ArrayList<NotifyMessageResponse.ListBean>());
            } else {
                adapter.resetData(bean.getList());
            }
        } else {
            adapter.addPage(bean.getList());
        }
    }


    @Override
    public void alreadyReadSuccess() {
        showToast("成功");
        // Reloads from page 1, so the response replaces every row shown.
        pageNo = 1;
        requestNet();
    }

    private void refreshSuccess() {
        // Stops whichever of the two indicators is running, but only while the bound view field is
        // set.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so that a title marked read by getData loses its bold style after the
        // user returns from the opened screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    private void requestNet() {
        // The response arrives in getMessageSuccess.
        mPresenter.getMessage(pageNo, type);
    }

    public void allRead() {

        // With no rows, nothing is sent. Otherwise notify id "0" is sent with status 5, the only
        // status for which the presenter calls alreadyReadSuccess, which reloads page 1.
        if (adapter.getMessageSize() == 0) {
            showToast("暂无消息");
        } else {
            mPresenter.alreadyRead("0", 5);

        }
    }


    @Override
    protected void onDestroy() {
        setResult(RESULT_OK);
        // The adapter is created only in initData, hence the null check.
        if (adapter != null) {
            adapter.onDestory();
        }
        super.onDestroy();
    }
}
