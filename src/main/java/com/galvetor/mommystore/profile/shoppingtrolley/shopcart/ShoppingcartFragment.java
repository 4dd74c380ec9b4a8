/*
 * Shows the shopping cart as merchant groups rendered by MerchantCartOuterAdapter, with a
 * select-all box, total money and a settle button at the bottom. ShopCartPresenter.requestShopData
 * loads the data. shopCartSuccess then resets the footer, toggles the activity banner and the
 * no-data image, stores the total goods count in shared preferences and hands the list to the
 * adapter. Adapter actions come back through ActivityListener and go on to the presenter;
 * presenter success callbacks return to the adapter through serverBack. A static shopFresh flag,
 * cleared by setShopCartFresh or onDestroyView, limits the automatic reload in onStart to the
 * first start after each reset. getInstance keeps a single fragment in a static field.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseFragment;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderActivity;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.RxJavaUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.view.TitleBar;
import com.galvetor.mommystore.widget.PopupWindowUtils;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingcartFragment extends BaseFragment<ShopCartPresenter> implements ShopCartContract.View {


    /**
     * Static, so it is shared across instances; it is true once a reload has started and stays
     * true until reset.
     */
    private static boolean shopFresh = false;

    /**
     * Calling this from elsewhere makes the next onStart reload the cart.
     */
    public static void setShopCartFresh() {
        shopFresh = false;
    }

    private static ShoppingcartFragment fragment;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static ShoppingcartFragment getInstance() {
        if (fragment == null)
            fragment = new ShoppingcartFragment();
        return fragment;
    }

    @BindView(R.id.tb_shop)
    TitleBar tbShop;
    @BindView(R.id.rcv_merchant)
    RecyclerView rcvMerchant;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.bt_commit)
    TextView btCommit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_activityTitle)
    LinearLayout llActivityTitle;
    /**
     * Field list given to the adapter at construction; shopCartSuccess declares a local of the
     * same name, so new data reaches the adapter through resetData, not through this field.
     */
    private List<ShopCardBeanResponse.MerchantBean> list;
    private MerchantCartOuterAdapter outerAdapter;

    @Override
    public int setContentView() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();

        rcvMerchant.setLayoutManager(new LinearLayoutManager(mActivity));
        outerAdapter = new MerchantCartOuterAdapter(mActivity, list, R.layout.item_shopcart_out);
        // The adapter reports totals, select-all state, quantity and delete requests, checkout
        // selection and favourites through these callbacks.
        outerAdapter.setActivityListener(new MerchantCartOuterAdapter.ActivityListener() {
            @Override
            public void selectAll(boolean checked) {
                cbSelectAll.setChecked(checked);
            }

            @Override
            public void updateNumOrPrice(String money, String number) {
                tvTotalMoney.setText("￥" + money);
                // Shows the settle label followed by the count, for example " ( 3 ) ".
                btCommit.setText(getString(R.string.settle_accounts) + " ( " + number + " ) ");
            }

            @Override
            public void modifyShopNumberBack(String cartId, String number) {
                // When there is no presenter, a toast is shown instead of a request. The other
                // callbacks call mPresenter directly.
                if(mPresenter==null){
                    showToast("系统内部错误");
                }else {
                    mPresenter.modifyShopNumber(cartId, number);
                }
            }

            @Override
            public void deleteShop(String cartId) {
                mPresenter.deleteShop(cartId);
            }

            @Override
            public void getAllSelectData(List<ShopCardBeanResponse.MerchantBean> data) {
                // An empty or null selection shows a prompt and stays here. Otherwise the
                // selection is put in TransferUtils before CommitOrderActivity starts.
                if (data == null || data.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                TransferUtils.getInstance().put(data);
                CommitOrderActivity.start(mActivity);
            }

            @Override
            public void collectShop(String id) {
                mPresenter.collectShop(id);
            }
        });
        rcvMerchant.addItemDecoration(new SpacesItemDecoration(0, 20));
        rcvMerchant.setAdapter(outerAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
                // Ends the refresh animation after a 2000 ms delay whatever the response;
                // refreshSuccess can end it sooner.
                refreshlayout.finishRefresh(2000);
            }
        });

        // Load-more is turned off, which is why onLoadMore does nothing.
        refreshLayout.setEnableLoadMore(false);

    }

    private void refresh() {
        // Creates a presenter if none exists, so a request can always be sent.
        if (mPresenter == null)
            mPresenter = new ShopCartPresenter(this);
        mPresenter.requestShopData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("main", getClass().getSimpleName() + "  onstart " + shopFresh);
        // On the first onStart the flag is false: it becomes true and the cart loads. Later starts
        // skip the load until onDestroyView or setShopCartFresh clears the flag.
        if (!shopFresh) {  //只在首次或标记被重置后刷新
            shopFresh = true;
            refresh();
        }

    }

    @Override
    public void initView() {
        tbShop.setTitle(getActivity().getString(R.string.title_shop_card));
        tbShop.setLeftImageGone();
    }

    @Override
    protected ShopCartPresenter initPresenter() {
        return new ShopCartPresenter(this);
    }

    @Override
    public void showError(String errorMsg) {
        // The refresh animation is also stopped on failure.
        super.showError(errorMsg);
        refreshSuccess();
    }

    @Override
    public void shopCartSuccess(ShopCardBeanResponse bean) {
        List<ShopCardBeanResponse.MerchantBean> list = bean.getList();
        // Only "0" hides the activity banner; any other value, null included, shows it.
        if ("0".equals(bean.getIsInActivity())) {
            llActivityTitle.setVisibility(View.GONE);
        } else {
            llActivityTitle.setVisibility(View.VISIBLE);
        }


        // The footer goes back to unchecked, ￥0 and a zero count before new data is bound.
        cbSelectAll.setChecked(false);
        tvTotalMoney.setText("￥0");
        btCommit.setText(getString(R.string.settle_accounts) + " ( 0 ) ");

        refreshSuccess();

        if (outerAdapter != null) {
            if (list != null && list.size() != 0) {
                ivNoData.setVisibility(View.GONE);
                //购物车数量存取
                RxJavaUtils.executeAsyncTask(new RxAsyncTask<List<ShopCardBeanResponse.MerchantBean>, Integer>(list) {
                    @Override
                    public Integer doInIOThread(List<ShopCardBeanResponse.MerchantBean> beans) {
                        int shopCount = 0;
                        for (int j = 0; j < beans.size(); j++) {
                            shopCount += beans.get(j).getShopList().size();
                        }
                        return shopCount;
                    }

                    @Override
                    public void doInUIThread(Integer shopNumber) {
                        SharedPreferencesUtil.getInstance(mActivity).saveShopCount("" + shopNumber);
                    }
                });
            } else {
                // A null or empty list stores "0" and shows the no-data image.
                SharedPreferencesUtil.getInstance(mActivity).saveShopCount("0");
                ivNoData.setVisibility(View.VISIBLE);
            }

            // Runs for empty and null lists too, so the old rows are replaced.
            outerAdapter.resetData(list);
        }
    }

    @Override
    public void modifyShopNumberSuccess() {
        // The adapter is told which action the server accepted by name, and handles the rest.
        outerAdapter.serverBack("modifyShopNumberBack");
    }

    @Override
    public void deleteShopSuccess() {
        outerAdapter.serverBack("deleteShop");
    }

    @Override
    public void collectShopSuccess() {
        showToast("收藏成功");
    }

    public void refreshSuccess() {
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.cb_select_all, R.id.bt_commit, R.id.ll_activityTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all:
                if (outerAdapter != null) {
                    // The click has already toggled the box, so isChecked gives the new state to
                    // apply to all merchants.
                    outerAdapter.allMerchantOption(cbSelectAll.isChecked());
                }
                break;
            case R.id.ll_activityTitle:
                // Opens the activity popup anchored to the bottom bar; a tap on activity_out
                // dismisses it.
                new PopupWindowUtils(mActivity).setOptionListener(new PopupWindowUtils.OptionListener() {
                    @Override
                    public int getLayout() {
                        return R.layout.popupwindow_activity;
                    }

                    @Override
                    public void option(View contentView, final PopupWindow popupWindow) {
                        contentView.findViewById(R.id.activity_out).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                    }
                }).showPopup(llBottom);

                break;
            case R.id.bt_commit:
                if (outerAdapter != null) {
                    // The adapter collects the checked goods and returns them through
                    // getAllSelectData.
                    outerAdapter.getAllSelectData();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads the cart; requestCode is not checked.
        if (mActivity.RESULT_OK == resultCode) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the field list and resets the flag, so the next onStart reloads the cart.
        if (list != null && list.size() != 0)
            list.clear();
        setShopCartFresh();
    }
}
