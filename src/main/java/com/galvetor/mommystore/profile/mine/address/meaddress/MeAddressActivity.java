/*
 * Lists the user's delivery addresses page by page, in pages of 10 starting at page 1, using
 * pull-to-refresh and load-more. Row actions from MeAddressAdapter go to the presenter for
 * set-default and delete, or open AddAddressActivity for editing. Presenter callbacks then update
 * the adapter, which acts on the row position it stored when the action was tapped. A RESULT_OK
 * from the add or edit form reloads the list from page 1.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.address.addaddress.AddAddressActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description：地址管理
 */
public class MeAddressActivity extends BaseActivity<MeAddressPresenter> implements MeAddressContract.View {

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;
    /**
     * Page numbers start at 1; currentPage and totalPage are replaced by each successful load.
     */
    private int currentPage = 1;//当前页码
    private int totalPage;//总页数
    private MeAddressAdapter addressAdapter;
    private List<AddressListResponse.ListBean> addressList;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MeAddressActivity.class);
        activity.startActivity(intent);
        MineFragment.setMeRefresh();
    }


    @Override
    protected int setContentView() {
        return R.layout.activity_me_address;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_me_address);
        addressList = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.addItemDecoration(new SpacesItemDecoration(0, 20));
        addressAdapter = new MeAddressAdapter(this, addressList, R
                .layout.item_me_address);
        // Default and delete go through the presenter. Modify opens the form in edit mode, whose
        // RESULT_OK triggers onActivityResult and a reload.
        addressAdapter.setOptionListener(new MeAddressAdapter.OptionListener() {
            @Override
            public void setDefaultAddress(AddressListResponse.ListBean item) {
                mPresenter.setDefaultAddress(item);
            }

            @Override
            public void modifyAddress(AddressListResponse.ListBean item) {
                AddAddressActivity.startForResult(MeAddressActivity
                        .this, false, item);
            }

            @Override
            public void deleteAddress(AddressListResponse.ListBean item) {
                mPresenter.deleteAddress(item);
            }
        });
        rvAddress.setAdapter(addressAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging at the last page: with currentPage 2 and totalPage 2 it shows the
                // end toast and only closes the loading animation, while with totalPage 3 it asks
                // for page 3 of 10 items.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else
                    mPresenter.requestAddressList(currentPage + 1, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The first load starts here, after the adapter and listeners are in place.
        refresh();
    }

    private void refresh() {
        // Resetting first makes a reload ask for page 1, which makes the success handler replace
        // the list rather than append to it.
        currentPage = 1;
        mPresenter.requestAddressList(currentPage, 10);
    }


    @Override
    protected MeAddressPresenter initPresenter() {
        return new MeAddressPresenter(this);
    }

    @Override
    public void showError(String error) {
        // Errors also end any refresh or load-more animation, which would otherwise keep running.
        super.showError(error);
        refreshSuccess();
    }

    @Override
    public void requestAddressListSuccess(List<AddressListResponse.ListBean> getList, int currentPage, int totalPage) {
        // Page numbers come from the response, so onLoadMore's next request follows what the
        // server reported.
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        // Page 1 with a null list shows the empty image, and page 1 with data replaces the adapter
        // contents. Later pages are appended.
        if (currentPage == 1)
            if (getList == null) {
                ivNoData.setVisibility(View.VISIBLE);
            } else {
                ivNoData.setVisibility(View.GONE);
                addressAdapter.resetData(getList);
            }
        else {
            ivNoData.setVisibility(View.GONE);
            addressAdapter.addPage(getList);
        }
        refreshSuccess();
    }

    @Override
    public void deleteAddressSucess() {
        // The adapter removes the row at the position it stored when delete was tapped.
        addressAdapter.deleteAddress();
        showToast("删除成功");
    }

    @Override
    public void setDefaultSuccess() {
        addressAdapter.setNotSelect();
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        AddAddressActivity.startForResult(this, true, null);
    }

    /**
     * 刷新成功
     */
    public void refreshSuccess() {
        // Closes whichever animation is active; refreshLayout is null once the bindings are
        // cleared.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing())
                refreshLayout.finishRefresh();
            else if (refreshLayout.isLoading())
                refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK reloads from page 1, which covers both a new and a changed address from
        // the form.
        if (RESULT_OK == resultCode)
            refresh();
    }

    @Override
    protected void onDestroy() {
        // Clears the list and releases the adapter before the base class finishes destruction.
        if (addressList != null && addressList.size() != 0) {
            addressList.clear();
            addressList = null;
        }
        if (addressAdapter != null) {
            addressAdapter.onDestory();
            addressAdapter = null;
        }
        super.onDestroy();
    }
}
