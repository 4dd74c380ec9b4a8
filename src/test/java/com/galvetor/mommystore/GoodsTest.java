/*
 * UI tests of the product tab and the regular product screen, run under Robolectric against the
 * in-process `Store`. The product tab is reached through `MainActivity`, with
 * `ShopclassifyFragment.mPosition` reset first, because that static field carries the selected
 * category across activities and tests. `detail` opens `Monoplydetailedactivity` for one goods id
 * and waits until its name is bound; `dialog` taps a bottom-bar button and returns the spec
 * dialog, on which tests pick a spec, change the quantity and confirm. Results are checked on cart
 * lines, favourites, toasts, started intents and the clipboard, including the login-required and
 * stock-limit paths.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.fragment.ShopclassifyFragment;
import com.galvetor.mommystore.profile.home.Consigneedetailedactivity;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.home.Monoplygrideviewactivity;
import com.galvetor.mommystore.profile.home.Shopclassifyactivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The product tab: categories, goods of a tag, the product screen and its actions. */
public class GoodsTest extends AppTest {

    /** The product screen, opened as the app's goods lists open it (UIHelper.showmonoplydetailedstoretype). */
    private static Monoplydetailedactivity detail(String goodsId) throws Exception {
        // Store type "0" selects the regular product screen; the deep-link test shows type "2"
        // going on to the consignment screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Monoplydetailedactivity.class)
                .putExtra("id", goodsId).putExtra("storetype", "0");
        Monoplydetailedactivity a = open(Monoplydetailedactivity.class, i);
        // The name is looked up from the decor view, so views outside the content area are also
        // searched.
        waitUntil(() -> !text(a.getWindow().getDecorView(), R.id.monoply_detailed).isEmpty());
        return a;
    }

    /** Taps a bottom-bar button and returns the spec dialog it opens. */
    private static View dialog(Activity a, int button) {
        // Both the add-to-cart and buy-now buttons open the same kind of spec dialog, and the test
        // passes in which button to tap.
        a.findViewById(button).performClick();
        // Robolectric tracks the latest dialog app-wide, so this is the dialog that the tap just
        // opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /**
     * First cart line of the user for the goods, or null when there is none; null is how tests
     * check that nothing was added.
     */
    private static Store.CartLine line(Store.User u, String goodsId) {
        for (Store.CartLine c : store().mine(store().carts, u)) {
            if (c.goodsId.equals(goodsId)) {
                return c;
            }
        }
        return null;
    }

    private static ActivityController<MainActivity> productTab() throws Exception {
        // A static selection left by an earlier test would otherwise pick a different category on
        // entry.
        ShopclassifyFragment.mPosition = 0;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tab_product).performClick();
        // The grid may not exist until the tab's fragment is attached, so the wait checks that it
        // is non-null before counting.
        waitUntil(() -> c.get().findViewById(R.id.gridview) != null && count(c.get().findViewById(R.id.gridview)) > 0);
        return c;
    }

    @Test
    public void productTabCategoriesLeadToGoodsAndDetail() throws Exception {
        ActivityController<MainActivity> c = productTab();
        MainActivity main = c.get();
        ListView first = main.findViewById(R.id.list);
        // 4 top-level categories, and the first one has 3 tags.
        assertEquals(4, count(first));
        assertEquals(3, count(main.findViewById(R.id.gridview)));
        // Selecting the second category replaces the grid with its 2 tags.
        first.performItemClick(null, 1, 1);
        waitUntil(() -> count(main.findViewById(R.id.gridview)) == 2);

        // The second-level tag 童装 opens its goods.
        AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.gridview);
        // The first tag opens its goods list, with the tag name passed in the intent.
        grid.performItemClick(null, 0, 0);
        // The grid starts the next screen directly, with no server reply between, so `next` needs
        // no wait.
        Intent i = next(main);
        assertEquals("童装", i.getStringExtra("name"));
        Monoplygrideviewactivity goods = open(Monoplygrideviewactivity.class, i);
        RecyclerView rv = goods.findViewById(R.id.account_gridview);
        waitUntil(() -> count(rv) == 1);
        // A RecyclerView creates child views only during layout, so without these calls
        // `getChildAt(0)` would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View item = rv.getChildAt(0);
        assertEquals("纯棉连体衣 三件装", text(item, R.id.reconment_name));

