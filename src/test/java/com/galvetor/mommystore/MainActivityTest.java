/*
 * Drives MainActivity under Robolectric: each test calls start() and then waits for the version
 * dialog, checks the analytics status, or switches tabs by checking their radio buttons. The
 * fragment for a tab is looked up by its position tag. The login-gate test needs a set order:
 * checking the cart tab first launches LoginActivity. The cart fragment is added only after
 * login() has saved a user, a RESULT_OK result is delivered and the main looper idles.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.fragment.FriendFragment;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starting the app from MainActivity: the update check, the tabs and their login gate. */
public class MainActivityTest extends AppTest {
    /**
     * Set by start() and read by tab() and check(), so each test must call start() before either
     * of them.
     */
    private MainActivity main;

    private MainActivity start() {
        main = startMain();
        return main;
    }

    private Fragment tab(int position) {
        // Tab fragments carry the decimal string of their position as tag, so tab(3) looks up "3";
        // null means that tab has not been added yet.
        return main.getSupportFragmentManager().findFragmentByTag(position + "");
    }

    private void check(int tabId) {
        ((RadioButton) main.findViewById(tabId)).setChecked(true);
        // Idling the main looper runs the work posted by the check change, so any fragment
        // transaction has committed before the caller inspects it.
        shadowOf(main.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheNewerVersionTheServerReports() throws Exception {
        start();
        // The version check answers asynchronously, so the test polls until an alert dialog exists
        // rather than reading it right after start.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title must contain the verNo value that the store's catalogue reports.
        assertTrue(shadowOf(dialog).getTitle().toString().contains(store().cat.version.get("verNo")));
        assertTrue(shadowOf(dialog).getMessage().toString().contains("\n")); // the log, one line per "_" part
    }

    @Test
    public void analyticsStartWithTheApp() throws Exception {
        start();
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void friendTabShowsItsPage() throws Exception {
        start();
        check(R.id.tab_friend);
        Fragment friend = tab(3);
        assertTrue(friend instanceof FriendFragment);
        assertTrue(friend.isVisible());
        assertEquals(main.getString(R.string.tab_friend),
                ((TextView) friend.getView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void cartAndAssetTabsAskForALoginFirst() throws Exception {
        start();
        check(R.id.tab_shoppingcart);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, tab(2)); // nothing shown until the login returns

        login();
        // Delivers RESULT_OK against the intent LoginActivity was started with, which plays the
        // login screen returning; the idle lets the resulting fragment transaction commit.
        shadowOf(main).receiveResult(next, Activity.RESULT_OK, new Intent());
        shadowOf(main.getMainLooper()).idle();
        assertNotNull(tab(2));
        assertTrue(tab(2).isVisible());

        check(R.id.tab_asset); // logged in now: no gate
        // No extra idle is needed here, because check() already ran the looper before the asset
        // tab is looked up.
        assertTrue(tab(4).isVisible());
    }
}
