/*
 * Robolectric tests that drive the shopping-cart, checkout, payment, order, tracking, rating and
 * address screens against the in-process `Store` server. Static helpers seed users, cart lines,
 * addresses and orders straight into `store()`, then the tests tap real views and check both the
 * screen text and the changed store records. A screen is reached by taking the Intent its caller
 * fired with `next(...)` and building it with `open(...)`, because Robolectric does not start the
 * next activity by itself. Server replies come back asynchronously, so each step waits with
 * `waitUntil` for a visible or stored effect before the next tap.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.profile.home.PlummetpayActivity;
import com.galvetor.mommystore.profile.home.PlummetpaysuccessActivity;
import com.galvetor.mommystore.profile.mine.address.addaddress.AddAddressActivity;
import com.galvetor.mommystore.profile.mine.address.meaddress.MeAddressActivity;
import com.galvetor.mommystore.profile.mine.address.selectaddress.SelectAddressActivity;
import com.galvetor.mommystore.profile.mine.allorders.AllOrdersActivity;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.profile.mine.allorders.orderevaluate.OrderEvaluateActivity;
import com.galvetor.mommystore.profile.mine.allorders.seegoodposition.SeeGoodPositionActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder.OfflineCommitOrderActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.Store;

/** The cart tab: cart, checkout, payment, orders, tracking, rating and addresses. */
public class CartTest extends AppTest {
    /**
     * Trade password every `buyer` gets; `typePassword(TRADE)` must match it for a balance payment
     * to pass the password check.
     */
    private static final String TRADE = "123456";

    // ---- helpers ----

