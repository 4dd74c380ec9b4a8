/*
 * Shows the user's favorited goods and merchants in one swipeable list, switching between them
 * with two tabs and paging ten items at a time with pull-to-refresh and load-more. type selects
 * which adapter is current and which presenter request requestData sends; pageNo and totalPage
 * track paging for whichever list is shown. Each tab switch rebuilds the adapter and restarts at
 * page 1. A swipe menu item cancels a favorite, and the row's position waits in adapterPosition
 * until the cancel callback deletes it. Clicking a row sets isRefresh, so onResume reloads page 1
 * on return.
 */
package com.galvetor.mommystore.profile.mine.collect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.responsebean.CollectMerchantResponse;
import com.galvetor.mommystore.responsebean.CollectShopResponse;
import com.galvetor.mommystore.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

/**
 * Description:个人中心-收藏
 */
public class MeCollectActivity extends BaseActivity<CollectShopPresenter> implements CollectShopContract.View {

    /**
     * Tab titles also act as the key in onTabSelected: a selected tab whose text equals SHOP_NAME
     * means goods, and any other tab means merchants.
     */
    private static final String SHOP_NAME                = "商品";
    private static final String MERCHANT_NAME             = "商家";
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.rcv_shop)
    SwipeMenuRecyclerView rvCollectShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;

    /**
     * Current page, starting at 1; it is reset to 1 on tab switch, on pull-to-refresh and on
     * return from a clicked row's page.
     */
    private int pageNo = 1;
    /**
     * Row being cancelled, kept from the swipe-menu tap until the cancel success callback.
     */
    private int adapterPosition;
    private CollectShopAdapter shopAdapter;
    private CollectMerchantAdapter merchantAdapter;
    /**
     * Set by a row click and cleared in onResume after the reload.
     */
    private boolean isRefresh;
    private final int SHOP = 0;
    private final int MERCHANT = 1;
    /**
     * Total pages from the last accepted response; it is 0 until a response arrives, so a
     * load-more before then stops at once.
     */
    private int totalPage;
    private int type = SHOP;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MeCollectActivity.class));
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_me_collect;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_me_collect);
        initView();
    }

    private void initView() {
        // The first tab added becomes selected before the listener is attached, so no tab event
        // fires for it and the first load comes from the explicit init(true) below.
        mainTab.addTab(mainTab.newTab().setText(SHOP_NAME));
        mainTab.addTab(mainTab.newTab().setText(MERCHANT_NAME));

        rvCollectShop.setLayoutManager(new LinearLayoutManager(this));
        // The swipe menu is set up once, while no adapter is attached; the adapters that init
        // swaps in later keep the same menu.
        if (rvCollectShop.getOriginAdapter() == null) {
            initInnerAdapter();
        }
        mainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence title = tab.getText();
                // Paging restarts for the new list before init rebuilds the adapter and requests
                // page 1.
                pageNo = 1;
                if (SHOP_NAME.equals(title)) {
                    type = SHOP;
                    init(true);
                } else {
                    type = MERCHANT;
                    init(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        init(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and pageNo 3, no request is sent, a toast says the end
                // was reached and the footer closes; with pageNo 2, the page becomes 3 and is
                // requested.
                if (pageNo >= totalPage) {
                    showToast("已到底");
                    successFresh();
                } else {
                    pageNo++;
                    requestData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 of the current list; the success callback then replaces the
                // adapter data.
                pageNo = 1;
                requestData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a row click opened another screen, so the list picks up favorites
        // changed there.
        if (isRefresh) {
            pageNo = 1;
            requestData();
            isRefresh = false;
        }
    }

    @Override
    protected CollectShopPresenter initPresenter() {
        return new CollectShopPresenter( this);
    }

    /**
     * Each call replaces the current adapter with a new empty one, then requests page 1 of the
     * chosen type at the end.
     */
    private void init(boolean isShop) {
        if (isShop) {
            shopAdapter = new CollectShopAdapter(this, new ArrayList<CollectShopResponse.ListBean>(), R.layout.item_collect_shop_list);
            rvCollectShop.setAdapter(shopAdapter);
            shopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    isRefresh = true;//点击后回来要刷新
                  // storeType "2" opens one goods detail page and any other value opens the other,
                  // both with the goods id.
                  if (shopAdapter.getstoreType(position).equals("2")){
                      UIHelper.showshowConsigneeGoodDetailed(MeCollectActivity.this, shopAdapter.getShopId(position));//寄卖
                    }else {
                      UIHelper.showmonoplydetailed(MeCollectActivity.this, shopAdapter.getShopId(position));//专营
                    }
                }
            });


        } else {
            merchantAdapter = new CollectMerchantAdapter(this, new ArrayList<CollectMerchantResponse.ListBean>(), R.layout.item_collect_merchant_list);
            rvCollectShop.setAdapter(merchantAdapter);
            merchantAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    isRefresh = true;//点击后回来要刷新
                    // Same rule for merchants: "2" opens one store page and any other value the
                    // other, passing the merchant id.
                    if (merchantAdapter.getstoreType(position).equals("2")){
                        UIHelper.showDaishou(MeCollectActivity.this, merchantAdapter.getMerchantId(position));//寄卖
                    }else {
                        UIHelper.showmonoply(MeCollectActivity.this, merchantAdapter.getMerchantId(position));//专营
                    }
                }
            });
        }
        requestData();
    }

    /**
     * Page size is fixed at 10 for both lists; the request kind follows type, not the adapter
     * object.
     */
    private void requestData() {
        switch (type) {
            case SHOP:
                mPresenter.getCollectShop(pageNo, 10);
                break;
            case MERCHANT:
                mPresenter.getMerchantList(pageNo, 10);
                break;

        }
    }

    /**
     * 侧滑菜单
     */
    private void initInnerAdapter() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // The menu item's width comes from a dimension resource, and its height fills the
                // row.
                int width = getResources().getDimensionPixelSize(R.dimen.px_100); // 宽度
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                SwipeMenuItem addItem = new SwipeMenuItem(MeCollectActivity.this)
                        .setBackground(R.mipmap.ic_delete)
                        .setText("取消收藏")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(addItem);  // 在Item右侧添加一个菜单。

            }
        };
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 先关闭菜单
                menuBridge.closeMenu();
                // The position goes into a field because the row is deleted only later, in
                // cancelShopSuccess or cancelMerchantSuccess, once the request succeeds.
                adapterPosition = menuBridge.getAdapterPosition();
                switch (type) {
                    case SHOP:
                        mPresenter.cancelShop(shopAdapter.getShopId(adapterPosition));
                        break;
                    case MERCHANT:
                        mPresenter.cancelMerchant(merchantAdapter.getMerchantId(adapterPosition));
                        break;

                }

            }
        };
        rvCollectShop.setSwipeMenuCreator(swipeMenuCreator);
        rvCollectShop.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }
    @Override
    public void getCollectShopSuccess(CollectShopResponse bean) {
        // Both indicators are closed before the type check, so they stop even when the reply
        // belongs to a tab no longer shown.
        successFresh();
        // A goods reply that arrives after switching to merchants is dropped, since shopAdapter is
        // no longer the attached adapter.
        if (type != SHOP) {
            return;
        }
        totalPage = bean.getTotalPage();
        ivNoData.setVisibility(View.GONE);
        // Page 1 replaces the data and shows the empty-state image if the list is empty; later
        // pages are appended.
        if (pageNo == 1) {
            if (bean.getList().size() == 0) {
                ivNoData.setVisibility(View.VISIBLE);
            }
            shopAdapter.resetData(bean.getList());
        } else {
            shopAdapter.addPage(bean.getList());
        }
    }

    @Override
    public void getMerchantListSuccess(CollectMerchantResponse bean) {
        // Same steps as getCollectShopSuccess for merchants: replies for the other tab are
        // ignored, page 1 replaces the data and later pages are appended.
        successFresh();
        if (type != MERCHANT) {
            return;
        }
        totalPage = bean.getTotalPage();
        ivNoData.setVisibility(View.GONE);
        if (pageNo == 1) {
            if (bean.getList().size() == 0) {
                ivNoData.setVisibility(View.VISIBLE);
            }
            merchantAdapter.resetData(bean.getList());
        } else {
            merchantAdapter.addPage(bean.getList());
        }
    }

    @Override
    public void cancelShopSuccess() {
        // Removes the row saved when the swipe menu item was tapped.
        shopAdapter.delete(adapterPosition);
    }

    @Override
    public void cancelMerchantSuccess() {
        merchantAdapter.delete(adapterPosition);
    }

    /**
     * Ends whichever of the two indicators is running; the null check skips this when the view
     * field is unset.
     */
    public void successFresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
    @Override
    protected void onDestroy() {

        // merchantAdapter stays null if the merchant tab was never opened, so each adapter is
        // checked before release.
        if (shopAdapter != null){
            shopAdapter.onDestory();
        }
        if (merchantAdapter != null){
            merchantAdapter.onDestory();
        }
        super.onDestroy();
    }

}
