/*
 * Tests the HTTP client alone, without any screen, by calling `aesPost` with a sorted parameter
 * map and recording what reaches the subscriber. The anonymous view and subscriber append "data:…"
 * or "error:…" entries to the shared `seen` list, and `waitForReply` polls until that list is
 * non-empty. One test checks that a valid call reaches `success` and leaves its effect in `Store`,
 * and that a failed login reaches `showError`; the other checks that a value containing an emoji
 * produces neither a callback nor a server effect.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.junit.Test;

/** The client as the app joins it: TreeMap -> JSON -> AESUtil -> form field, through BaseNet and NetInterceptor. */
public class CoreNetTest extends AppTest {
    /**
     * Shared by the callbacks and the assertions; each test reads only its first entry, and clears
     * it between calls.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Each call gets a new subscriber, but every subscriber writes into the same `seen` list.
     */
    private MaYaSubscriber subscriber() {
        return new MaYaSubscriber(new IBaseView() {
            public void showLoader(int resId) {
            }

            public void showLoader() {
            }

            public void dimissLoader() {
            }

            // Errors are prefixed so that assertions can tell them apart from data.
            public void showError(String errorMsg) {
                seen.add("error:" + errorMsg);
            }
        }) {
            // `success` receives the reply's data as a string, recorded verbatim, so an absent
            // data field shows as "data:null".
            @Override
            public void success(String data) {
                seen.add("data:" + data);
            }
        };
    }

    /**
     * Waits for the first callback of either kind; it does not check which kind arrived.
     */
    private void waitForReply() throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // True as soon as any success or error has been recorded.
                return !seen.isEmpty();
            }
        });
    }

    @Test
    public void replyReachesSuccessAndErrorsReachShowError() throws Exception {
        String mobile = newMobile();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobilePhone", mobile);
        params.put("type", "1");
        // Parameters go in a `TreeMap`, so they are serialised in key order.
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/send_msg", params, subscriber());
        waitForReply();
        assertEquals("data:null", seen.get(0)); // the request was decoded: the stand-in made a code for it
        // The server stored a six-digit code for this mobile and type, which shows that the
        // parameters arrived intact.
        assertTrue(store().code(mobile, "1").matches("\\d{6}"));

        // Cleared so that `waitForReply` waits for the login reply rather than returning at once.
        seen.clear();
        params = new TreeMap<>();
        params.put("loginName", mobile);
        params.put("loginPassword", "nope");
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", params, subscriber());
        waitForReply();
        // The wrong password gives an error; the message is passed to the assertion so that a
        // failure shows the actual entry.
        assertTrue(seen.get(0), seen.get(0).startsWith("error:"));
    }

    @Test
    public void valueWithEmojiIsNotSent() throws Exception {
        // The two UTF-16 surrogates form one emoji appended to a valid mobile.
        String mobile = newMobile() + "\uD83D\uDE00";
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobilePhone", mobile);
        params.put("type", "1");
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/send_msg", params, subscriber());
        // There is no callback to wait for, so `settle()` lets any pending work finish before
        // asserting that nothing happened.
        settle();
        // Neither success nor error is called.
        assertTrue(seen.isEmpty());
        // No code was stored, so the request never reached the server.
        assertNull(store().code(mobile, "1"));
    }
}
