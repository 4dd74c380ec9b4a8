/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list and returns the tapped one
 * to the activity that opened it. initData builds the adapter and listeners and loads page 1. Each
 * reply comes back through SelectAddressPresenter into requestAddressListSuccess, which replaces
 * the rows on page 1 and appends them otherwise. currentPage and totalPage, both taken from the
 * server's reply, decide whether load-more requests another page, and a RESULT_OK from the add or
 * edit screen reloads from page 1.
 */
package com.galvetor.mommystore.profile.mine.address.selectaddress;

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
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity<SelectAddressPresenter> implements SelectAddressContract.View {

    /**
     * Intent extra keys: SELECT_ADDRESS carries the checked address id in, and BACK_ADDRESS
     * carries the chosen ListBean back out.
     */
    public static final String SELECT_ADDRESS = "selectAddress";
    public static final String BACK_ADDRESS = "backAddress";
    public static final int SELECT_ADDRESS_REQUEST_CODE = 200;

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;
    public List<AddressListResponse.ListBean> addressList;
    private SelectAddressAdapter adapter;
    private int currentPage = 1;
    /**
     * Stays 0 until the first reply, so a load-more before then sees currentPage 1 >= 0 and stops
     * as if at the last page.
     */
    private int totalPage;

    /**
     * Opens the address picker; the address with the given id is shown as checked.
     * @param selectAddress id of the currently selected delivery address
     */
    public static void startForResult(Activity activity, String selectAddress) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra(SELECT_ADDRESS, selectAddress);
        activity.startActivityForResult(intent, SELECT_ADDRESS_REQUEST_CODE);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_receive_address;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_select_address);
        addressList = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAddressAdapter(this, addressList, R.layout.item_receive_address);
        // The selected id is handed to the adapter before it is attached to the RecyclerView, so
        // every bound row can mark the matching address as checked.
        adapter.setSelectAddress(getIntent().getStringExtra(SELECT_ADDRESS));
        rvAddress.addItemDecoration(new SpacesItemDecoration(0, 20));
        adapter.setOptionListener(new SelectAddressAdapter.OptionListener() {

            @Override
            public void editAddress(AddressListResponse.ListBean item) {
                // Editing passes false and the item, while the add button passes true and null; a
                // RESULT_OK from either triggers a refresh in onActivityResult.
                AddAddressActivity.startForResult(SelectAddressActivity.this, false, item);
            }

            @Override
            public void selectAddress(AddressListResponse.ListBean item) {
                // The chosen ListBean goes into the result Intent as an extra, and finish()
                // returns it to the caller under BACK_ADDRESS.
                Intent intent = new Intent();
                intent.putExtra(BACK_ADDRESS, item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvAddress.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a reply with pageNo 3 and totalPage 3, 3 >= 3, so no request is
                // sent and both spinners are ended here because no reply will end them.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                } else {
                    // The next page is requested; requestAddressListSuccess then
                    // overwrites currentPage with the page number from the server.
                    mPresenter.requestAddressList(currentPage + 1, 10);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mPresenter.requestAddressList(currentPage, 10);
    }

    private void refresh() {
        currentPage = 1;
        mPresenter.requestAddressList(currentPage, 10);
    }

    @Override
    protected SelectAddressPresenter initPresenter() {
        return new SelectAddressPresenter(this);
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        AddAddressActivity.startForResult(this, true, null);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // refreshLayout is null once the view binding is unbound, so the check guards late errors;
        // ending both spinners stops a failed request from leaving the list refreshing or loading.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void requestAddressListSuccess(List<AddressListResponse.ListBean> getList, int currentPage, int totalPage) {
        // Both fields take the server's values, so the next load-more asks for the page after the
        // one actually returned.
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        if (currentPage == 1) {
            if (refreshLayout.isRefreshing())
                refreshLayout.finishRefresh();
            // A null page-1 list only shows the empty image without calling resetData; any other
            // list, even an empty one, hides the image and replaces the rows.
            if (getList == null) {
                ivNoData.setVisibility(View.VISIBLE);
            } else {
                ivNoData.setVisibility(View.GONE);
                adapter.resetData(getList);
            }
        } else {
            ivNoData.setVisibility(View.GONE);
            adapter.addPage(getList);
            if (refreshLayout.isLoading())
                refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any RESULT_OK, from adding or from editing an address,
        // reloads from page 1.
        if (RESULT_OK == resultCode) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        if (addressList != null && addressList.size() != 0) {
            addressList.clear();
            addressList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        super.onDestroy();
    }
}
