/*
 * End-to-end UI tests of the consignment store, run under Robolectric against an in-process
 * `Store` that the app's network calls read and write. Each test seeds `Store` directly with
 * users, listings, locks or reviews, then drives activities by clicking views, waiting for
 * asynchronous replies and asserting on screen text and on `Store` state. `resetConsignment` runs
 * before every test, so goods 3001 and 3002 start with their catalogue stock and participant
 * counts and no listings or consign buys. The helpers form a fixed chain for purchases: `detail`
 * opens the goods screen, `checkout` picks a spec and opens `CommitOrderActivity`, and
 * `payByBalance` submits it and enters the trade password.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.profile.home.ConsigneeActivity;
import com.galvetor.mommystore.profile.home.ConsigneeAllOrderActivity;
import com.galvetor.mommystore.profile.home.Consigneedetailedactivity;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The consignment store, its goods, listings (挂单), buying one and cancelling a listing. */
public class ConsignTest extends AppTest {

    /** Each test starts from the catalogue's consignment goods, with no listings. */
    @Before
    public void resetConsignment() {
        // A new `Store` is built only to read catalogue defaults; the shared store is then patched
        // field by field, because earlier tests mutate it.
        Store fresh = new Store();
        // Listings and consign buys are cleared completely, but users, orders and addresses from
        // earlier tests stay, which is why helpers always create users with `newMobile()`.
        store().consignSales.clear();
        store().consignBuys.clear();
        // Only goods 3001 and 3002 are restored, because these are the two consignment goods the
        // store page lists and the tests change.
        for (String id : new String[]{"3001", "3002"}) {
            // `listing()` raises stock by one per listing and purchases change it, so without this
            // the stock assertions (20, 19, 21) would depend on test order.
            store().goods(id).goodsStock = fresh.goods(id).goodsStock;
            store().goods(id).enjoyCount = fresh.goods(id).enjoyCount;
        }
    }