    /** The first view under root showing exactly s. */
    static View withText(View root, String s) {
        // Depth-first pre-order search: the node itself is tested before its children, so a
        // matching parent wins over a matching child.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Children are searched in index order, and the first non-null hit ends the search.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), s);
                if (v != null) {
                    return v;
                }
            }
        }
        // Null means no `TextView` under root has that exact text; callers that dereference the
        // result fail there.
        return null;
    }

    /** Swipes cart line i open and taps its menu item named item. */
    static void swipeMenu(View lines, int i, String item) {
        ((SwipeMenuRecyclerView) lines).smoothOpenRightMenu(i, 1);
        // The row is cast to `SwipeMenuLayout`, so this only works on a list whose rows are swipe
        // layouts.
        SwipeMenuLayout line = (SwipeMenuLayout) row(lines, i);
        // The open animation runs on the scroller and only advances when the clock moves and
        // `computeScroll` runs. Each pass steps 20 ms, and the cap of 100 passes (2 s of simulated
        // time) keeps a menu that never opens from looping forever.
        for (int n = 0; n < 100 && !line.isMenuOpen(); n++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            line.computeScroll();
        }
        // The label `TextView` is located by its text, and the tap goes to its parent, the menu
        // item container.
        tap((View) withText(line, item).getParent());
    }

    /**
     * A bare, fully set-up Activity used only as the caller of `start*` methods, so the Intent
     * they fire can be read back with `next(h)`.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Types the trade password on the PwdPopupWindow keypad (keys 1..9, then 0 at 10). */
    static void typePassword(String pw) {
        // The keypad lives in the most recent popup, so the payment popup must already be showing
        // when this is called.
        GridView keys = popup().getContentView().findViewById(R.id.gv_pay_key);
        for (char ch : pw.toCharArray()) {
            // Maps a digit to the grid position named in the doc comment: '1'..'9' become 0..8 and
            // '0' becomes 10. For example, "123456" clicks positions 0, 1, 2, 3, 4, 5.
            int pos = ch == '0' ? 10 : ch - '1';
            // One item click per character. The length of pw is not checked, so the popup sees
            // exactly as many keys as there are characters.
            keys.performItemClick(null, pos, pos);
        }
    }

    /** Waits until the screen's loading dialog has gone, i.e. its requests have been answered. */
    static void loaded() throws Exception {
        // Done when no dialog has been shown yet or the latest one is hidden, so a screen with no
        // loading dialog also passes at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    static void confirmAlert() {
        // Presses the positive button of the most recent AlertDialog; an earlier dialog still on
        // screen is not touched.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A certified user (trade password set) with cash, logged in through LoginActivity. */
    static Store.User buyer(String cash) throws Exception {
        // Each call gets a fresh mobile from `newMobile()`, so several buyers can exist in one
        // store.
        Store.User u = store().addUser(newMobile(), "pass1234");
        u.realName = "张三";
        u.tradePassword = TRADE;
        // A trade password and this flag are both set, so the app treats the user as having a
        // trade password; `checkoutNeedsCertificationAndAnAddress` builds a user without them.
        u.isSetTradePassword = "1";
        // Credits the "account" balance that balance payments draw from. `buyer("0")` still posts
        // a zero credit.
        store().credit(u, "account", new BigDecimal(cash), "充值");
        // Logs in through the UI last, so the app session sees the user with the name, password
        // and balance already in place.
        login(u.mobile, "pass1234");
        return u;
    }

    static Store.CartLine toCart(Store.User u, String goodsId, int n) {
        Store.CartLine c = new Store.CartLine();
        // A fresh id from the store keeps each line distinct, so removing one line cannot match
        // another.
        c.siteUserBuyCartId = store().id();
        c.userId = u.userId;
        c.goodsId = goodsId;
        // n is stored as given and is not checked against stock; `cartQuantityStaysWithinStock`
        // relies on this to fill a line to exactly the stock.
        c.goodsNum = n;
        store().carts.add(c);
        return c;
    }

    static Store.Address address(Store.User u, String name, String isDefault) {
        Store.Address a = new Store.Address();
        // Every field the address list and checkout display is filled, and `address` is derived
        // from name, for example "X" gives "X家".
        a.goodsDeliveryAddressId = store().id();
        a.userId = u.userId;
        a.name = name;
        a.mobilePhone = "13912345678";
        a.province = "广东省";
        a.city = "深圳市";
        a.county = "福田区";
        a.address = name + "家";
        // isDefault is stored as given, so two calls with "1" would leave two defaults; each test
        // here passes "1" at most once.
        a.isDefault = isDefault;
        store().addresses.add(a);
        return a;
    }

    /** An order of n of goodsId made in the stand-in, in the given type and status. */
    static Store.Order order(Store.User u, String type, String status, String goodsId, int n) {
        // Builds the order, its single line and its info by hand, so nothing goes through checkout
        // and stock is not held.
        Store st = store();
        Store.Goods g = st.goods(goodsId);
        Store.Order o = new Store.Order();
        o.orderNo = st.id();
        o.userId = u.userId;
        o.orderType = type;
        o.status = status;
        // The total is unit price × n. For goods 1004 at 89 and n = 2 it is 178, which is what the
        // payment tests pass as totalMoney.
        o.amount = g.goodsPrice.multiply(BigDecimal.valueOf(n));
        o.applyTime = Store.now();
        // Only status "0" gets an empty payTime; every other status counts as paid at applyTime.
        o.payTime = "0".equals(status) ? "" : o.applyTime;
        Store.OrderLine l = new Store.OrderLine();
        l.orderNo = o.orderNo;
        l.siteUserBuyId = st.id();
        l.storeId = g.storeId;
        l.goodsId = goodsId;
        l.goodsNumber = n;
        l.goodsPrice = g.goodsPrice;
        // The line's status copies the order's, so screens that read per-line status agree with
        // the order.
        l.goodsStatus = status;
        st.orderLines.add(l);
        Store.OrderInfo i = new Store.OrderInfo();
        i.goodsTotalAmount = o.amount;
        i.addressName = "张三";
        i.addressMobile = "13912345678";
        // Fixed delivery details, which the detail screen shows in
        // `orderDetailConfirmReceiptAndTracking`.
        i.address = "广东省深圳市福田区张三家";
        st.orderInfo.put(o.orderNo, i);
        // Added last, after its line and info, so the store never lists an order whose line or
        // info is missing.
        st.orders.add(o);
        return o;
    }

    static Store.Order stored(String orderNo) {
        // Linear search over all orders. Null means the order is gone, which the cancel test waits
        // for.
        for (Store.Order o : store().orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    static Store.Order onlyOrder(Store.User u) {
        List<Store.Order> mine = store().mine(store().orders, u);
        // Fails the test unless the user has exactly one order, so checkout tests also prove that
        // no extra order was made.
        assertEquals(1, mine.size());
        return mine.get(0);
    }

    /** MainActivity on the cart tab, once the cart has loaded. */
    MainActivity cartTab() throws Exception {
        // Starts MainActivity and switches to the cart tab.
        MainActivity m = startMain();
        tap(m.findViewById(R.id.tab_shoppingcart));
        // The cart counts as loaded once `bt_commit` exists and its label contains "(", which the
        // app only shows after the cart reply.
        waitUntil(() -> m.findViewById(R.id.bt_commit) != null && text(m.getWindow().getDecorView(), R.id.bt_commit).contains("("));
        return m;
    }

    /** Selects the whole cart and checks out: the CommitOrderActivity the cart opens, once it has its quote. */
    static CommitOrderActivity checkout(MainActivity main) throws Exception {
        // Select-all must end up checked, or the commit would carry no lines.
        tap(main.findViewById(R.id.cb_select_all));
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.cb_select_all)).isChecked());
        tap(main.findViewById(R.id.bt_commit));
        // A one-element array lets the lambda store the Intent it polls for.
        Intent[] i = new Intent[1];
        waitUntil(() -> (i[0] = next(main)) != null);
        // Checks the cart opened checkout and not some other screen, such as a login redirect.
        assertEquals(CommitOrderActivity.class.getName(), i[0].getComponent().getClassName());
        CommitOrderActivity co = open(CommitOrderActivity.class, i[0]);
        // The total line starts with its label only once the quote has come back, so callers can
        // read amounts right away.
        waitUntil(() -> text(co.getWindow().getDecorView(), R.id.tv_total_price).startsWith("应付金额"));
        return co;
    }

    /**
     * The order-list page on screen in AllOrdersActivity, pulled down once its view is up (under Robolectric the
     * first reply can land before the pager's first layout has made the page), once it shows rows orders.
     */
    static View ordersPage(AllOrdersActivity a, int rows) throws Exception {
        // Uses the pager's current item, so callers switch pages with `setCurrentItem` before
        // calling.
        ViewPager pager = (ViewPager) a.findViewById(R.id.main_viewpager);
        View[] page = new View[1];
        // `instantiateItem` returns the Fragment already made for that position, and its view is
        // null until the page has been laid out.
        waitUntil(() -> (page[0] = ((android.support.v4.app.Fragment) pager.getAdapter()
                .instantiateItem(pager, pager.getCurrentItem())).getView()) != null);
        ((SmartRefreshLayout) page[0].findViewById(R.id.refreshLayout)).autoRefresh();
        // Compares `count` for equality, so a list that overshoots rows keeps the wait going
        // instead of passing.
        waitUntil(() -> count(page[0].findViewById(R.id.rv_orders)) == rows);
        return page[0];
    }

    // ---- one test per job ----

    @Test
    public void cartTabShowsTheLinesByStore() throws Exception {
        // Two goods from two stores, so the cart shows two merchant groups.
        Store.User u = buyer("0");
        toCart(u, "1001", 2);
        toCart(u, "1004", 1);
        MainActivity c = cartTab();
        View merchants = c.findViewById(R.id.rcv_merchant);
        waitUntil(() -> count(merchants) == 2);
        // The first merchant group is expected to be the store of goods 1001, the milk powder line
        // with quantity 2.
        View first = row(merchants, 0);
        assertEquals("宝贝母婴旗舰店", text(first, R.id.tv_merchant_name));
        View line = row(first.findViewById(R.id.rcv_shop), 0);
        assertEquals("婴儿配方奶粉 1段 800g", text(line, R.id.tv_shop_title));
        assertEquals("2", text(line, R.id.tv_show_number));
        // With lines present the activity banner shows and the empty-cart image stays hidden.
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_activityTitle).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.iv_noData).getVisibility());
    }

    @Test
    public void changeQuantityMoveToFavouritesAndRemoveALine() throws Exception {
        // Both goods are expected to come from the same store, so the cart shows one merchant
        // group with two lines.
        Store.User u = buyer("0");
        Store.CartLine milk = toCart(u, "1001", 2);
        Store.CartLine wipes = toCart(u, "1003", 1);
        MainActivity c = cartTab();
        View merchants = c.findViewById(R.id.rcv_merchant);
        waitUntil(() -> count(merchants) == 1);
        View lines = row(merchants, 0).findViewById(R.id.rcv_shop);

        // Plus raises the stored quantity from 2 to 3. The wait checks both the store and the
        // redrawn row, because the row only updates after the reply.
        tap(row(lines, 0).findViewById(R.id.tv_plus));
        waitUntil(() -> milk.goodsNum == 3 && text(row(row(merchants, 0).findViewById(R.id.rcv_shop), 0), R.id.tv_show_number).equals("3"));
        // Row 0 here is the row taken before the plus redraw. Minus brings the stored quantity
        // back to 2.
        tap(row(lines, 0).findViewById(R.id.tv_subtract));
        waitUntil(() -> milk.goodsNum == 2);
        settle(); // the lines are drawn again once the app has the answer; rows are taken after that

        // The swipe menu of the second line: 移入收藏夹, then 删除.
        lines = row(merchants, 0).findViewById(R.id.rcv_shop);
        // The second line, wipes 1003, is moved to favourites and the goods record gains this user
        // in favoredBy.
        swipeMenu(lines, 1, "移入收藏夹");
        waitUntil(() -> "收藏成功".equals(toast()));
        assertTrue(store().goods("1003").favoredBy.contains(u.userId));
        settle();
        lines = row(merchants, 0).findViewById(R.id.rcv_shop);
        // Rows are fetched again after `settle()`, because the favourites reply redraws the list
        // and the old row views no longer show.
        swipeMenu(lines, 1, "删除");
        // Deleting removes that exact `CartLine` object from the store and leaves one row on
        // screen.
        waitUntil(() -> !store().carts.contains(wipes) && count(row(merchants, 0).findViewById(R.id.rcv_shop)) == 1);
    }

    @Test
    public void checkoutQuotesFreightAndTheDefaultAddress() throws Exception {
        // One goods from each of two stores, and two addresses of which only the second is the
        // default.
        Store.User u = buyer("0");
        toCart(u, "1001", 2);
        toCart(u, "1004", 1);
        address(u, "李四", "0");
        address(u, "王五", "1");
        MainActivity c = cartTab();
        waitUntil(() -> count(c.findViewById(R.id.rcv_merchant)) == 2);
        CommitOrderActivity co = checkout(c);
        View v = co.getWindow().getDecorView();
        // 2 × 268 + 89, with ¥10 freight for the store under ¥99.
        assertEquals("应付金额: 635.00元", text(v, R.id.tv_total_price));
        assertEquals("配送费用:10.00元", text(v, R.id.tv_shops_fee));
        // Checkout preselects the default address, not the first one added.
        assertTrue(text(v, R.id.tv_userNameOrPhone).startsWith("王五"));
        assertEquals("广东省深圳市福田区王五家", text(v, R.id.tv_userAddress));
        // The gift text is expected to be quoted along with the prices.
        assertEquals("赠送奶瓶一个；送收纳袋", text(v, R.id.tv_add_ticket));
    }

    @Test
    public void chooseAnotherAddressAndSubmitTheOrder() throws Exception {
        Store.User u = buyer("0");
        // Two of goods 1004 at 89 each, so the payable total is 178.00. The default address is
        // added first here, unlike the quote test.
        Store.CartLine line = toCart(u, "1004", 2);
        address(u, "王五", "1");
        address(u, "李四", "0");
        MainActivity c = cartTab();
        waitUntil(() -> count(c.findViewById(R.id.rcv_merchant)) == 1);
        CommitOrderActivity co = checkout(c);

        // The address picker lists both; tapping 李四 hands it back to checkout.
        tap(co.findViewById(R.id.ll_select_address));
        // The Intent is kept so the result can be matched back to the same request.
        Intent pick = next(co);
        SelectAddressActivity sel = open(SelectAddressActivity.class, pick);
        View list = sel.findViewById(R.id.rv_address);
        waitUntil(() -> count(list) == 2);
        tap(row(list, 1).findViewById(R.id.ll_select_address));
        assertTrue(sel.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // Intent is handed to checkout as the reply to `pick`.
        shadowOf(co).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        assertTrue(text(co.getWindow().getDecorView(), R.id.tv_userNameOrPhone).startsWith("李四"));

        // Submitting makes the order for that address, empties the cart, holds the stock and opens the payment.
        int stock = store().goods("1004").goodsStock;
        tap(co.findViewById(R.id.tv_pay));
        Intent[] pay = new Intent[1];
        waitUntil(() -> (pay[0] = next(co)) != null);
        assertEquals(ShopsPayActivity.class.getName(), pay[0].getComponent().getClassName());
        Store.Order o = onlyOrder(u);
        assertEquals(o.orderNo, pay[0].getStringExtra("orderNo"));
        assertEquals("178.00", pay[0].getStringExtra("totalMoney"));
        // A submitted order stays at status "0" until it is paid.
        assertEquals("0", o.status);
        assertEquals("李四", store().orderInfo.get(o.orderNo).addressName);
        assertFalse(store().carts.contains(line));
        // The order holds stock at once: 2 units are taken from 1004 when it is made, not when it
        // is paid.
        assertEquals(stock - 2, store().goods("1004").goodsStock);
    }

    @Test
    public void payAnOrderFromTheBalanceWithTheTradePassword() throws Exception {
        // Balance 500 against an order of 2 × 89 = 178.
        Store.User u = buyer("500");
        Store.Order o = order(u, "0", "0", "1004", 2);
        Activity h = host();
        ShopsPayActivity.startFor(h, o.orderNo, "178.00", "");
        ShopsPayActivity pay = open(ShopsPayActivity.class, next(h));
        // The pay screen fetches data behind a loading dialog; taps before that reply could act on
        // an empty screen.
        loaded();
        tap(pay.findViewById(R.id.ll_select_payType));
        // The pay-type popup is picked from the latest popup, whose "ll_yue" item chooses the
        // balance.
        tap(popup().getContentView().findViewById(R.id.ll_yue));
        assertEquals("支付方式: 余额", text(pay.getWindow().getDecorView(), R.id.tv_payType));
        tap(pay.findViewById(R.id.bt_commitPay));
        typePassword(TRADE);
        waitUntil(pay::isFinishing);
        assertEquals("1", stored(o.orderNo).status);
        // 500 − 178 = 322 is left. `compareTo` is used because BigDecimal `equals` also compares
        // scale, so "322.00" and "322" would differ.
        assertEquals(0, new BigDecimal("322.00").compareTo(u.bal.get("account")));
        // A successful payment closes the pay screen and opens the order detail for the same
        // order.
        Intent detail = next(pay);
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.orderNo, detail.getStringExtra("orderNo"));
    }

    @Test
    public void payByAlipayAnswersUnpaid() throws Exception {
        Store.User u = buyer("0");
        Store.Order o = order(u, "0", "0", "1004", 1);
        Activity h = host();
        ShopsPayActivity.startFor(h, o.orderNo, "89.00", "");
        ShopsPayActivity pay = open(ShopsPayActivity.class, next(h));
        loaded();
        // No pay type is picked here, so the screen's default method is used.
        tap(pay.findViewById(R.id.bt_commitPay));
        waitUntil(() -> "支付失败".equals(toast()));
        // A failed payment leaves the screen open and the order at status "0".
        assertFalse(pay.isFinishing());
        assertEquals("0", stored(o.orderNo).status);
    }

    @Test
    public void offlineCheckoutMakesTheOfflineOrder() throws Exception {
        Store.User u = buyer("0");
        // The offline store's basket, as PlummetshopActivity hands it over.
        ShopCardBeanResponse.MerchantBean m = new ShopCardBeanResponse.MerchantBean();
        m.setStoreId("201");
        m.setStoreName("妈咪下午茶");
        m.setRemark("");
        ShopCardBeanResponse.MerchantBean.ShopBean juice = new ShopCardBeanResponse.MerchantBean.ShopBean();
        juice.setGoodsId("2001");
        juice.setGoodsName("鲜榨橙汁");
        juice.setGoodsNum("2");
        juice.setGoodsPrice("18.00");
        // An empty cart-line id, since this basket does not come from cart lines.
        juice.setSiteUserBuyCartId("");
        List<ShopCardBeanResponse.MerchantBean.ShopBean> shops = new ArrayList<>();
        shops.add(juice);
        m.setShopList(shops);
        List<ShopCardBeanResponse.MerchantBean> basket = new ArrayList<>();
        basket.add(m);
        TransferUtils.getInstance().put(basket);
        Activity h = host();
        OfflineCommitOrderActivity.start(h);
        OfflineCommitOrderActivity a = open(OfflineCommitOrderActivity.class, next(h));
        // 2 × 18.00 = 36.00, shown once the screen has priced the basket.
        waitUntil(() -> text(a.getWindow().getDecorView(), R.id.tv_total_price).equals("￥36.00"));
        tap(a.findViewById(R.id.tv_pay));
        waitUntil(a::isFinishing);
        Store.Order o = onlyOrder(u);
        // Offline checkout marks the order with type "1", where cart checkout orders use "0".
        assertEquals("1", o.orderType);
        assertEquals("0", o.status);
        assertEquals(0, new BigDecimal("36").compareTo(o.amount));
    }

    @Test
    public void payAnOfflineOrderAndOpenItFromTheReceipt() throws Exception {
        Store.User u = buyer("100");
        // Balance 100 against an offline order of 2 × 18 = 36.
        Store.Order o = order(u, "1", "0", "2001", 2);
        Activity h = host();
        UIHelper.showplummetshoppay(h, o.orderNo, "妈咪下午茶", "36.00", "2", "201");
        PlummetpayActivity pay = open(PlummetpayActivity.class, next(h));
        assertEquals("¥36.00", text(pay.getWindow().getDecorView(), R.id.number));
        tap(pay.findViewById(R.id.line_pay_type));
        tap(popup().getContentView().findViewById(R.id.ll_yue));
        // Tapping the pay button opens the password keypad that `typePassword` drives.
        tap(pay.findViewById(R.id.button));
        typePassword(TRADE);
        waitUntil(pay::isFinishing);
        // After paying, this order is expected at status "4", where the online balance payment
        // left its order at "1".
        assertEquals("4", stored(o.orderNo).status);
        // 100 − 36 = 64 left.
        assertEquals(0, new BigDecimal("64.00").compareTo(u.bal.get("account")));

        // The receipt shows the payment, and 查看订单 opens the offline order.
        PlummetpaysuccessActivity ok = open(PlummetpaysuccessActivity.class, next(pay));
        View v = ok.getWindow().getDecorView();
        // The receipt shows the amount, the method and the store passed to the pay screen.
        assertEquals("36.00元", text(v, R.id.pay_nub));
        assertEquals("余额", text(v, R.id.pay_type));
        assertEquals("妈咪下午茶", text(v, R.id.pay_object));
        tap(ok.findViewById(R.id.register_order));
        Intent detail = next(ok);
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.orderNo, detail.getStringExtra("orderNo"));
        // The detail Intent carries orderType 1, so the detail screen opens the order as offline.
        assertEquals(1, detail.getIntExtra("orderType", 0));
    }

    @Test
    public void orderListsByStatusAndCancelAnUnpaidOrder() throws Exception {
        // Three orders at statuses "0", "1" and "4". Only the "0" one, 1 × 89, belongs on the
        // awaiting-payment page.
        Store.User u = buyer("0");
        Store.Order unpaid = order(u, "0", "0", "1004", 1);
        order(u, "0", "1", "1002", 1);
        order(u, "0", "4", "1003", 2);
        // Stock before cancelling, to check the unit comes back.
        int stock = store().goods("1004").goodsStock;
        MainActivity c = startMain();
        tap(c.findViewById(R.id.tab_personage));
        settle();
        // The awaiting-payment shortcut on the profile tab opens the orders screen on that page.
        tap(c.findViewById(R.id.tv_wait_pay));
        AllOrdersActivity all = open(AllOrdersActivity.class, next(c));
        View page = ordersPage(all, 1);
        View first = row(page.findViewById(R.id.rv_orders), 0);
        assertEquals("等待支付", text(first, R.id.tv_order_status));
        assertEquals("共1件   共89.00元", text(first, R.id.tv_shopNumberOrPrice));

        // 取消订单 and its confirmation cancel the order, whose stock returns.
        tap(first.findViewById(R.id.bt_order2));
        // Cancelling needs the confirmation dialog; without it nothing is sent.
        confirmAlert();
        // The cancel deletes the order from the store instead of changing its status, so `stored`
        // returns null.
        waitUntil(() -> stored(unpaid.orderNo) == null && count(page.findViewById(R.id.rv_orders)) == 0);
        assertEquals(stock + 1, store().goods("1004").goodsStock);

        // The other pages: all orders, awaiting receipt, done.
        ((ViewPager) all.findViewById(R.id.main_viewpager)).setCurrentItem(0);
        // The all-orders page shows 2 rows, the three orders minus the cancelled one.
        ordersPage(all, 2);
        ((ViewPager) all.findViewById(R.id.main_viewpager)).setCurrentItem(3);
        // Page 3 shows only the status "4" order, and its first button is the rating action.
        View done = row(ordersPage(all, 1).findViewById(R.id.rv_orders), 0);
        assertEquals("交易成功", text(done, R.id.tv_order_status));
        assertEquals("订单评价", text(done, R.id.bt_order1));
    }

    @Test
    public void orderDetailConfirmReceiptAndTracking() throws Exception {
        Store.User u = buyer("0");
        // An order at status "1", which the detail shows as awaiting shipment.
        Store.Order o = order(u, "0", "1", "1001", 1);
        Store.OrderLine line = store().lines(o.orderNo).get(0);
        Activity h = host();
        OrderDetailsActivity.start(h, o.orderNo, 0);
        OrderDetailsActivity d = open(OrderDetailsActivity.class, next(h));
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.tv_order_status).equals("待发货"));
        View v = d.getWindow().getDecorView();
        assertEquals("￥268.00", text(v, R.id.tv_total_money));
        assertEquals("广东省深圳市福田区张三家", text(v, R.id.tv_userAddress));
        View store = row(v.findViewById(R.id.rv_showShop), 0);
        assertEquals("宝贝母婴旗舰店", text(store, R.id.tv_merchant_name));

        // The store ships it; the detail then offers tracking and receipt.
        store().ship(line.siteUserBuyId, "顺丰速运", "SF1234567890");
        // The open detail does not reload on its own, so a second detail screen is started to see
        // the shipped state.
        OrderDetailsActivity.start(h, o.orderNo, 0);
        OrderDetailsActivity d2 = open(OrderDetailsActivity.class, next(h));
        waitUntil(() -> text(d2.getWindow().getDecorView(), R.id.tv_order_status).equals("待收货"));
        // Per-goods rows sit inside each store row, so the tracking number is read two levels
        // down.
        View goods = row(row(d2.findViewById(R.id.rv_showShop), 0).findViewById(R.id.rcv_shop), 0);
        assertEquals("运单号: SF1234567890", text(goods, R.id.tv_orderNum));

        tap(goods.findViewById(R.id.tv_seeGood));
        SeeGoodPositionActivity track = open(SeeGoodPositionActivity.class, next(d2));
        waitUntil(() -> text(track.getWindow().getDecorView(), R.id.look_ip).equals("顺丰速运"));
        assertEquals("运单号：SF1234567890", text(track.getWindow().getDecorView(), R.id.look_nub));
        // The tracking list is expected to hold one entry after one shipment.
        assertEquals(1, ((ListView) track.findViewById(R.id.list)).getAdapter().getCount());

        tap(goods.findViewById(R.id.bt_order2));
        // Confirming receipt closes the detail and sets both the line and the order to "4".
        confirmAlert();
        waitUntil(d2::isFinishing);
        assertEquals("4", line.goodsStatus);
        assertEquals("4", stored(o.orderNo).status);
    }

    @Test
    public void rateAFinishedOrderThenSeeTheRating() throws Exception {
        Store.User u = buyer("0");
        // A finished order, status "4", which can be rated.
        Store.Order o = order(u, "0", "4", "1001", 1);
        Activity h = host();
        // false opens the rating form; true, used later, opens the saved rating read-only.
        OrderEvaluateActivity.startForResult(h, false, o.orderNo);
        OrderEvaluateActivity a = open(OrderEvaluateActivity.class, next(h));
        View list = a.findViewById(R.id.rv_evaluateList);
        waitUntil(() -> count(list) == 1);
        View goods = row(row(list, 0).findViewById(R.id.rv_shops), 0);
        assertEquals("婴儿配方奶粉 1段 800g", text(goods, R.id.tv_merchant_name));
        RatingBar stars = goods.findViewById(R.id.rb_shopRate);
        // Zero stars shows the lowest label. The final five stars are what gets submitted.
        stars.setRating(0);
        assertEquals("很不满意", text(goods, R.id.tv_shopStatus));
        stars.setRating(5);

        ((EditText) goods.findViewById(R.id.et_pingjia)).setText("太短了");
        tap(a.findViewById(R.id.bt_submit));
        waitUntil(() -> "请确认评价的字数".equals(toast()));
        ((EditText) goods.findViewById(R.id.et_pingjia)).setText("奶粉很好，宝宝很爱喝");
        tap(a.findViewById(R.id.bt_submit));
        waitUntil(a::isFinishing);
        // The order is flagged rated and the review for 1001 is stored at level 10, from 5 stars.
        assertEquals("1", stored(o.orderNo).evaluation);
        assertEquals(10, store().orderInfo.get(o.orderNo).reviews.get("1001").level);

        OrderEvaluateActivity.startForResult(h, true, o.orderNo);
        OrderEvaluateActivity see = open(OrderEvaluateActivity.class, next(h));
        View seen = see.findViewById(R.id.rv_evaluateList);
        waitUntil(() -> count(seen) == 1);
        View g = row(row(seen, 0).findViewById(R.id.rv_shops), 0);
        assertEquals("奶粉很好，宝宝很爱喝", text(g, R.id.et_pingjia));
        // In read-only mode the saved text is shown and the submit button is hidden.
        assertEquals(View.GONE, see.findViewById(R.id.bt_submit).getVisibility());
    }

    @Test
    public void addressesListSetDefaultAddEditAndDelete() throws Exception {
        Store.User u = buyer("0");
        // A default and a non-default address; the list puts the default first.
        Store.Address home = address(u, "王五", "1");
        Store.Address office = address(u, "李四", "0");
        MainActivity c = startMain();
        tap(c.findViewById(R.id.tab_personage));
        settle();
        tap(c.findViewById(R.id.ll_receive_address));
        MeAddressActivity me = open(MeAddressActivity.class, next(c));
        View list = me.findViewById(R.id.rv_address);
        waitUntil(() -> count(list) == 2);
        assertTrue(text(row(list, 0), R.id.tv_nameOrPhone).startsWith("王五"));

        // Set 李四 as the default: it moves to the top.
        tap(row(list, 1).findViewById(R.id.rb_setDefaultAddress));
        waitUntil(() -> "1".equals(office.isDefault) && text(row(list, 0), R.id.tv_nameOrPhone).startsWith("李四"));
        assertEquals("0", home.isDefault);

        // Add one through the form and the area picker.
        tap(me.findViewById(R.id.tv_add_address));
        AddAddressActivity add = open(AddAddressActivity.class, next(me));
        ((EditText) add.findViewById(R.id.et_receive_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_receive_phone)).setText("13700001111");
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("科技园路8号");
        tap(add.findViewById(R.id.ll_current_area));
        // The area picker is a dialog whose view holds a list at child 1 and the control at child
        // 2 that ends the choice.
        ViewGroup picker = ShadowDialog.getLatestDialog().findViewById(R.id.apvAddress);
        // Clicking item 0 three times picks the first entry at each level, and the assertion below
        // needs province, city and county all filled.
        for (int i = 0; i < 3; i++) {
            ((ListView) picker.getChildAt(1)).performItemClick(null, 0, 0);
        }
        tap(picker.getChildAt(2));
        tap(add.findViewById(R.id.tv_add_address));
        waitUntil(add::isFinishing);
        // Index 2 is the new address, added after the two seeded ones.
        Store.Address added = store().mine(store().addresses, u).get(2);
        assertEquals("赵六", added.name);
        assertFalse(added.province.isEmpty() || added.city.isEmpty() || added.county.isEmpty());
        // The list only reloads on an activity result, delivered here by hand with no data.
        shadowOf(me).receiveResult(new Intent(me, AddAddressActivity.class), Activity.RESULT_OK, null);
        waitUntil(() -> count(list) == 3);

        // Edit the default address's name: it stays the default. Then delete 王五's address.
        View li = null, wang = null;
        // After the default moved, row order no longer matches insertion, so rows are found by the
        // name they show.
        for (int i = 0; i < 3; i++) {
            li = text(row(list, i), R.id.tv_nameOrPhone).startsWith("李四") ? row(list, i) : li;
            wang = text(row(list, i), R.id.tv_nameOrPhone).startsWith("王五") ? row(list, i) : wang;
        }
        tap(li.findViewById(R.id.tv_modifyAddress));
        AddAddressActivity edit = open(AddAddressActivity.class, next(me));
        ((EditText) edit.findViewById(R.id.et_receive_name)).setText("李四一");
        tap(edit.findViewById(R.id.tv_add_address));
        waitUntil(edit::isFinishing);
        assertEquals("李四一", office.name);
        assertEquals("1", office.isDefault);
        tap(wang.findViewById(R.id.tv_deleteAddress));
        // Deleting sets the address status to "0" and drops it from the list, while the record
        // stays in the store.
        waitUntil(() -> "0".equals(home.status) && count(list) == 2);
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void cartQuantityStaysWithinStock() throws Exception {
        Store.User u = buyer("0");
        // The line starts at exactly the goods' stock, so one more unit cannot be had.
        Store.CartLine line = toCart(u, "1005", store().goods("1005").goodsStock);
        MainActivity c = cartTab();
        View merchants = c.findViewById(R.id.rcv_merchant);
        waitUntil(() -> count(merchants) == 1);
        tap(row(row(merchants, 0).findViewById(R.id.rcv_shop), 0).findViewById(R.id.tv_plus));
        waitUntil(() -> "库存不足".equals(toast()));
        // The rejected plus leaves the stored quantity at the stock.
        assertEquals(store().goods("1005").goodsStock, line.goodsNum);
    }

    @Test
    public void balancePaymentNeedsTheTradePasswordAndEnoughBalance() throws Exception {
        // Balance 50 is below the 89 of one unit of 1004.
        Store.User u = buyer("50");
        Store.Order o = order(u, "0", "0", "1004", 1);
        Activity h = host();
        // First a wrong password, which fails the password check, then the right one, which passes
        // it but fails on balance. Each round opens a fresh pay screen.
        for (String pw : new String[]{"654321", TRADE}) {
            ShopsPayActivity.startFor(h, o.orderNo, "50.00", "");
            ShopsPayActivity pay = open(ShopsPayActivity.class, next(h));
            loaded();
            tap(pay.findViewById(R.id.ll_select_payType));
            tap(popup().getContentView().findViewById(R.id.ll_yue));
            tap(pay.findViewById(R.id.bt_commitPay));
            typePassword(pw);
            waitUntil(() -> (TRADE.equals(pw) ? "余额不足" : "交易密码错误").equals(toast()));
        }
        // Neither attempt pays the order or touches the balance.
        assertEquals("0", stored(o.orderNo).status);
        assertEquals(0, new BigDecimal("50").compareTo(u.bal.get("account")));
    }

    @Test
    public void checkoutNeedsCertificationAndAnAddress() throws Exception {
        // A user with no trade password set and no addresses, logged in directly.
        Store.User u = store().addUser(newMobile(), "pass1234");
        login(u.mobile, "pass1234");
        toCart(u, "1004", 1);
        MainActivity c = cartTab();
        waitUntil(() -> count(c.findViewById(R.id.rcv_merchant)) == 1);
        CommitOrderActivity co = checkout(c);
        tap(co.findViewById(R.id.tv_pay));
        // Submitting opens a popup instead of making an order.
        assertTrue(popup().isShowing());
        assertTrue(store().mine(store().orders, u).isEmpty());
        closeMain();
        // The next buyer starts logged out: LoginActivity would otherwise log the saved user in again.
        clearSavedState();

        // A buyer with a trade password but no address.
        Store.User v = buyer("0");
        toCart(v, "1004", 1);
        MainActivity c2 = cartTab();
        waitUntil(() -> count(c2.findViewById(R.id.rcv_merchant)) == 1);
        CommitOrderActivity co2 = checkout(c2);
        assertEquals("请选择地址", text(co2.getWindow().getDecorView(), R.id.tv_userNameOrPhone));
        tap(co2.findViewById(R.id.tv_pay));
        // Submitting without an address only shows the toast, and `settle()` lets any late request
        // land before checking that no order exists.
        assertEquals("请选择地址", toast());
        settle();
        assertTrue(store().mine(store().orders, v).isEmpty());
    }
}
