package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galvetor.mommystore.activity.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** Issue 8 and the cart tab of issue 4: cart, checkout, payment, orders, tracking, rating and addresses. */
public class CartTest extends AppTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays a list out on a tall screen so every row has a view, and returns row i. */
    static View row(View list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return ((ViewGroup) list).getChildAt(i);
    }

    static Store.CartLine toCart(Store.User u, String goodsId, int n) {
        Store.CartLine c = new Store.CartLine();
        c.siteUserBuyCartId = store().id();
        c.userId = u.userId;
        c.goodsId = goodsId;
        c.goodsNum = n;
        store().carts.add(c);
        return c;
    }

    /** MainActivity on the cart tab, once the cart has loaded. */
    static ActivityController<MainActivity> cartTab() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tab_shoppingcart).performClick();
        waitUntil(() -> c.get().findViewById(R.id.rcv_merchant) != null
                && count((RecyclerView) c.get().findViewById(R.id.rcv_merchant)) >= 0
                && !text(c.get().findViewById(R.id.bt_commit), R.id.bt_commit).isEmpty());
        return c;
    }

    @Test
    public void c1_cartTabShowsTheLinesByStore() throws Exception {
        Store.User u = login();
        toCart(u, "1001", 2);
        toCart(u, "1004", 1);
        ActivityController<MainActivity> c = cartTab();
        RecyclerView merchants = (RecyclerView) c.get().findViewById(R.id.rcv_merchant);
        waitUntil(() -> count(merchants) == 2);
        View first = row(merchants, 0);
        assertEquals("宝贝母婴旗舰店", text(first, R.id.tv_merchant_name));
        View line = row(first.findViewById(R.id.rcv_shop), 0);
        assertEquals("婴儿配方奶粉 1段 800g", text(line, R.id.tv_shop_title));
        assertEquals("2", text(line, R.id.tv_show_number));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_activityTitle).getVisibility());
        c.pause().stop().destroy();
    }

    @Test
    public void alipayPayTaskAnswersUnpaidUnderRobolectric() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final Map<String, String>[] out = new Map[1];
        Thread t = new Thread(() -> out[0] = new PayTask(a).payV2("app_id=1&biz_content={}", true));
        t.start();
        t.join(20000);
        System.out.println("PayTask answered: " + out[0] + " alive=" + t.isAlive());
        assertNotNull(out[0]);
        assertEquals("6001", out[0].get("resultStatus"));
    }
}
