package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvetor.mommystore.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Issue 6 and the home tab of issue 4: the home feed, its shortcuts, search, store pages, paying a store, maps. */
public class HomeTest extends AppTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** MainActivity on its default tab, once the home feed has shown its goods. */
    static ActivityController<MainActivity> homeTab() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        waitUntil(() -> main.findViewById(R.id.account_gridview) != null && count(main.findViewById(R.id.account_gridview)) > 0);
        return c;
    }

    @Test
    public void h1_homeFeedShowsSectionsAndGoods() throws Exception {
        ActivityController<MainActivity> c = homeTab();
        MainActivity main = c.get();
        assertEquals(10, count(main.findViewById(R.id.account_gridview)));
        assertEquals("为你推荐", text(main.getWindow().getDecorView(), R.id.account_gridview_text));
        assertEquals(4, count(main.findViewById(R.id.new_shop_list)));
        assertTrue(count(main.findViewById(R.id.good_shop_list)) > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.line_new).getVisibility());
        c.pause().stop().destroy();
    }
}
