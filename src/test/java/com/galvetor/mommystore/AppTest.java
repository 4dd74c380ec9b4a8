package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Base of the app's tests: one backend stand-in on 127.0.0.1 for the whole run, the app's API setting pointed at it,
 * and the main looper idled until a reply has been shown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final AtomicInteger MOBILES = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("mommystore.api", server.baseUrl());
        }
    }

    /**
     * Each test starts as a new process would: the app's preferences (kept in a static) empty, so logged out, and
     * ButterKnife's static click debounce open (a click on a view never attached leaves it shut).
     */
    @Before
    public void clearSavedState() throws Exception {
        SharedPreferencesUtil.getInstance(null).clear();
        openClicks();
    }

    private static void openClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    /** Starts the app from MainActivity, as the launcher does (intent: null) or as a link or push does. */
    protected MainActivity startMain(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mains.add(c);
        return c.get();
    }

    protected MainActivity startMain() {
        return startMain(null);
    }

    /** Hands the intent to the newest MainActivity, as Android does for its singleTask launch mode. */
    protected void newIntent(Intent i) {
        mains.get(mains.size() - 1).newIntent(i);
    }

    /** The tab fragments are process-wide instances: a later test can show them only once this one's are gone. */
    @After
    public void closeMain() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<MainActivity> c : mains) {
            c.pause().stop().destroy();
        }
        mains.clear();
        openClicks(); // a click's re-opening posted to a view now gone never runs
    }

    protected static Store store() {
        return server.store();
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(5);
        }
    }

    /** Lets replies in flight arrive (for checks that something did not happen). */
    protected static void settle() throws Exception {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** A mobile number no other test uses. */
    protected static String newMobile() {
        return String.format("139%08d", MOBILES.incrementAndGet() + (int) (System.nanoTime() % 1000) * 10000);
    }

    /** Makes a user in the stand-in and logs in through the app's LoginActivity; returns the user. */
    protected static Store.User login() throws Exception {
        Store.User user = store().addUser(newMobile(), "pass1234");
        login(user.mobile, "pass1234");
        return user;
    }

    protected static LoginActivity login(String mobile, String password) throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        final LoginActivity activity = c.get();
        ((EditText) activity.findViewById(R.id.login_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.longin_passw)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        return activity;
    }

    /** The text of TextView id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of TextView id on the activity's screen. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types s into EditText id under root. */
    protected static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /** Types s into EditText id on the activity's screen. */
    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks v between idles of the main looper: ButterKnife's debounce re-opens, and the click's own posts run. */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** tap() on view id under root. */
    protected static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** Rows of an AdapterView or RecyclerView; -1 while the list or its adapter is missing. */
    protected static int count(View list) {
        if (list instanceof AdapterView) {
            return ((AdapterView<?>) list).getAdapter() == null ? -1 : ((AdapterView<?>) list).getCount();
        }
        RecyclerView.Adapter<?> a = list == null ? null : ((RecyclerView) list).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** Lays a list out on a tall screen so every row has a view, and returns row i. */
    protected static View row(View list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return ((ViewGroup) list).getChildAt(i);
    }

    /** Drags the list in SmartRefreshLayout id up from its end, as a user asks for the next page. */
    protected static void loadMore(Activity a, int id) {
        ViewGroup refresh = a.findViewById(id);
        View content = refresh.getChildAt(0);
        content.scrollTo(0, 100000);
        for (int i = 0; i < 100 && content.canScrollVertically(1); i++) {
            content.scrollBy(0, 1000); // a laid-out RecyclerView scrolls only by steps
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Picks spec i in a goods' spec dialog (ComListviewAdapter's tag row). */
    protected static void pickSpec(View dialog, int i) {
        ListView specs = dialog.findViewById(R.id.dialog_listView);
        ViewGroup row = (ViewGroup) specs.getAdapter().getView(0, null, specs);
        ViewGroup flow = row.findViewById(R.id.news_top_title_base_flowlayout);
        flow.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry named label in the share panel (OnekeyShare) once it shows. */
    protected static void shareEntry(String label) throws Exception {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        ListView entries = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < entries.getCount(); i++) {
            if (label.equals(entries.getItemAtPosition(i))) {
                entries.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no share entry " + label);
    }

    /** The intent of the next screen the activity started, or null. */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next screen the activity started, checked to be a cls and built from its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = next(from);
        assertNotNull("no screen started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    /** Builds the activity from the intent and brings it up. */
    protected static <T extends Activity> T open(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The latest popup window shown. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the latest toast. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
