/*
 * Binds a shopping cart grouped by store. Each outer row shows a store with a checkbox and a
 * nested swipeable list of its goods, driven by a ShopInnerAdapter. Check state lives on the
 * MerchantBean and ShopBean objects in list. Every toggle rewrites those flags, refreshes the
 * whole adapter with notifyDataSetChanged and recounts totals through countNumOrMoney. Quantity
 * changes, deletes and favourites go out as ActivityListener calls, and the caller reports success
 * back through serverBack with one of the two key strings. serverBack edits the row named by
 * backOuterPosition and innerPosition, so those must still point at the requested item when the
 * reply arrives.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.RxJavaUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MerchantCartOuterAdapter extends BaseRecyclerAdapter<ShopCardBeanResponse.MerchantBean> {
    /**
     * 外部监听器 传递数据
     */
    private ActivityListener listener;
    /**
     * Indexes of the two right-swipe menu items. They match the order in which onCreateMenu adds
     * them, favourite first and delete second, so reordering the addMenuItem calls would swap the
     * actions.
     */
    private static final int MOVE_COLLECTS = 0;//移入收藏夹
    private static final int DELETE_SHOP = 1;//删除
    /**
     * Outer row last reported by the inner adapter through touchBackOuterPosition. Swipe actions
     * and serverBack both index list with it rather than with the row being bound.
     */
    private int backOuterPosition;//外部RecyclerView position
    /**
     * Row inside the store's goods list that the pending modify or delete targets. It is set by
     * modifyShopNumber or the delete swipe item before the listener call goes out.
     */
    private int innerPosition;
    private ShopInnerAdapter shopAdapter = null;
    /**
     * Quantity string from the last modifyShopNumber callback. It is written into the ShopBean
     * only when serverBack receives MODIFY_SHOP_SUCCESS.
     */
    private String number;//修改后的数量
    /**
     * Scratch flag for getAllSelectData: true once the current store has at least one checked
     * item.
     */
    private boolean isAddMerchant;//是否添加商家
    /**
     * Keys the caller passes to serverBack to say which request succeeded. Any other key only
     * refreshes and recounts.
     */
    public final String MODIFY_SHOP_SUCCESS = "modifyShopNumberBack";//修改商品数量成功返回
    public final String DELETE_SHOP_SUCCESS = "deleteShop";//删除商品成功返回

    public MerchantCartOuterAdapter(Context context, List<ShopCardBeanResponse.MerchantBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final ShopCardBeanResponse.MerchantBean item, final int position, boolean isScrolling) {
        //商铺名称
        holder.setText(R.id.tv_merchant_name, item.getStoreName());

        //商铺CheckBox
        final CheckBox cbMerchantCheck = holder.getView(R.id.cb_merchant_check);
        // The checkbox is set on every bind because holders are recycled. Without the false
        // branch, a reused row could keep a stale check.
        if (item.isMerchantCheck()) {//如果该商铺已被选中
            cbMerchantCheck.setChecked(true);
        } else {
            cbMerchantCheck.setChecked(false);
        }

        //商铺 商品RecyclerView初始化
        final ShopInnerAdapter innerAdapter = initInnerAdapter(holder, item, position);
        //增加外部Adapter监听器 传递坐标
        innerAdapter.setOuterPosition(position);
        //内部Adapter点击事件
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                //点击去商品详情
                UIHelper.showmonoplydetailed((Activity) context, item.getShopList().get(position).getGoodsId());
            }
        });

        //添加Inner发送的回调数据
        innerAdapter.setInnerListener(new ShopInnerAdapter.InnerListener() {

            @Override
            public void outterSelect(boolean isSelectAll) {
                if (isSelectAll) {
                    //全选
                    if (!item.isMerchantCheck()) {//未选中
                        item.setMerchantCheck(true);
                        // A full refresh happens only when the store flag actually changed, so the
                        // outer checkbox redraws.
                        notifyDataSetChanged();
                    }
                    //是否全选
                    isSelectAllMerchant();
                } else {
                    //非全选 且 为选中 则修改状态
                    if (item.isMerchantCheck()) {
                        item.setMerchantCheck(false);
                        notifyDataSetChanged();
                    }
                    //callback to Activity False
                    listener.selectAll(false);
                }
                //重新计算数量与价格
                countNumOrMoney();
            }

            @Override
            public void touchBackOuterPosition(int backOuterPosition) {
                // Records which store row the user last touched, so swipe actions and serverBack
                // index the right store.
                MerchantCartOuterAdapter.this.backOuterPosition = backOuterPosition;
            }

            @Override
            public void countNumOrMoney() {
                MerchantCartOuterAdapter.this.countNumOrMoney();
            }

            @Override
            public void modifyShopNumber(String siteUserBuyCartId, String shopNumber, int innerPosition) {
                // Remembers which item and quantity are in flight. serverBack applies number to
                // that item only after the server confirms.
                MerchantCartOuterAdapter.this.innerPosition = innerPosition;
                number = shopNumber;
                //通知外部 修改购物车商品数量
                MerchantCartOuterAdapter.this.listener.modifyShopNumberBack(siteUserBuyCartId, shopNumber);
            }
        });

        //增加监听器 子控件
        initListener(holder, cbMerchantCheck, innerAdapter, item);
    }

    /**
     * 判断是否所有商铺已选中
     */
    private void isSelectAllMerchant() {
        // Returns at the first unchecked store, so the activity hears only the all-checked case;
        // callers report the other case themselves. An empty list counts as all checked and sends
        // selectAll(true).
        for (ShopCardBeanResponse.MerchantBean responseBean : list) {
            if (!responseBean.isMerchantCheck()) {//中断循环 非全选
                return;
            }
        }
        //to Activity Update CheckBox Check
        listener.selectAll(true);
        //更新行购物车数量
        countNumOrMoney();
    }

    /**
     * 将所有选中的商品按商铺整理后返回
     */
    public void getAllSelectData() {
        // For each store with at least one checked item, builds a new MerchantBean holding the
        // store id, name and url plus a new list of its checked ShopBean objects. Stores with
        // nothing checked are skipped. For example, a store with A checked and B unchecked yields
        // one copy holding only A. The result reaches listener.getAllSelectData in doInUIThread.
        RxJavaUtils.
                executeAsyncTask(new RxAsyncTask<List<ShopCardBeanResponse.MerchantBean>,
                        List<ShopCardBeanResponse.MerchantBean>>(list) {
                    @Override
                    public List<ShopCardBeanResponse.MerchantBean> doInIOThread(List<ShopCardBeanResponse.MerchantBean> list) {
                        List<ShopCardBeanResponse.MerchantBean> resultData = new ArrayList<>();
                        // Reused per store and cleared at the start of each pass. This works
                        // because addAll has already copied its elements into the record's own
                        // list before the next clear.
                        ArrayList<ShopCardBeanResponse.MerchantBean.ShopBean> shopArr = new ArrayList<>();
                        //获取所有选中的商品 并实例化新的数据结构传递
                        for (int i = 0; i < MerchantCartOuterAdapter.this.list.size(); i++) {
                            //清空记录
                            if (shopArr.size() != 0) {
                                shopArr.clear();
                            }
                            // Reset for each store, so a checked item in an earlier store cannot
                            // pull this one into the result.
                            isAddMerchant = false;
                            //获取商铺
                            for (int j = 0; j < MerchantCartOuterAdapter.this.list.get(i).getShopList().size(); j++) {
                                ShopCardBeanResponse.MerchantBean.ShopBean shop = MerchantCartOuterAdapter.this.list.get(i).getShopList().get(j);
                                if (shop.isShopCheck()) {
                                    isAddMerchant = true;
                                    shopArr.add(shop);
                                }
                            }

                            if (isAddMerchant) {
                                ShopCardBeanResponse.MerchantBean merchant = MerchantCartOuterAdapter.this.list.get(i);

                                ShopCardBeanResponse.MerchantBean recordMerchant = new ShopCardBeanResponse.MerchantBean();
                                recordMerchant.setStoreId(merchant.getStoreId());
                                recordMerchant.setStoreName(merchant.getStoreName());
                                recordMerchant.setStoreUrl(merchant.getStoreUrl());

                                // The record gets its own list, so the result shares ShopBean
                                // objects with the adapter but not list instances.
                                recordMerchant.setShopList(new ArrayList<ShopCardBeanResponse.MerchantBean.ShopBean>());
                                recordMerchant.getShopList().addAll(shopArr);

                                resultData.add(recordMerchant);
                            }
                        }
                        return resultData;
                    }

                    @Override
                    public void doInUIThread(List<ShopCardBeanResponse.MerchantBean> result) {
                        //传递选中数据
                        listener.getAllSelectData(result);
                    }
                });
    }

    /**
     * 全选或取消全选所有商铺
     *
     * @param checked
     */
    public void allMerchantOption(boolean checked) {
        // Sets every store and every item to the given state, then redraws and recounts once. It
        // does not call listener.selectAll.
        for (ShopCardBeanResponse.MerchantBean merchant : list) {
            if (merchant.isMerchantCheck() != checked) {
                merchant.setMerchantCheck(checked);
            }
            for (int i = 0; i < merchant.getShopList().size(); i++) {
                ShopCardBeanResponse.MerchantBean.ShopBean shopBean = merchant.getShopList().get(i);
                if (shopBean.isShopCheck() != checked) {
                    shopBean.setShopCheck(checked);
                }
            }
        }
        notifyDataSetChanged();
        countNumOrMoney();
    }

    /**
     * 购物车网络返回调用
     *
     * @param key
     */
    public void serverBack(String key) {
        // MODIFY writes the pending number into the item at backOuterPosition and innerPosition.
        // DELETE removes that item, and if it was the store's last, removes the store row too. For
        // example, a store with one item disappears entirely. Both positions must still be valid
        // here.
        if (MODIFY_SHOP_SUCCESS.equals(key)) {
            ShopCardBeanResponse.MerchantBean.ShopBean shopBean = list.get(backOuterPosition).getShopList().get(innerPosition);
            shopBean.setGoodsNum(number);
            // Sets back the same object already in the list, so only setGoodsNum changes its
            // content.
            list.get(backOuterPosition).getShopList().set(innerPosition, shopBean);
        } else if (DELETE_SHOP_SUCCESS.equals(key)) {
            list.get(backOuterPosition).getShopList().remove(innerPosition);
            //如果该商铺没有商品 则删除这个商铺列表项
            if (list.get(backOuterPosition).getShopList().size() == 0) {
                list.remove(backOuterPosition);
            }
        }
        notifyDataSetChanged();
        countNumOrMoney();
    }

    /**
     * 子控件添加监听器
     *
     * @param holder
     * @param cbMerchantCheck
     * @param item
     */
    private void initListener(BaseRecyclerHolder holder,
                              final CheckBox cbMerchantCheck,
                              final ShopInnerAdapter innerInstance,
                              final ShopCardBeanResponse.MerchantBean item) {
        holder.getView(R.id.tv_merchant_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the store name opens the store page by its id, again casting context to
                // Activity.
                UIHelper.showmonoply((Activity) context, item.getStoreId());
            }
        });
        // Uses a click listener, so the setChecked calls in convert do not fire it. The new state
        // is pushed down to every item of the store, and then the cart-wide check is updated as in
        // outterSelect.
        cbMerchantCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果该商铺已被选中
                if (cbMerchantCheck.isChecked()) {
                    item.setMerchantCheck(true);
                    for (ShopCardBeanResponse.MerchantBean.ShopBean shop : item.getShopList()) {
                        shop.setShopCheck(true);
                    }
                    notifyDataSetChanged();
                    //是否全部选中 为更新上级CheckBox
                    isSelectAllMerchant();
                } else {
                    //商铺取消选中 影响上级菜单
                    item.setMerchantCheck(false);
                    for (ShopCardBeanResponse.MerchantBean.ShopBean shop : item.getShopList()) {
                        shop.setShopCheck(false);
                    }
                    notifyDataSetChanged();
                    listener.selectAll(false);
                }

                //触发回调 更新计算数据
                countNumOrMoney();
            }
        });
    }

    /**
     * InnerRecyclerView
     *
     * @param holder 内部RecyclerView Holder
     * @param item   Data
     * @return Adapter
     */
    private ShopInnerAdapter initInnerAdapter(BaseRecyclerHolder holder, ShopCardBeanResponse.MerchantBean item, final int position) {
        // The layout manager is set on every bind. The swipe creator and click listener are
        // attached only the first time, while getOriginAdapter is still null. Once is enough
        // because the listener reads list, backOuterPosition and the menu index at click time
        // rather than capturing the bound item.
        SwipeMenuRecyclerView recShop = holder.getView(R.id.rcv_shop);
        recShop.setLayoutManager(new LinearLayoutManager(context));
        //避免初始化多次
        if (recShop.getOriginAdapter() == null) {
            SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                    // Both menu items share a fixed width from resources and fill the row's
                    // height.
                    int width = context.getResources().getDimensionPixelSize(R.dimen.px_100);
                    int height = ViewGroup.LayoutParams.MATCH_PARENT;

                    SwipeMenuItem deleteItem = new SwipeMenuItem(context).setBackground(R.mipmap.ic_favor)
                            .setText("移入收藏夹")
                            .setTextColor(Color.WHITE)
                            .setWidth(width).setHeight(height);
                    // Added first, so it sits at menu index MOVE_COLLECTS.
                    swipeRightMenu.addMenuItem(deleteItem);

                    SwipeMenuItem addItem = new SwipeMenuItem(context).setBackground(R.mipmap.ic_delete)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(addItem);
                }
            };

            SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge) {
                    menuBridge.closeMenu();
                    // This is the item row inside the swiped store; the store itself is taken from
                    // backOuterPosition.
                    int adapterPosition = menuBridge.getAdapterPosition();
                    int menuPosition = menuBridge.getPosition();
                    switch (menuPosition) {
                        case MOVE_COLLECTS:
                            //收藏
                            listener.collectShop(list.get(backOuterPosition).getShopList().get(adapterPosition).getGoodsId());
                            break;
                        case DELETE_SHOP:
                            //删除
                            innerPosition = adapterPosition;
                            listener.deleteShop(list.get(backOuterPosition).getShopList().get(adapterPosition).getSiteUserBuyCartId());
                            break;
                    }
                }
            };
            recShop.setSwipeMenuCreator(swipeMenuCreator);
            recShop.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }

        // A new adapter over the store's own shopList, so inner check changes write straight into
        // the beans the outer list holds.
        shopAdapter = new ShopInnerAdapter(context, item.getShopList(), R.layout.item_shop_inner);
        shopAdapter.setOuterPosition(position);
        recShop.setAdapter(shopAdapter);

        return shopAdapter;
    }

    /**
     * 计算商品价格总和与数量
     */
    public void countNumOrMoney() {

        // Starts from "0". For every checked item it adds price times quantity to a BigDecimal and
        // quantity to an int, building both through their string forms so the sum uses exact
        // decimal arithmetic. Example: items "12.50" x 2 and "3" x 1 give "28.00 3".
        RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, String>("0") {
            @Override
            public String doInIOThread(String input) {
                //计算价格的最后的结果
                BigDecimal totalBigDecimal = new BigDecimal(input);
                //计算商品数量的最后结果
                int totalNumber = 0;
                for (ShopCardBeanResponse.MerchantBean merchantBean : MerchantCartOuterAdapter.this.list) {
                    for (ShopCardBeanResponse.MerchantBean.ShopBean shopBean : merchantBean.getShopList()) {
                        if (shopBean.isShopCheck()) {
                            totalBigDecimal = totalBigDecimal.add(new BigDecimal(shopBean.getGoodsPrice() + "")
                                    .multiply(new BigDecimal(shopBean.getGoodsNum() + "")));
                            // Integer.parseInt throws on a non-integer quantity, so goodsNum must
                            // hold a whole number.
                            totalNumber += Integer.parseInt(shopBean.getGoodsNum() + "");
                        }
                    }
                }
                return totalBigDecimal + " " + totalNumber;
            }

            @Override
            public void doInUIThread(String result) {
                // The pair was joined with a space, so index 0 is the price and index 1 the count,
                // matching updateNumOrPrice(price, number).
                String[] numberOrPrice = result.split(" ");
                // This is the adapter's only null check on listener; the other callbacks assume
                // setActivityListener was already called.
                if (listener != null)
                    listener.updateNumOrPrice(numberOrPrice[0], numberOrPrice[1]);
            }
        });
    }

    /**
     * 外部监听器setter
     *
     * @param listener 外部监听
     */
    public void setActivityListener(ActivityListener listener) {
        this.listener = listener;
    }

    /**
     * The host screen implements this. The adapter raises user actions and results through it and
     * expects serverBack after a successful request.
     */
    public interface ActivityListener {
        void selectAll(boolean isAllSelect);

        void updateNumOrPrice(String price, String number);

        /**
         * shopId carries the siteUserBuyCartId for modifyShopNumberBack and deleteShop, and a
         * goods id for collectShop.
         */
        void modifyShopNumberBack(String shopId, String number);

        void deleteShop(String shopId);

        void collectShop(String shopId);

        void getAllSelectData(List<ShopCardBeanResponse.MerchantBean> result);
    }
}
