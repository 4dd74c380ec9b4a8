/*
 * Robolectric tests for the home tab: the home feed, its shortcut buttons, search, store pages,
 * offline-store carts, paying a store, and the map and city screens. They start activities
 * directly or from the intents that earlier clicks produced, and compare what the screens show
 * with the stub server's records from stubserver.Store. Some tests also change those records. The
 * helpers at the top create a paying user, open MainActivity on its feed, and open a store page,
 * each waiting until the first data has loaded. Most tests then click a view and check the next
 * started intent. Waits poll for conditions because results reach the UI asynchronously.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.profile.home.HomeLocationMapactivity;
import com.galvetor.mommystore.profile.home.Homesearchactivity;
import com.galvetor.mommystore.profile.home.Homewebactivity;
import com.galvetor.mommystore.profile.home.Mapcityactivity;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.home.MonopolyActivity;
import com.galvetor.mommystore.profile.home.ShoppaymoenyActivity;
import com.galvetor.mommystore.profile.home.ShoppaysuccessActivity;
import com.galvetor.mommystore.profile.home.newplummet.PlummetshopagainActivity;
import com.galvetor.mommystore.profile.home.plummet.PlummetshopActivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.taobao.TaobaoActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder.OfflineCommitOrderActivity;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The home tab: the home feed, its shortcuts, search, store pages, paying a store, maps. */
public class HomeTest extends AppTest {

    /**
     * Builds an explicit intent against the Robolectric application, so a screen can be started
     * directly without a caller activity.
     */
    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** A user with a trade password and cash, logged in through the app. */
    static Store.User payer(String cash) throws Exception {
        // The account is created with the same password that the login at the end uses, so the
        // session belongs to this new user.
        Store.User u = store().addUser(newMobile(), "pass1234");
        // These fields are set directly on the server's user record. The payment tests type this
        // trade password by tapping keypad positions 0 to 5, and a run of position 8 is rejected
        // as wrong.
        u.isSetTradePassword = "1";
        u.tradePassword = "123456";
        // The balance is a BigDecimal built from a string, so its scale carries through. From
        // "100.00", paying 25.50 leaves exactly new BigDecimal("74.50"), which BigDecimal.equals
        // needs because it also compares scale.
        u.bal.put("account", new BigDecimal(cash));
        // The login comes after the record is filled in, so the app's session starts with the
        // trade password and cash already in place.
        login(u.mobile, "pass1234");
        return u;
    }

    /** MainActivity on its default tab, once the home feed has shown its goods. */
    MainActivity homeTab() throws Exception {
        MainActivity a = startMain();
        // Both the recommended goods and the city label must be filled before the feed counts as
        // shown. The null check comes first because the grid may not be inflated yet when polling
        // starts.
        waitUntil(() -> a.findViewById(R.id.account_gridview) != null && count(a.findViewById(R.id.account_gridview)) > 0
                && !text(a, R.id.two_code).isEmpty());
        return a;
    }

    /** A store page as the home lists open it (UIHelper.showhomeonoply). */
    static MonopolyActivity storePage(String id) throws Exception {
        // Opens the page with the extras the home lists pass: the store id plus longitude,
        // latitude and an address, all as strings.
        MonopolyActivity a = open(MonopolyActivity.class, intent(MonopolyActivity.class).putExtra("id", id)
                .putExtra("Longitude", "114.05").putExtra("Latitude", "22.54").putExtra("address", "福华路"));
        // The page counts as loaded once its goods grid has at least one row.
        waitUntil(() -> count(a.findViewById(R.id.account_gridview)) > 0);
        return a;
    }