    /** next(a), once the activity has started one (the app starts it when a reply has come). */
    private static Intent awaitNext(Activity a) throws Exception {
        // The started intent appears only after the server reply is handled, so `next(a)` alone
        // could return nothing if it were called right after the click.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    /** The content of the latest popup, which must be showing. */
    private static View popupContent() {
        // Robolectric's application shadow tracks popups app-wide, so this returns the popup from
        // whichever activity showed it last.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This fails fast if the expected popup was dismissed or never shown, instead of clicking
        // views in a hidden window.
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /** A user with the trade password 123456, cash and a default address, logged in through the app. */
    private static Store.User buyer(String cash) throws Exception {
        // The login password is fixed so that `login()` below can use it; the mobile is fresh each
        // time, so repeated calls never collide with earlier users.
        Store.User u = store().addUser(newMobile(), "pass1234");
        // Both the flag and the password are set, since the pay screen's keypad flow needs a trade
        // password to exist.
        u.isSetTradePassword = "1";
        u.tradePassword = "123456";
        // `cash` is parsed as a `BigDecimal` for exact comparisons later; for example,
        // `buyer("1000")` paying 297.00 leaves 703.00.
        u.bal.put("account", new BigDecimal(cash));
        Store.Address a = new Store.Address();
        a.goodsDeliveryAddressId = store().id();
        a.userId = u.userId;
        a.name = "张三";
        a.mobilePhone = u.mobile;
        a.province = "广东省";
        a.city = "深圳市";
        a.county = "福田区";
        a.address = "益田路1号";
        // A default address is required for cancelling a listing;
        // `cancellingNeedsADefaultAddressAndAnUnlockedListing` clears this flag to get the
        // refusal.
        a.isDefault = "1";
        store().addresses.add(a);
        // Login goes through the app rather than the store, so the app holds a session for this
        // user before any screen opens.
        login(u.mobile, "pass1234");
        return u;
    }

    /** A listing of goodsId by seller as a paid consign-again order leaves it (seller null: a new user). */
    private static Store.ConsignSale listing(Store.User seller, String goodsId) {
        Store st = store();
        // When seller is null, a throwaway user owns the listing, so the test's own user sees it
        // as another's listing.
        Store.User s = seller != null ? seller : st.addUser(newMobile(), "pass1234");
        Store.Order o = new Store.Order();
        o.orderNo = st.id();
        o.userId = s.userId;
        o.orderType = "2";
        // Status "5" is the state a paid consign-again order reaches in the buy test, which
        // asserts the same value after payment.
        o.status = "5";
        o.amount = st.goods(goodsId).goodsPrice;
        o.applyTime = Store.now();
        Store.ConsignSale c = new Store.ConsignSale();
        c.consignSaleId = st.id();
        // This is the number that listing rows show in their order-number field, so tests compare
        // rows against it.
        c.consignSaleOrder = "JS" + c.consignSaleId;
        c.userId = s.userId;
        c.goodsId = goodsId;
        c.orderNo = o.orderNo;
        c.price = st.goods(goodsId).goodsPrice;
        c.time = System.currentTimeMillis();
        // The order points back at its listing; `sale(o.myConsignSaleId)` relies on this link to
        // find the relisted item after a purchase.
        o.myConsignSaleId = c.consignSaleId;
        st.orders.add(o);
        st.consignSales.add(c);
        // A listed item is added to the goods' stock, so each call raises it by one; tests that
        // check stock must count these calls.
        st.goods(goodsId).goodsStock++;
        return c;
    }

    /** An unpaid order of another user holding the listing, as consignSubmitOrder leaves it. */
    private static void lock(Store.ConsignSale c) {
        // The order gets no status, leaving it unpaid, and belongs to a fresh user, so the listing
        // is held by someone other than the buyer or the seller.
        Store.Order o = new Store.Order();
        o.orderNo = store().id();
        o.userId = store().addUser(newMobile(), "pass1234").userId;
        o.orderType = "2";
        o.amount = c.price;
        store().orders.add(o);
        Store.ConsignBuy b = new Store.ConsignBuy();
        b.orderNo = o.orderNo;
        b.goodsId = c.goodsId;
        b.consignSaleId = c.consignSaleId;
        // A consign buy with this type, tied to the listing's id, is what marks the listing as
        // taken; the locked-row and failed-submit tests depend on it.
        b.type = "1";
        // Buys are keyed by order number, so each lock uses its own fresh order and never
        // overwrites another.
        store().consignBuys.put(o.orderNo, b);
    }

    /**
     * Linear search of all listings by id; returns null when no listing has that id.
     */
    private static Store.ConsignSale sale(String id) {
        for (Store.ConsignSale c : store().consignSales) {
            if (c.consignSaleId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns the user's last order in store order, which here is the newest one added, or null
     * when the user has none.
     */
    private static Store.Order lastOrder(Store.User u) {
        Store.Order last = null;
        // `mine()` filters the list by the user; the loop keeps only the final element.
        for (Store.Order o : store().mine(store().orders, u)) {
            last = o;
        }
        return last;
    }

    /** The consignment store page, as the home shortcut and store lists open it (UIHelper.showconsigneeDetail). */
    private static ConsigneeActivity storePage() throws Exception {
        // The extra "10000" is the store id that the home shortcut passes, as asserted in
        // `homeShortcutOpensTheConsignmentStoreWithItsGoods`.
        ConsigneeActivity a = open(ConsigneeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsigneeActivity.class).putExtra("id", "10000"));
        // The list fills after the reply arrives, and two rows means both consignment goods have
        // loaded.
        waitUntil(() -> count(a.findViewById(R.id.consignee_goods_list)) == 2);
        return a;
    }

    /** The goods detail, as a store item opens it (UIHelper.showshowConsigneeGoodDetailed). */
    private static Consigneedetailedactivity detail(String goodsId) throws Exception {
        Consigneedetailedactivity d = open(Consigneedetailedactivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Consigneedetailedactivity.class).putExtra("id", goodsId));
        // The goods name stays empty until the detail reply is bound, so a non-empty name signals
        // that price, stock and button state are set too.
        waitUntil(() -> !text(d, R.id.monoply_detailed).isEmpty());
        return d;
    }

    /** Buy button, the second spec, then the dialog's buy-now: the checkout it opens, once its quote is shown. */
    private static CommitOrderActivity checkout(Consigneedetailedactivity d) throws Exception {
        // The buy button's mode depends on listings and discount buys, but in every mode that
        // reaches checkout it opens the same spec dialog.
        d.findViewById(R.id.add_shop_txt).performClick();
        // Spec index 1 is the second spec, which the buy test later sees recorded on the order
        // line.
        pickSpec(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_now).performClick();
        CommitOrderActivity co = open(CommitOrderActivity.class, awaitNext(d));
        // The total line gets its prefix only once the quote reply is shown, so asserting on the
        // total before this could read placeholder text.
        waitUntil(() -> text(co, R.id.tv_total_price).startsWith("应付金额"));
        return co;
    }

    /** Submits the checkout, picks balance on the pay screen and types the trade password. */
    private static void payByBalance(CommitOrderActivity co, String password) throws Exception {
        co.findViewById(R.id.tv_pay).performClick();
        // Submitting creates the order and then starts the pay screen asynchronously, which is why
        // `awaitNext` is used.
        ShopsPayActivity pay = open(ShopsPayActivity.class, awaitNext(co));
        pay.findViewById(R.id.ll_select_payType).performClick();
        // Balance is chosen from the pay-type popup; `settle()` lets the choice apply before the
        // pay button is pressed.
        popupContent().findViewById(R.id.ll_yue).performClick();
        settle();
        pay.findViewById(R.id.bt_commitPay).performClick();
        // The keypad grid lives in the popup that the pay button opens.
        GridView keys = popupContent().findViewById(R.id.gv_pay_key);
        for (char c : password.toCharArray()) {
            // Digits 1 to 9 map to positions 0 to 8 and 0 to position 10, so "123456" taps
            // positions 0 to 5; position 9 is never tapped.
            keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        }
        // Lets the payment call and its reply finish before callers assert on order status or
        // balance.
        settle();
    }

    @Test
    public void homeShortcutOpensTheConsignmentStoreWithItsGoods() throws Exception {
        // `setup()` drives the activity through create, start and resume, so its views are
        // clickable.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.onebank_exchange_im).performClick();
        Intent i = awaitNext(c.get());
        // The shortcut passes the store id that `storePage()` also uses.
        assertEquals("10000", i.getStringExtra("id"));
        ConsigneeActivity a = open(ConsigneeActivity.class, i);
        ListView list = a.findViewById(R.id.consignee_goods_list);
        // Both the goods rows and the shop name come from replies, so the wait covers both before
        // any row is read.
        waitUntil(() -> count(list) == 2 && text(a, R.id.monoply_shop_name).equals("妈咪寄售馆"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("进口奶粉寄售装 900g", text(row, R.id.item_consignee_goods_name));
        // The row shows stock as current/total, and the progress bar below reflects the same
        // ratio.
        assertEquals("库存:20/40", text(row, R.id.item_consignee_stock_num));
        // 20 of 40 in stock gives 50.
        assertEquals(50, ((ProgressBar) row.findViewById(R.id.progressBarHorizontal)).getProgress());
        c.pause().stop().destroy();
    }

    @Test
    public void storeItemOpensTheDetailWithPriceStockAndBuyMode() throws Exception {
        buyer("0");
        ConsigneeActivity s = storePage();
        ListView list = s.findViewById(R.id.consignee_goods_list);
        // The click listener is on the inner view, not the row, so the test clicks that view on a
        // freshly built row.
        list.getAdapter().getView(0, null, list).findViewById(R.id.line).performClick();
        Consigneedetailedactivity d = open(Consigneedetailedactivity.class, awaitNext(s));
        waitUntil(() -> text(d, R.id.monoply_detailed).equals("进口奶粉寄售装 900g"));
        // The price of goods 3001, which the discount test later cuts to 297.00.
        assertEquals("330.00", text(d, R.id.reconment_number2));
        assertEquals("库存:20/40", text(d, R.id.consignee_kucun_num));
        // The participant count starts at 12 after reset; a completed discount purchase raises it
        // to 13.
        assertEquals("参与者:12", text(d, R.id.consignee_canyu_num));
        assertEquals("妈咪寄售馆", text(d, R.id.monoply_shop_name));
        Button buy = d.findViewById(R.id.add_shop_txt);
        // With no listings and no discount buys used, the button offers a direct buy and stays
        // enabled.
        assertEquals("直接购买", buy.getText().toString());
        assertTrue(buy.isEnabled());
    }

    @Test
    public void topListingsSwitchBetweenMarketAndMine() throws Exception {
        // The other user's listing is created first, so it is row 0 in the market list.
        Store.ConsignSale other = listing(null, "3002");
        Store.User me = buyer("0");
        // The test user's own listing makes the market count 2 but the mine filter 1.
        listing(me, "3002");
        Consigneedetailedactivity d = detail("3002");
        ListView top = d.findViewById(R.id.consignee_order_list);
        waitUntil(() -> count(top) == 2);
        View row = top.getAdapter().getView(0, null, top);
        // Rows show the listing number, not the order number.
        assertEquals(other.consignSaleOrder, text(row, R.id.guadan_no));
        assertEquals("￥899.00", text(row, R.id.guadan_money));
        String m = store().user(other.userId).mobile;
        // For an 11-digit mobile, the seller's number is masked to the first 3 digits, four
        // asterisks and the last 4.
        assertEquals(m.substring(0, 3) + "****" + m.substring(7), text(row, R.id.guadan_phone));
        d.findViewById(R.id.myself_text).performClick();
        // The mine tab shows only the user's own listing; switching back restores both.
        waitUntil(() -> count(top) == 1);
        d.findViewById(R.id.business_text).performClick();
        waitUntil(() -> count(top) == 2);
    }

    @Test
    public void allListingsArePagedAndLoadMore() throws Exception {
        // Twelve listings, so that the first page of 10 leaves 2 for load-more.
        for (int i = 0; i < 12; i++) {
            listing(null, "3002");
        }
        buyer("0");
        Consigneedetailedactivity d = detail("3002");
        d.findViewById(R.id.consignee_all_order).performClick();
        Intent i = awaitNext(d);
        assertEquals("3002", i.getStringExtra("goodid"));
        ConsigneeAllOrderActivity all = open(ConsigneeAllOrderActivity.class, i);
        // A page holds 10 rows.
        waitUntil(() -> count(all.findViewById(R.id.fragment_business_order)) == 10);
        loadMore(all, R.id.fragment_business_refresh);
        // Load-more appends the remaining 2 rather than replacing the page.
        waitUntil(() -> count(all.findViewById(R.id.fragment_business_order)) == 12);
    }

    @Test
    public void myListingsTabCancelsAListingAndShipsItHome() throws Exception {
        Store.User me = buyer("0");
        Store.ConsignSale mine = listing(me, "3001");
        // The stock is recorded after the listing has raised it, so cancelling is expected to
        // lower it by exactly one.
        int stock = store().goods("3001").goodsStock;
        ConsigneeAllOrderActivity all = open(ConsigneeAllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsigneeAllOrderActivity.class).putExtra("goodid", "3001"));
        // The mine tab is opened explicitly here; in
        // `cancellingNeedsADefaultAddressAndAnUnlockedListing` the same list fills without this
        // click.
        all.findViewById(R.id.consignee_all_order_myself_text).performClick();
        waitUntil(() -> count(all.findViewById(R.id.fragment_myself_order)) == 1);
        ListView list = all.findViewById(R.id.fragment_myself_order);
        row(list, 0).findViewById(R.id.my_guadan_type).performClick();
        popupContent().findViewById(R.id.tv_confirm).performClick();
        // Status 3 marks the listing as cancelled, which the order-detail cancel path also
        // produces.
        waitUntil(() -> mine.status == 3);
        assertEquals("1", store().order(me, mine.orderNo).status);
        // Cancelling takes the item out of stock again, undoing the +1 from `listing()`.
        assertEquals(stock - 1, store().goods("3001").goodsStock);
        // The row is rebuilt after the reply, so its label is read through a fresh `row()` call
        // inside the wait.
        waitUntil(() -> text(row(list, 0), R.id.my_guadan_type_1).equals("已取货"));
    }

    @Test
    public void reviewsFavouriteAndShare() throws Exception {
        Store.User me = buyer("0");
        Store.Review r = new Store.Review();
        r.goodsId = "3002";
        r.userId = me.userId;
        r.comment = "座椅很稳";
        r.level = 10;
        r.createTime = "2024-06-01 09:00:00";
        store().reviews.add(r);
        Consigneedetailedactivity d = detail("3002");
        d.findViewById(R.id.line_appraise).performClick();
        ListView list = d.findViewById(R.id.list);
        // The list first holds another adapter, so the wait checks for the review adapter before
        // counting rows.
        waitUntil(() -> list.getAdapter() instanceof Consigneedetailedactivity.Appraiseadapter && count(list) == 1);
        assertEquals("座椅很稳", text(list.getAdapter().getView(0, null, list), R.id.apptaise));

        d.findViewById(R.id.line_collect).performClick();
        waitUntil(() -> store().goods("3002").favoredBy.contains(me.userId));
        d.findViewById(R.id.line_collect).performClick();
        // A second tap removes the favourite, so the same control toggles the state.
        waitUntil(() -> !store().goods("3002").favoredBy.contains(me.userId));

        d.findViewById(R.id.white_heart).performClick();
        shareEntry("分享");
        Intent chooser = awaitNext(d);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text only ends with the goods link, so the check is `endsWith` rather than
        // equality.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://h5.example/goods/3002"));
    }

    @Test
    public void buyAListingAtADiscountConsignAgainAndPay() throws Exception {
        Store.ConsignSale other = listing(null, "3001");
        Store.User seller = store().user(other.userId);
        Store.User me = buyer("1000");
        Consigneedetailedactivity d = detail("3001");
        // With another user's listing and no discount buys yet, the button offers a discount buy
        // with 2 of 2 still available.
        assertEquals("折扣购买\n(可购买数量2/2)", text(d, R.id.add_shop_txt));
        CommitOrderActivity co = checkout(d);
        // 297.00 is 90% of the 330.00 price.
        assertEquals("应付金额: 297.00元", text(co, R.id.tv_total_price));
        assertEquals(View.VISIBLE, co.findViewById(R.id.ll_quhuo_type).getVisibility());
        ((RadioButton) co.findViewById(R.id.settle_accounts_tb_js)).setChecked(true);
        payByBalance(co, "123456");
        // The order is created and then paid asynchronously, so the wait polls until the newest
        // order reaches the paid consign-again status.
        waitUntil(() -> "5".equals(lastOrder(me).status));
        Store.Order o = lastOrder(me);
        assertEquals("2", o.orderType);
        // `compareTo` ignores scale, so "297.00" equals an amount stored as 297 or 297.0.
        assertEquals(0, new BigDecimal("297.00").compareTo(o.amount));
        assertEquals("2段", store().lines(o.orderNo).get(0).goodsKidsDescription);
        // 1000 - 297 = 703.
        assertEquals(0, new BigDecimal("703.00").compareTo(me.bal.get("account")));
        assertEquals(1, other.status);
        // The seller ends with the full 330.00 listing price, not the 297.00 that the buyer paid.
        assertEquals(0, new BigDecimal("330.00").compareTo(seller.bal.get("account")));
        // The seller's original consign-again order moves from status 5 to 4 once its listing is
        // sold.
        assertEquals("4", store().order(seller, other.orderNo).status);
        Store.ConsignSale relisted = sale(o.myConsignSaleId);
        assertEquals(me.userId, relisted.userId);
        assertEquals(0, relisted.status);
        // 20 after reset, plus 1 for the seller's listing gives 21; the sale and the buyer's
        // relisting leave the net stock at 21.
        assertEquals(21, store().goods("3001").goodsStock);
        // 12 after reset, plus this purchase, gives 13.
        assertEquals(13, store().goods("3001").enjoyCount);
    }

    @Test
    public void orderDetailOfAConsignmentOrderCancelsItsListing() throws Exception {
        Store.User me = buyer("0");
        Store.ConsignSale mine = listing(me, "3002");
        OrderDetailsActivity a = open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("orderNo", mine.orderNo).putExtra("orderType", 0));
        // The cancel button appears only after the order detail reply marks the order as a
        // cancellable listing.
        waitUntil(() -> a.findViewById(R.id.bt_order3).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.bt_order3).performClick();
        popupContent().findViewById(R.id.tv_confirm).performClick();
        // After a successful cancel, the screen closes itself.
        waitUntil(a::isFinishing);
        assertEquals(3, mine.status);
        assertEquals("1", store().order(me, mine.orderNo).status);
        // The cancelled item is recorded against the buyer's default address.
        assertEquals("张三", store().orderInfo.get(mine.orderNo).addressName);
    }

    @Test
    public void buyModeFollowsOwnListingsDiscountBuysAndStock() throws Exception {
        Store.User me = buyer("0");
        Store.ConsignSale mine = listing(me, "3001");
        Consigneedetailedactivity d = detail("3001");
        // The user's own listing is the only one, so the button shows a direct buy with the count
        // of the user's listings bought, and is disabled.
        assertEquals("直接购买\n(挂单被购买0/2)", text(d, R.id.add_shop_txt));
        // Disabled, because the only listing is the user's own.
        assertFalse(d.findViewById(R.id.add_shop_txt).isEnabled());

        // Another's listing, but both discount buys used: a direct buy from the platform's stock.
        mine.status = 3;
        // Marking the own listing cancelled and adding another's listing would normally offer a
        // discount buy.
        listing(null, "3002");
        // Two recorded discount buys of goods 3002 by this user reach the 2-buy limit shown as
        // "2/2" earlier.
        for (int i = 0; i < 2; i++) {
            Store.Order o = new Store.Order();
            o.orderNo = store().id();
            o.userId = me.userId;
            o.status = "1";
            store().orders.add(o);
            Store.ConsignBuy b = new Store.ConsignBuy();
            b.orderNo = o.orderNo;
            b.goodsId = "3002";
            b.type = "1";
            store().consignBuys.put(o.orderNo, b);
        }
        d = detail("3002");
        // With the discount limit reached, the button falls back to a plain direct buy.
        assertEquals("直接购买", text(d, R.id.add_shop_txt));

        // Only the listed item left and no discount buy: nothing to buy; no stock at all shows the tip.
        store().goods("3002").goodsStock = 1;
        assertEquals("不能购买", text(detail("3002"), R.id.add_shop_txt));
        // With zero stock and no listings there is nothing at all to buy, and the extra tip view
        // appears.
        store().goods("3002").goodsStock = 0;
        store().consignSales.clear();
        Consigneedetailedactivity none = detail("3002");
        assertEquals("不能购买", text(none, R.id.add_shop_txt));
        assertFalse(none.findViewById(R.id.add_shop_txt).isEnabled());
        // The tip view appears only in this no-stock case.
        assertEquals(View.VISIBLE, none.findViewById(R.id.consignee_tishi_ll).getVisibility());
    }

    @Test
    public void directBuyHasNoHandlingChoiceAndShipsOncePaid() throws Exception {
        Store.User me = buyer("500");
        // With no listings after reset, the checkout quotes the full 330.00 price.
        CommitOrderActivity co = checkout(detail("3001"));
        assertEquals("应付金额: 330.00元", text(co, R.id.tv_total_price));
        assertEquals(View.GONE, co.findViewById(R.id.ll_quhuo_type).getVisibility());
        // 654321 is not the trade password 123456, so payment must fail.
        payByBalance(co, "654321");
        // Status "0" means the order was created but stays unpaid.
        assertEquals("0", lastOrder(me).status);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loader leaves the screen free again
        // Stock drops from 20 to 19 when the order is submitted, even though payment failed.
        assertEquals(19, store().goods("3001").goodsStock);
    }

    @Test
    public void submitFailsWhenTheListingWasTakenMeanwhile() throws Exception {
        Store.ConsignSale other = listing(null, "3001");
        Store.User me = buyer("1000");
        CommitOrderActivity co = checkout(detail("3001"));
        ((RadioButton) co.findViewById(R.id.settle_accounts_tb_zt)).setChecked(true);
        // The listing is locked after the quote was shown but before submit, so submit meets a
        // taken listing.
        lock(other);
        co.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> "提交订单失败，请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        // No order is created for the buyer.
        assertEquals(null, lastOrder(me));
        // The buy-now step left one cart line, and the failed submit does not remove it.
        assertEquals(1, store().mine(store().carts, me).size());
    }

    @Test
    public void cancellingNeedsADefaultAddressAndAnUnlockedListing() throws Exception {
        Store.User me = buyer("0");
        // Every address of the user is made non-default, so none qualifies.
        for (Store.Address a : store().mine(store().addresses, me)) {
            a.isDefault = "0";
        }
        Store.ConsignSale free = listing(me, "3001");
        ConsigneeAllOrderActivity all = open(ConsigneeAllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsigneeAllOrderActivity.class).putExtra("goodid", "3001"));
        waitUntil(() -> count(all.findViewById(R.id.fragment_myself_order)) == 1);
        ListView list = all.findViewById(R.id.fragment_myself_order);
        row(list, 0).findViewById(R.id.my_guadan_type).performClick();
        popupContent().findViewById(R.id.tv_confirm).performClick();
        // Without a default address, the cancel is refused with a toast and no state changes.
        waitUntil(() -> "请先设置默认收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // Status stays 0, still listed.
        assertEquals(0, free.status);

        Store.ConsignSale held = listing(me, "3002");
        // A held listing is shown as locked.
        lock(held);
        ConsigneeAllOrderActivity all2 = open(ConsigneeAllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsigneeAllOrderActivity.class).putExtra("goodid", "3002"));
        waitUntil(() -> count(all2.findViewById(R.id.fragment_myself_order)) == 1);
        View r = row((ListView) all2.findViewById(R.id.fragment_myself_order), 0);
        // The row shows the locked label.
        assertEquals("被锁定", text(r, R.id.my_guadan_type_1));
        // The cancel button is hidden, so a locked listing cannot be cancelled from this row.
        assertEquals(View.GONE, r.findViewById(R.id.my_guadan_type).getVisibility());
    }
}