        // Tapping the goods opens its detail.
        item.performClick();
        // The item click starts the product screen, which is then opened and waited on like
        // `detail()`.
        Monoplydetailedactivity d = open(Monoplydetailedactivity.class, next(goods));
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.monoply_detailed).equals("纯棉连体衣 三件装"));
        // Price and shop name are searched within the content view only.
        assertEquals("79.00", text(d.findViewById(android.R.id.content), R.id.reconment_number2));
        assertEquals("暖暖童装", text(d.findViewById(android.R.id.content), R.id.monoply_shop_name));
        c.pause().stop().destroy();
    }

    @Test
    public void classifySubTabListsStoresOfTheChosenCategory() throws Exception {
        ActivityController<MainActivity> c = productTab();
        MainActivity main = c.get();
        main.findViewById(R.id.line_classify).performClick();
        waitUntil(() -> main.findViewById(R.id.list_classify_fg) != null && count(main.findViewById(R.id.list_classify_fg)) == 7);
        View first = ((ListView) main.findViewById(R.id.list_classify_fg)).getAdapter().getView(0, null, null);
        assertFalse(text(first, R.id.good_shop_name).isEmpty());
        c.pause().stop().destroy();
    }

    @Test
    public void categoriesShowWhenTheListShrankOrTheAppWasAway() throws Exception {
        // The last category tapped, then the server lists one fewer: the next visit shows the first one's tags.
        ActivityController<MainActivity> c = productTab();
        ((ListView) c.get().findViewById(R.id.list)).performItemClick(null, 3, 3);
        // The controller is destroyed so that the next `MainActivity` starts fresh but keeps the
        // static selection of index 3.
        c.pause().stop().destroy();
        // Removing the last category leaves the saved index 3 pointing past the end of the list.
        Map<String, Object> last = store().cat.tags.remove(3);
        // The removed category is put back in `finally`, so a failure here cannot leak a shrunken
        // catalogue into later tests.
        try {
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            again.get().findViewById(R.id.tab_product).performClick();
            // Only 3 categories remain, and the grid falls back to the first category's 3 tags
            // instead of the missing fourth.
            waitUntil(() -> count(again.get().findViewById(R.id.list)) == 3);
            waitUntil(() -> count(again.get().findViewById(R.id.gridview)) == 3);
            again.pause().stop().destroy();
        } finally {
            // It is appended at the end, which is where it was removed from, restoring the
            // original order.
            store().cat.tags.add(last);
        }

        // The app stopped while the categories load: they are there when it comes back.
        ActivityController<MainActivity> away = Robolectric.buildActivity(MainActivity.class).setup();
        away.get().findViewById(R.id.tab_product).performClick();
        // State is saved and the activity stopped before the category reply can arrive.
        away.pause().saveInstanceState(new Bundle()).stop();
        // The reply is still applied while the activity is stopped, so the list fills in the
        // background.
        waitUntil(() -> count(away.get().findViewById(R.id.list)) == 4);
        // After coming back, the first category's tags load too.
        away.restart().resume();
        waitUntil(() -> count(away.get().findViewById(R.id.gridview)) == 3);
        away.pause().stop().destroy();
    }

    @Test
    public void categoryScreenShowsTheTags() throws Exception {
        // The same category screen as the tab, opened as its own activity with a type and
        // coordinates.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Shopclassifyactivity.class)
                .putExtra("type", "1").putExtra("Longitude", "114.05").putExtra("Latitude", "22.54");
        // Reset for the same reason as in `productTab()`, since the screen reads the same static
        // selection.
        ShopclassifyFragment.mPosition = 0;
        Shopclassifyactivity a = open(Shopclassifyactivity.class, i);
        waitUntil(() -> a.findViewById(R.id.gridview) != null && count(a.findViewById(R.id.gridview)) == 3);
        assertEquals(4, count(a.findViewById(R.id.list)));

        // Stopped before the tags arrive: they are there when the screen comes back.
        ActivityController<Shopclassifyactivity> away = Robolectric.buildActivity(Shopclassifyactivity.class, i).create().start();
        // Stopped right after start, before the tags reply is processed.
        away.saveInstanceState(new Bundle()).stop();
        // The category list still fills while stopped.
        waitUntil(() -> count(away.get().findViewById(R.id.list)) == 4);
        away.restart().resume();
        waitUntil(() -> count(away.get().findViewById(R.id.gridview)) == 3);
    }

    @Test
    public void reviewsShowWhatWasRated() throws Exception {
        // The review's author is a new user, so the detail shows another person's name masked.
        Store.User u = store().addUser(newMobile(), "pass1234");
        Store.Review r = new Store.Review();
        r.goodsId = "1004";
        r.userId = u.userId;
        r.comment = "积木很结实";
        r.level = 8;
        r.createTime = "2024-05-01 10:00:00";
        store().reviews.add(r);
        Monoplydetailedactivity d = detail("1004");
        d.findViewById(R.id.line_appraise).performClick();
        ListView list = d.findViewById(R.id.list);
        waitUntil(() -> count(list) == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("积木很结实", text(row, R.id.apptaise));
        // Only the date part of `createTime` is shown, without the time of day.
        assertEquals("2024-05-01", text(row, R.id.time));
        // The reviewer's name is masked with asterisks, as listing rows mask mobiles.
        assertTrue(text(row, R.id.name).contains("****"));
    }

    @Test
    public void favouriteThenUnfavourite() throws Exception {
        // `login()` returns the logged-in user, whose id is then checked in `favoredBy`.
        Store.User u = login();
        Monoplydetailedactivity d = detail("1005");
        d.findViewById(R.id.line_collect).performClick();
        waitUntil(() -> store().goods("1005").favoredBy.contains(u.userId));
        d.findViewById(R.id.line_collect).performClick();
        waitUntil(() -> !store().goods("1005").favoredBy.contains(u.userId));
    }

    @Test
    public void addToCartWithTheChosenQuantityAndSpec() throws Exception {
        Store.User u = login();
        Monoplydetailedactivity d = detail("1002");
        // The add-to-cart dialog.
        View dlg = dialog(d, R.id.add_shop);
        // Choosing spec index 1 sets the spec id checked below.
        pickSpec(dlg, 1);
        // The quantity starts at 1, and one plus makes it 2.
        dlg.findViewById(R.id.tv_plus).performClick();
        dlg.findViewById(R.id.dialog_confirm_ll).performClick();
        waitUntil(() -> line(u, "1002") != null);
        // The cart line holds the dialog's quantity of 2.
        assertEquals(2, line(u, "1002").goodsNum);
        // Goods 1002 with spec index 1 gives spec id 10022.
        assertEquals("10022", line(u, "1002").goodsKidsId);
        waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyNowAddsTheLineAndOpensCheckout() throws Exception {
        Store.User u = login();
        Monoplydetailedactivity d = detail("1001");
        View dlg = dialog(d, R.id.now_shop);
        pickSpec(dlg, 1);
        // Picking a spec also shows it on the product screen, not only in the dialog.
        assertEquals("2段 800g", text(d.findViewById(android.R.id.content), R.id.over_check));
        dlg.findViewById(R.id.dialog_confirm_now).performClick();
        // Buy-now finishes the product screen once the checkout is started.
        waitUntil(() -> d.isFinishing());
        assertEquals(CommitOrderActivity.class.getName(), next(d).getComponent().getClassName());
        assertEquals(1, line(u, "1001").goodsNum);
        assertEquals("10012", line(u, "1001").goodsKidsId);
    }

    @Test
    public void buyNowAfterTheLoginPromptKeepsTheSpec() throws Exception {
        Monoplydetailedactivity d = detail("1006");
        View dlg = dialog(d, R.id.now_shop);
        pickSpec(dlg, 1);
        dlg.findViewById(R.id.dialog_confirm_now).performClick();
        // Without login, buy-now starts the login screen for a result instead of checkout.
        waitUntil(() -> shadowOf(d).peekNextStartedActivityForResult() != null);
        Intent prompt = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), prompt.getComponent().getClassName());
        Store.User u = login();
        // Returning OK from login resumes the buy with the spec chosen before the prompt.
        shadowOf(d).receiveResult(prompt, Activity.RESULT_OK, null);
        waitUntil(() -> d.isFinishing());
        // Spec index 1 survived the login round trip.
        assertEquals("10062", line(u, "1006").goodsKidsId);
    }

    @Test
    public void shareHandsTheProductLinkToTheShareSheet() throws Exception {
        login();
        Monoplydetailedactivity d = detail("1002");
        // `tap` is used here, while other clicks use `performClick`.
        tap(d.findViewById(R.id.white_heart));
        shareEntry("分享");
        // The chooser is started asynchronously, so the test waits for it.
        waitUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent chooser = next(d);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://h5.example/goods/1002"));
        // The panel's own entry copies the link.
        tap(d.findViewById(R.id.white_heart));
        // The same panel's copy entry puts the link itself on the clipboard.
        shareEntry("复制链接");
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the link, with none of the share text around it.
        assertEquals("https://h5.example/goods/1002", cm.getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void cartIconGoesToTheCartTab() throws Exception {
        login();
        Monoplydetailedactivity d = detail("1002");
        // The cart icon returns to `MainActivity` with an extra that selects the cart tab.
        d.findViewById(R.id.search_img).performClick();
        Intent i = next(d);
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // The extra's key and value are the same string.
        assertEquals("detailed", i.getStringExtra("detailed"));
        // The product screen finishes itself when it hands over to the cart tab.
        assertTrue(d.isFinishing());
    }

    @Test
    public void deepLinkOpensTheProduct() throws Exception {
        // The deep link carries the goods id and store type in its query.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("mommystore://goods?goodsId=1007&storeType=0"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, view).setup();
        Intent i = next(c.get());
        assertEquals(Monoplydetailedactivity.class.getName(), i.getComponent().getClassName());
        Monoplydetailedactivity d = open(Monoplydetailedactivity.class, i);
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.monoply_detailed).equals("孕妇连衣裙"));
        c.pause().stop().destroy();
        // A consignment link goes through the product screen on to the consignment goods.
        login();
        view = new Intent(Intent.ACTION_VIEW, Uri.parse("mommystore://goods?goodsId=3001&storeType=2"));
        c = Robolectric.buildActivity(MainActivity.class, view).setup();
        // Store type 2 passes through the product screen and on to the consignment detail; login
        // comes first, since that path follows the logged-in flow.
        Consigneedetailedactivity g = next(next(c.get(), Monoplydetailedactivity.class), Consigneedetailedactivity.class);
        waitUntil(() -> text(g, R.id.monoply_detailed).equals("进口奶粉寄售装 900g"));
        c.pause().stop().destroy();
        // A link without a query opens the app and goes no further.
        c = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("mommystore://goods"))).setup();
        // With no query parameters, `MainActivity` starts no other screen.
        assertNull(next(c.get()));
        c.pause().stop().destroy();
    }

    @Test
    public void cartRulesStockAndSpec() throws Exception {
        Store.User u = login();
        // More than the stock (goods 3002 holds 10) is refused by the screen before any call.
        Monoplydetailedactivity d = detail("3002");
        View dlg = dialog(d, R.id.add_shop);
        // Ten plus taps from 1 make 11, above the stock of 10.
        for (int i = 0; i < 10; i++) {
            dlg.findViewById(R.id.tv_plus).performClick();
        }
        // The screen itself refuses 11 > 10 with a toast, synchronously, so no wait is needed.
        dlg.findViewById(R.id.dialog_confirm_ll).performClick();
        assertEquals("请按照库存添加商品", ShadowToast.getTextOfLatestToast());
        // The server counts what the cart already holds: 9 in the cart + 2 more is refused.
        Store.CartLine held = new Store.CartLine();
        held.siteUserBuyCartId = store().id();
        held.userId = u.userId;
        held.goodsId = "3002";
        // A line of 9 already in the cart; the screen checks only the dialog's quantity of 2, so
        // the server must add 9 + 2 = 11 > 10.
        held.goodsNum = 9;
        store().carts.add(held);
        Monoplydetailedactivity d2 = detail("3002");
        dlg = dialog(d2, R.id.add_shop);
        dlg.findViewById(R.id.tv_plus).performClick();
        dlg.findViewById(R.id.dialog_confirm_ll).performClick();
        // The server refusal arrives asynchronously as a toast.
        waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves the existing line at 9.
        assertEquals(9, held.goodsNum);
        // Goods with specs need one chosen first.
        Monoplydetailedactivity d3 = detail("1006");
        // Confirming without picking a spec on goods that have specs is refused locally.
        dialog(d3, R.id.add_shop).findViewById(R.id.dialog_confirm_ll).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // Lets any stray call finish, so that the null check below proves no line was added.
        settle();
        assertEquals(null, line(u, "1006"));
    }

    @Test
    public void favouriteAndCartNeedLogin() throws Exception {
        Monoplydetailedactivity d = detail("1001");
        // Not logged in, so favouriting opens login.
        d.findViewById(R.id.line_collect).performClick();
        assertEquals(LoginActivity.class.getName(), next(d).getComponent().getClassName());
        d.findViewById(R.id.add_shop).performClick();
        assertEquals(LoginActivity.class.getName(), next(d).getComponent().getClassName());
    }

    @Test
    public void emptyReviewsShowTheNoDataView() throws Exception {
        // Goods 2005 has no reviews in the catalogue.
        Monoplydetailedactivity d = detail("2005");
        d.findViewById(R.id.line_appraise).performClick();
        // An empty review reply shows the no-data view and hides the list.
        waitUntil(() -> d.findViewById(R.id.iv_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.list).getVisibility());
    }
}