    @Test
    public void homeFeedShowsItsSections() throws Exception {
        MainActivity main = homeTab();
        // All these counts come from the stub server's seeded data: 10 recommended goods, 4 new
        // stores, 5 good stores and 3 fresh-zone goods.
        assertEquals(10, count(main.findViewById(R.id.account_gridview)));
        assertEquals("为你推荐", text(main, R.id.account_gridview_text));
        assertEquals("新开小铺", text(main, R.id.new_shop_list_text));
        assertEquals(4, count(main.findViewById(R.id.new_shop_list)));
        assertEquals(5, count(main.findViewById(R.id.good_shop_list)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.line_new).getVisibility());
        assertEquals(3, count(main.findViewById(R.id.new_type_list)));
        assertEquals("1", text(main, R.id.home_day));
        // The banner's first child is its ViewPager, and its adapter holds one page per banner
        // entry, three here.
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // Pictures come from the server: a fresh-zone goods' picture shows (Picasso batches its results on a
        // 200 ms timer, so the clock moves on).
        ImageView pic = row(main.findViewById(R.id.new_type_list), 0).findViewById(R.id.image);
        // Each poll moves the main looper clock on by 50 ms, so after about four polls the 200 ms
        // batching timer fires and the bitmap can reach the ImageView.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return pic.getDrawable() instanceof BitmapDrawable;
        });
    }

    @Test
    public void goToTopKeepsTheFirstTenGoods() throws Exception {
        MainActivity main = homeTab();
        RecyclerView goods = main.findViewById(R.id.account_gridview);
        // Pulls the next page, so the grid grows past the first 10 goods before the go-to-top
        // button is pressed.
        loadMore(main, R.id.refreshLayout);
        waitUntil(() -> count(goods) > 10);
        int shown = count(goods);
        main.findViewById(R.id.scrollview_top).performClick();
        // Until the UI thread takes the trim, the list the view binds from keeps what the view was told.
        Thread.sleep(300);
        // The count read right after the click must still be the enlarged one. Only after settle
        // does the grid drop back to the first 10.
        assertEquals(shown, count(goods));
        settle();
        assertEquals(10, count(goods));
    }

    @Test
    public void bannerNoticeAndListItemsOpenTheirScreens() throws Exception {
        MainActivity main = homeTab();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // Banner page 0 links to goods 1001's detail and page 1 to offline store 201. Each click
        // is checked through the intent that next returns.
        pager.getChildAt(0).performClick();
        Intent i = next(main);
        assertEquals(Monoplydetailedactivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1001", i.getStringExtra("id"));
        pager.getChildAt(1).performClick();
        i = next(main);
        assertEquals(PlummetshopActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("201", i.getStringExtra("id"));

        ((ViewGroup) main.findViewById(R.id.upview1)).getChildAt(1).performClick();
        i = next(main);
        assertEquals(Homewebactivity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://h5.example/notice/2", i.getStringExtra("url"));

        // New stores: the latest is the offline 好邻居家政, which opens the offline store page.
        row(main.findViewById(R.id.new_shop_list), 0).performClick();
        i = next(main);
        assertEquals(PlummetshopagainActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("203", i.getStringExtra("id"));
        // The store's coordinates travel as string extras on the intent.
        assertEquals("116.3975", i.getStringExtra("Longitude"));

        // Good stores: best level first, then nearest; from Beijing 小脚丫 (offline) comes before 宝贝母婴 (online).
        row(main.findViewById(R.id.good_shop_list), 0).performClick();
        // Row 0 is store 202, the offline one, so only its id is checked. Row 1 is the online
        // store 101, which opens MonopolyActivity.
        assertEquals("202", next(main).getStringExtra("id"));
        row(main.findViewById(R.id.good_shop_list), 1).performClick();
        i = next(main);
        assertEquals(MonopolyActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("id"));

        row(main.findViewById(R.id.account_gridview), 1).performClick();
        i = next(main);
        assertEquals("1002", i.getStringExtra("id"));
        // Recommended goods pass their store type along with the id, "0" for this one.
        assertEquals("0", i.getStringExtra("storetype"));
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        MainActivity main = homeTab();
        main.findViewById(R.id.home_shop_im).performClick();
        // The store shortcut opens its screen with type "1". The shop shortcut instead carries
        // home "2" and a category name.
        assertEquals("1", next(main).getStringExtra("type"));
        main.findViewById(R.id.shop).performClick();
        Intent i = next(main);
        assertEquals("2", i.getStringExtra("home"));
        assertEquals("线下餐饮", i.getStringExtra("type"));
        // 线下餐饮 and 商超 open the stores of their own category.
        newIntent(i);
        waitUntil(() -> main.findViewById(R.id.list_classify_fg) != null && count(main.findViewById(R.id.list_classify_fg)) == 1);
        assertEquals("线下餐饮", text(main, R.id.classify_type));
        main.findViewById(R.id.onebank_exchange_im).performClick();
        assertEquals("10000", next(main).getStringExtra("id"));
        main.findViewById(R.id.maya_exchange_im).performClick();
        // This shortcut starts nothing and only shows a not-yet-available toast.
        assertEquals("正在开发中，敬请期待！", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.cangjiupiao_exchange_im).performClick();
        assertEquals(TaobaoActivity.class.getName(), next(main).getComponent().getClassName());
        // The second category check runs on a new MainActivity, started after the first one is
        // closed.
        closeMain();
        MainActivity again = homeTab();
        again.findViewById(R.id.home_shop_type).performClick();
        newIntent(next(again));
        waitUntil(() -> count(again.findViewById(R.id.list_classify_fg)) == 3);
        assertEquals("母婴商超", text(again, R.id.classify_type));
    }

    @Test
    public void searchGoodsThenStoresAndKeepTheHistory() throws Exception {
        MainActivity main = homeTab();
        main.findViewById(R.id.search_layout).performClick();
        // Built through a controller rather than open so the test can pause, stop and destroy it
        // later, before reading the saved history.
        ActivityController<Homesearchactivity> sc = Robolectric.buildActivity(Homesearchactivity.class, next(main)).setup();
        Homesearchactivity s = sc.get();
        ((EditText) s.findViewById(R.id.search_name)).setText("奶粉");
        s.findViewById(R.id.search01).performClick();
        // Two goods match 奶粉; row 1 leads to Consigneedetailedactivity rather than the store page.
        waitUntil(() -> count(s.findViewById(R.id.liststore)) == 2);
        assertEquals("婴儿配方奶粉 1段 800g", text(row(s.findViewById(R.id.liststore), 0), R.id.reconment_name));
        row(s.findViewById(R.id.liststore), 1).performClick();
        assertEquals(com.galvetor.mommystore.profile.home.Consigneedetailedactivity.class.getName(), next(s).getComponent().getClassName());

        // Switches the same query to store results, which replace the goods in the same list: one
        // store, with a city-prefixed distance ending in km.
        s.findViewById(R.id.line_classify).performClick();
        waitUntil(() -> count(s.findViewById(R.id.liststore)) == 1);
        View store = row(s.findViewById(R.id.liststore), 0);
        assertEquals("宝贝母婴旗舰店", text(store, R.id.good_shop_name));
        assertTrue(text(store, R.id.number).startsWith("深圳市 ") && text(store, R.id.number).endsWith("km"));
        store.performClick();
        assertEquals("101", next(s).getStringExtra("id"));
        sc.pause().stop().destroy();
        // The history is read only after the activity is destroyed. It is stored as one string of
        // terms joined by a comma and a space, with the newest term first.
        assertEquals("奶粉, 妈呀", SharedPreferencesUtil.getInstance(s).getHomeSearch());

        Homesearchactivity again = open(Homesearchactivity.class, intent(Homesearchactivity.class));
        ViewGroup tags = again.findViewById(R.id.flowlayout);
        // A new search screen shows one tag per saved term, two for the history above.
        assertEquals(2, tags.getChildCount());
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView() throws Exception {
        Homesearchactivity s = open(Homesearchactivity.class, intent(Homesearchactivity.class));
        ((EditText) s.findViewById(R.id.search_name)).setText("火星");
        s.findViewById(R.id.search01).performClick();
        // With no match, the no-data image is shown, the list is empty and the refresh layout is
        // hidden.
        waitUntil(() -> s.findViewById(R.id.iv_noData).getVisibility() == View.VISIBLE);
        assertEquals(0, count(s.findViewById(R.id.liststore)));
        assertEquals(View.GONE, s.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void storePageShowsItsHeaderAndGoods() throws Exception {
        // The visit count is read before the page opens, because opening it adds one visit: with 7
        // hits beforehand the header must show 访问:8.
        int hits = store().shop("101").hits;
        MonopolyActivity a = storePage("101");
        assertEquals("宝贝母婴旗舰店", text(a, R.id.monoply_shop_name));
        assertEquals("母婴商超", text(a, R.id.monoply_name));
        // Header counts are prefixed labels. 商品:4 matches the four rows in the goods grid below.
        assertEquals("商品:4", text(a, R.id.monoply_shop_number));
        assertEquals("访问:" + (hits + 1), text(a, R.id.monoply_see_number));
        assertEquals(4, count(a.findViewById(R.id.account_gridview)));
        View goods = row(a.findViewById(R.id.account_gridview), 0);
        assertEquals("婴儿配方奶粉 1段 800g", text(goods, R.id.reconment_name));
        goods.performClick();
        Intent i = next(a);
        assertEquals(Monoplydetailedactivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1001", i.getStringExtra("id"));
    }

    @Test
    public void followThenUnfollowAStore() throws Exception {
        // Needs a logged-in user, whose id is what the server adds to the store's followers.
        Store.User u = login();
        MonopolyActivity a = storePage("102");
        assertEquals("关注:0", text(a, R.id.add_see_number));
        a.findViewById(R.id.white_heart).performClick();
        // Waits first for the server's follower set and then for the label. The label only reaches
        // 关注:1 after the follow request has been answered.
        waitUntil(() -> store().shop("102").followers.contains(u.userId));
        waitUntil(() -> "关注:1".equals(text(a, R.id.add_see_number)));
        // A second click on the same heart undoes the follow, both on the server and in the label.
        a.findViewById(R.id.white_heart).performClick();
        waitUntil(() -> !store().shop("102").followers.contains(u.userId));
        waitUntil(() -> "关注:0".equals(text(a, R.id.add_see_number)));
    }

    @Test
    public void followNeedsALogin() throws Exception {
        MonopolyActivity a = storePage("103");
        // Without a login, the heart opens LoginActivity and the store gains no follower.
        a.findViewById(R.id.white_heart).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(store().shop("103").followers.isEmpty());
    }

    @Test
    public void callAStoreOpensTheDialler() throws Exception {
        MonopolyActivity a = storePage("101");
        // The phone row starts ACTION_DIAL with a tel: URI holding the store's number, so nothing
        // is called without the user.
        a.findViewById(R.id.line_phone).performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:0755-86001001", i.getData().toString());
    }

    @Test
    public void offlineStoreLocalCartGoesToCheckout() throws Exception {
        login();
        PlummetshopActivity a = open(PlummetshopActivity.class, intent(PlummetshopActivity.class).putExtra("id", "201"));
        ListView left = a.findViewById(R.id.left_list);
        // Waits for three categories in the left list, then for the header name. The two load
        // separately, so the second wait is needed.
        waitUntil(() -> left.getAdapter() != null && left.getAdapter().getCount() == 3);
        waitUntil(() -> "妈咪下午茶".equals(text(a, R.id.monoply_shop_name)));
        ListAdapter right = ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) a.findViewById(R.id.right_list)).getAdapter();
        assertEquals(3, right.getCount());
        // Rows are built straight from the adapter with a null parent, so their add buttons can be
        // clicked without laying out the sticky list.
        View juice = right.getView(0, null, null);
        assertEquals("鲜榨橙汁", text(juice, R.id.name));
        juice.findViewById(R.id.add).performClick();
        right.getView(2, null, null).findViewById(R.id.add).performClick();
        // Adding row 0 and row 2 once each gives a total of 106.00 and a badge count of 2, one per
        // item added.
        assertEquals("¥106.00", text(a, R.id.money_nub));
        assertEquals("2", text(a, R.id.mine_msg_number));

        a.findViewById(R.id.go_pay).performClick();
        // Checkout first asks for confirmation. Only the positive button goes on to the order
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the started intents until the order screen's intent appears, since that start
        // happens only after the confirmation runs asynchronously.
        waitUntil(() -> {
            Intent i = next(a);
            return i != null && OfflineCommitOrderActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void offlineStoreCheckoutNeedsAPick() throws Exception {
        // Without a login and with an empty cart, checkout stops at a toast and starts no screen.
        PlummetshopActivity a = open(PlummetshopActivity.class, intent(PlummetshopActivity.class).putExtra("id", "201"));
        waitUntil(() -> ((ListView) a.findViewById(R.id.left_list)).getAdapter() != null);
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newOfflineStoreCartSheetGoesToCheckout() throws Exception {
        login();
        PlummetshopagainActivity a = open(PlummetshopagainActivity.class, intent(PlummetshopagainActivity.class).putExtra("id", "201"));
        waitUntil(() -> a.findViewById(R.id.car_recyclerview) != null && ((RecyclerView) a.findViewById(R.id.car_recyclerview)).getAdapter() != null);
        ViewGroup lists = a.findViewById(R.id.listcontainer);
        // The container's child 0 is the category list and child 1 the food list. Each holds three
        // entries.
        RecyclerView foods = (RecyclerView) lists.getChildAt(1);
        assertEquals(3, count(lists.getChildAt(0)));
        assertEquals(3, count(foods));
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 540 by up to 2000 px before getChildAt is used.
        foods.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        foods.layout(0, 0, 540, 2000);
        assertEquals("草莓蛋糕", text(foods.getChildAt(1), R.id.food_name));
        foods.getChildAt(1).findViewById(R.id.food_add).performClick();
        foods.getChildAt(1).findViewById(R.id.food_add).performClick();
        // Two adds of 草莓蛋糕 give ¥64.00, so one costs 32.00. The cart list still holds a single
        // line, and one subtract takes the total back to ¥32.00.
        assertEquals("¥64.00", text(a, R.id.car_amount));
        assertEquals("2", text(a, R.id.car_badge));
        assertEquals(1, count(a.findViewById(R.id.car_recyclerview)));
        foods.getChildAt(1).findViewById(R.id.food_sub).performClick();
        assertEquals("¥32.00", text(a, R.id.car_amount));

        // The cart bar opens a popup sheet, and its confirm button starts the offline order
        // screen.
        a.findViewById(R.id.car_limit).performClick();
        waitUntil(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        Intent i = next(a);
        assertEquals(OfflineCommitOrderActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void payAStoreFromTheBalanceAndSeeTheReceipt() throws Exception {
        Store.User u = payer("100.00");
        ShoppaymoenyActivity a = open(ShoppaymoenyActivity.class, intent(ShoppaymoenyActivity.class)
                .putExtra("storeid", "201").putExtra("storename", "妈咪下午茶").putExtra("storeprice", ""));
        // The pay button stays disabled until an amount is entered.
        assertFalse(a.findViewById(R.id.register_btn).isEnabled());
        ((EditText) a.findViewById(R.id.money_nub)).setText("25.5");
        ((EditText) a.findViewById(R.id.mark)).setText("两杯橙汁");
        ((EditText) a.findViewById(R.id.money_nub)).setText("25.50");
        assertTrue(a.findViewById(R.id.register_btn).isEnabled());
        tap(a.findViewById(R.id.line_pay_type));
        // Picks balance payment in the pay-type popup, which sets the label to 余额.
        popup().getContentView().findViewById(R.id.ll_yue).performClick();
        assertEquals("余额", text(a, R.id.pay_type));
        tap(a.findViewById(R.id.register_btn));
        GridView keys = popup().getContentView().findViewById(R.id.gv_pay_key);
        // Taps keypad positions 0 to 5, the trade password set up by payer. A correct password
        // pays and finishes the screen.
        for (int k : new int[]{0, 1, 2, 3, 4, 5}) {
            keys.performItemClick(null, k, k);
        }
        waitUntil(a::isFinishing);
        // 100.00 − 25.50 = 74.50, checked on the server's own balance with scale 2.
        assertEquals(new BigDecimal("74.50"), u.bal.get("account"));
        // The newest store payment is the last one in the list. A filled pay time means it was
        // settled.
        Store.StorePay p = store().storePays.get(store().storePays.size() - 1);
        assertEquals("201", p.goodsStoreId);
        assertFalse(p.payTime.isEmpty());

        // The receipt shows what was paid.
        ShoppaysuccessActivity r = open(ShoppaysuccessActivity.class, next(a));
        assertEquals("25.50元", text(r, R.id.pay_nub));
        assertEquals("余额", text(r, R.id.pay_type));
        assertEquals("妈咪下午茶", text(r, R.id.pay_object));
        assertEquals("两杯橙汁", text(r, R.id.pay_mark));
        // The receipt's button only closes the receipt.
        tap(r.findViewById(R.id.register_btns));
        assertTrue(r.isFinishing());
    }

    @Test
    public void storePaymentRulesAndAlipayStaysUnpaid() throws Exception {
        Store.User u = payer("10.00");
        ShoppaymoenyActivity a = open(ShoppaymoenyActivity.class, intent(ShoppaymoenyActivity.class)
                .putExtra("storeid", "202").putExtra("storename", "小脚丫亲子摄影").putExtra("storeprice", ""));
        ((EditText) a.findViewById(R.id.money_nub)).setText("0");
        // An amount of 0 is rejected before any pay popup, with a toast.
        tap(a.findViewById(R.id.register_btn));
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());

        // More than the balance, then a wrong trade password: nothing is paid.
        ((EditText) a.findViewById(R.id.money_nub)).setText("399");
        tap(a.findViewById(R.id.line_pay_type));
        popup().getContentView().findViewById(R.id.ll_yue).performClick();
        tap(a.findViewById(R.id.register_btn));
        GridView keys = popup().getContentView().findViewById(R.id.gv_pay_key);
        for (int k : new int[]{0, 1, 2, 3, 4, 5}) {
            keys.performItemClick(null, k, k);
        }
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.money_nub)).setText("5");
        tap(a.findViewById(R.id.register_btn));
        keys = popup().getContentView().findViewById(R.id.gv_pay_key);
        // Six taps on position 8 do not match the trade password; the next check shows the balance
        // is untouched.
        for (int k : new int[]{8, 8, 8, 8, 8, 8}) {
            keys.performItemClick(null, k, k);
        }
        waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("10.00"), u.bal.get("account"));

        // Alipay: the payment is recorded unpaid and stays so.
        int before = store().storePays.size();
        tap(a.findViewById(R.id.line_pay_type));
        popup().getContentView().findViewById(R.id.ll_alipay).performClick();
        tap(a.findViewById(R.id.register_btn));
        waitUntil(() -> store().storePays.size() == before + 1);
        Store.StorePay p = store().storePays.get(before);
        // Alipay is recorded as pay type "2" for this user, before any payment happens.
        assertEquals("2", p.payType);
        assertEquals(u.userId, p.userId);
        // Even after settling, the record has no pay time and the screen stays open, because no
        // Alipay result ever comes back.
        settle();
        assertTrue(p.payTime.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void taobaoScreenOpensTheAffiliateSite() throws Exception {
        ActivityController<TaobaoActivity> c = Robolectric.buildActivity(TaobaoActivity.class).setup();
        ViewGroup fl = c.get().findViewById(R.id.fl_tao);
        // The taobao screen puts exactly one view into its frame and titles itself 哎呦淘宝.
        assertEquals(1, fl.getChildCount());
        assertEquals("哎呦淘宝", ((TextView) c.get().findViewById(R.id.title_bar).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void webScreenLoadsTheLink() throws Exception {
        Homewebactivity a = open(Homewebactivity.class, intent(Homewebactivity.class).putExtra("url", "https://h5.example/notice/1"));
        // The web screen loads the url extra unchanged into its WebView.
        assertEquals("https://h5.example/notice/1", shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void locationFillsTheCityAndIsSaved() throws Exception {
        MainActivity main = homeTab();
        assertEquals("北京市", text(main, R.id.two_code));
        // The saved home city is one string: city, longitude, latitude and street, joined by
        // commas.
        assertEquals("北京市,116.3975,39.9087,东长安街", SharedPreferencesUtil.getInstance(main).gethomecity());
    }

    @Test
    public void storeLocationShowsTheStoreAndItsDistance() throws Exception {
        MonopolyActivity s = storePage("101");
        s.findViewById(R.id.line_addes).performClick();
        Intent i = next(s);
        // The store's address row opens the map screen with type "2", the single-store view.
        assertEquals("2", i.getStringExtra("type"));
        HomeLocationMapactivity m = open(HomeLocationMapactivity.class, i);
        waitUntil(() -> m.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE);
        assertEquals("宝贝母婴旗舰店", text(m, R.id.title1));
        assertEquals("深圳市福田区深南大道1001号", text(m, R.id.location_addes));
        // The distance text ends in 千米 and is parsed as kilometres after that suffix is stripped.
        // The check is a range, not an exact value.
        double km = Double.parseDouble(text(m, R.id.location_nmb).replace("千米", ""));
        assertTrue(km > 1900 && km < 2000);
    }

    @Test
    public void nearbyMapMarksTheCitysStores() throws Exception {
        MainActivity main = homeTab();
        // Type "1" opens the nearby map for a city and a position, here Shenzhen.
        UIHelper.showhomelocationmap(main, "1", "深圳市", "114.05", "22.54", "福华路");
        HomeLocationMapactivity m = open(HomeLocationMapactivity.class, next(main));
        ViewGroup map = m.findViewById(R.id.mmap);
        // Waits until the map view holds five children, then clicks the first one.
        waitUntil(() -> map.getChildCount() == 5);
        map.getChildAt(0).performClick();
        // Clicking it shows the card list with that store's name and its distance in 千米.
        assertEquals(View.VISIBLE, m.findViewById(R.id.recycler_view).getVisibility());
        assertEquals("妈咪下午茶", text(m, R.id.title1));
        assertTrue(text(m, R.id.location_nmb).endsWith("千米"));
    }

    @Test
    public void cityPickerSetsTheHomeCity() throws Exception {
        MainActivity main = homeTab();
        UIHelper.showmapcity(main, "北京市", "1", "116.3975", "39.9087", "东长安街");
        Intent i = next(main);
        Mapcityactivity p = open(Mapcityactivity.class, i);
        ListView cities = p.findViewById(R.id.map_city_list);
        // The picker lists the current city first; position 2 is 广州市.
        assertEquals("北京市", cities.getAdapter().getItem(0));
        cities.performItemClick(null, 2, 2);
        // Picking a city finishes the picker at once and returns the city in the result intent.
        assertTrue(p.isFinishing());
        Intent back = shadowOf(p).getResultIntent();
        assertEquals("广州市", back.getStringExtra("city"));
        // The result is handed back to MainActivity, which then shows the new city in its header.
        shadowOf(main).receiveResult(i, Activity.RESULT_OK, back);
        assertEquals("广州市", text(main, R.id.two_code));
        // The feed's good stores are now those of the chosen city.
        waitUntil(() -> count(main.findViewById(R.id.good_shop_list)) == 2);
    }
}
