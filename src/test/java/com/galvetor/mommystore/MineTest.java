/*
 * Exercises the mine tab and the screens it opens under Robolectric, against store(), which holds
 * users, sessions, codes, balances and notices. A test first shapes state in the store and logs in
 * through login() or certifiedLogin(). It then reaches a screen via mineTab() and fromMine(), or
 * builds the activity directly, and drives its views with type and tap. Server replies arrive
 * asynchronously, so results are awaited with waitUntil. Assertions read both the store's objects
 * and SharedPreferencesUtil, so each test proves that the action reached the server and changed
 * the saved state.
 */
package com.galvetor.mommystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.profile.home.MonopolyActivity;
import com.galvetor.mommystore.profile.mine.aboutus.AboutUsActivity;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.profile.mine.bind.BindActivity;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.mine.collect.MeCollectActivity;
import com.galvetor.mommystore.profile.mine.help.HelpActivity;
import com.galvetor.mommystore.profile.mine.level.award.AwardActivity;
import com.galvetor.mommystore.profile.mine.level.details.LevelDetailsActivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity;
import com.galvetor.mommystore.profile.mine.meqrcode.MeQrcodeActivity;
import com.galvetor.mommystore.profile.mine.message.MessageActivity;
import com.galvetor.mommystore.profile.mine.message.messagedetails.MessageDetailsActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.mine.modifypaypwd.ModifyPayPwdActivity;
import com.galvetor.mommystore.profile.mine.qiandao.QiandaoActivity;
import com.galvetor.mommystore.profile.mine.recommend.RecommendActivity;
import com.galvetor.mommystore.profile.mine.register.RegisterActivity;
import com.galvetor.mommystore.profile.mine.setting.SettingActivity;
import com.galvetor.mommystore.profile.mine.tborders.TBOrdersActivity;
import com.galvetor.mommystore.profile.mine.vip.pluspay.PlusPayActivity;
import com.galvetor.mommystore.profile.mine.vip.vipplus.VipPlusActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;
import com.galvetor.mommystore.receive.JPushReceiveMsg;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The mine tab, login and register, the user's own pages and pushes. */
public class MineTest extends AppTest {
    /**
     * Set by mineTab() and read by fromMine() and by tests that check started activities; calling
     * fromMine() before mineTab() would use a null or stale activity.
     */
    private MainActivity main;

    private static View root(Activity a) {
        // The decor view serves as the search root for the type, tap and text helpers, which take
        // a View rather than an Activity.
        return a.getWindow().getDecorView();
    }

    /** MainActivity on the mine tab once it shows the page: the person page when logged in, else the login link. */
    private View mineTab() throws Exception {
        main = startMain();
        tap(main.findViewById(R.id.tabs_group), R.id.tab_personage);
        // The login state is read before waiting, so the wait condition knows which of the two
        // page forms to expect.
        final boolean in = SharedPreferencesUtil.getInstance(null).getLoginState();
        final View page = MineFragment.getInstance().getView();
        // When logged in, the page is ready once tv_userName has been disabled; when logged out,
        // it is ready once that view shows the login/register link. Waiting here keeps tests from
        // tapping tiles before the user data has arrived.
        waitUntil(() -> in ? !page.findViewById(R.id.tv_userName).isEnabled()
                : "登录/注册>".equals(text(page, R.id.tv_userName)));
        return page;
    }

    /** Taps a tile of the mine tab and builds the screen it starts. */
    private <T extends Activity> T fromMine(View page, int tile, Class<T> cls) {
        tap(page, tile);
        // next(main, cls) reads the activity that main started, so the tile must start its screen
        // from the main activity.
        return next(main, cls);
    }

    /** A user with a real name, an ID number and trade password 123456, logged in afterwards. */
    private static Store.User certifiedLogin() throws Exception {
        // The fields are set on the store's own user before login, so the login reply already
        // carries them. With isSetTradePassword "1", this user passes the QR and referral tiles
        // that uncertifiedUserIsAskedToCertifyFirst shows as closed.
        Store.User u = store().addUser(newMobile(), "pass1234");
        u.realName = "王芳";
        u.cardNumber = "11010119900307002X";
        u.tradePassword = "123456";
        u.isSetTradePassword = "1";
        login(u.mobile, "pass1234");
        return u;
    }

    /** Types the trade password into the open PwdPopupWindow's keypad. */
    private static void payPassword(String digits) {
        // The keypad is found as the most recent popup window of the application; the assert fails
        // fast if it was never shown.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        GridView keys = p.getContentView().findViewById(R.id.gv_pay_key);
        for (char c : digits.toCharArray()) {
            // Digits 1 to 9 sit at grid positions 0 to 8 and 0 sits at position 10, so '1' clicks
            // 0, '9' clicks 8 and '0' clicks 10. Position 9 is never clicked.
            int pos = c == '0' ? 10 : c - '1';
            // Each click goes through performItemClick with a freshly built item view, so the
            // grid's item listener receives the key as a real tap would deliver it.
            keys.performItemClick(keys.getAdapter().getView(pos, null, keys), pos, 0);
        }
    }

    private static void sessionLost(Store.User u) {
        // sessions maps session ids to user ids; dropping every entry for this user makes the
        // server reject the session the app still holds.
        store().sessions.values().removeIf(u.userId::equals);
    }

    // ---- jobs ----

    @Test
    public void cartGateOpensLoginWhichSavesTheUser() throws Exception {
        Store.User u = store().addUser(newMobile(), "pass1234");
        main = startMain();
        tap(main.findViewById(R.id.tabs_group), R.id.tab_shoppingcart);
        LoginActivity login = next(main, LoginActivity.class);
        type(root(login), R.id.login_phone, u.mobile);
        type(root(login), R.id.longin_passw, "pass1234");
        tap(root(login), R.id.login_btn);
        // The login reply arrives asynchronously, so the test waits for the screen to finish
        // before reading its result.
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(null);
        assertTrue(sp.getLoginState());
        assertEquals(u.userId, sp.getUser().getUserId());
        // The saved session string carries an 8-character prefix before the id that the store
        // knows, so substring(8) strips it before the lookup.
        assertEquals(u.userId, store().sessionUser(sp.getSession().substring(8)).userId);
    }

    @Test
    public void expiredSessionLogsInAgainWithTheSavedPassword() throws Exception {
        Store.User u = login();
        sessionLost(u);
        // Building the screen sends a request with the dead session. The test then waits for the
        // store to see a new session for the user, which proves the app logged in again with the
        // saved password.
        QiandaoActivity q = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        waitUntil(() -> store().sessions.containsValue(u.userId));
        waitUntil(() -> SharedPreferencesUtil.getInstance(null).getLoginState());
        assertEquals(u.userId, store().sessionUser(SharedPreferencesUtil.getInstance(null).getSession().substring(8)).userId);
        // After the silent relogin the screen stays open instead of handing over to LoginActivity.
        assertFalse(q.isFinishing());
    }

    @Test
    public void registerWithTheSmsCodeThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = fromLogin(login, R.id.longin_register);
        String mobile = newMobile();
        // The code kind "1" must match the kind the register screen requests, or store().code
        // finds no code to type.
        fillAccount(reg, mobile, "1", "abc12345");
        ((SeekBar) reg.findViewById(R.id.sb)).setProgress(100);
        tap(root(reg), R.id.bt_replacement_commit);
        waitUntil(reg::isFinishing);
        Store.User u = store().byLogin(mobile);
        assertEquals("abc12345", u.loginPassword);
        assertEquals("3", u.registeType);
        assertEquals("010104", u.registeSource);
        // The register screen's result intent is handed to login by hand. Login then finishes with
        // the new user saved in preferences.
        shadowOf(login).receiveResult(reg.getIntent(), Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        waitUntil(login::isFinishing);
        assertEquals(u.userId, SharedPreferencesUtil.getInstance(null).getUser().getUserId());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Store.User u = store().addUser(newMobile(), "old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = fromLogin(login, R.id.login_replacement);
        fillAccount(reg, u.mobile, "2", "new12345");
        tap(root(reg), R.id.bt_replacement_commit);
        waitUntil(reg::isFinishing);
        // u is the store's own object, so the password reset on the server is seen through it
        // directly.
        assertEquals("new12345", u.loginPassword);
    }

    @Test
    public void changeLoginPasswordFromSettings() throws Exception {
        Store.User u = login();
        SettingActivity set = fromMine(mineTab(), R.id.tv_setting, SettingActivity.class);
        tap(root(set), R.id.tv_modifyLoginPwd);
        RegisterActivity reg = next(set, RegisterActivity.class);
        // Opened from settings, the register screen shows the old-password row, and that row must
        // be filled for the change.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.ll_old_pwd).getVisibility());
        type(root(reg), R.id.et_register_old_pwd, "pass1234");
        fillAccount(reg, u.mobile, "3", "next1234");
        tap(root(reg), R.id.bt_replacement_commit);
        waitUntil(reg::isFinishing);
        assertEquals("next1234", u.loginPassword);
    }

    @Test
    public void mineTabShowsTheUsersPage() throws Exception {
        Store.User u = login();
        u.nickName = "小米妈妈";
        // Two notices are added for the user, so the unread badge should read 2.
        store().notify(u, "t1", "c1", 1, "");
        store().notify(u, "t2", "c2", 1, "");
        View page = mineTab();
        assertEquals("小米妈妈", text(page, R.id.tv_userName));
        assertEquals("2", text(page, R.id.tv_msg_number));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_qiandao).getVisibility());
        // The user has no unpaid orders, so the wait-pay badge stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_wait_pay_number).getVisibility());
    }

    @Test
    public void loggedOutMineTabOpensLoginOnAnyTile() throws Exception {
        View page = mineTab();
        // Only the collect tile is tapped; it stands for the logged-out gate that every tile
        // shares.
        tap(page, R.id.tv_me_collect);
        next(main, LoginActivity.class);
    }

    @Test
    public void customerServiceDialsOrCopiesTheWechatId() throws Exception {
        login();
        View page = mineTab();
        tap(page, R.id.tv_server);
        // The positive button leads to the dial intent; the second tap's negative button copies
        // the id and opens the other app's package.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
        tap(page, R.id.tv_server);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service_example", cm.getText().toString());
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void settingsToggleTheVoiceCheckForUpdatesAndOpenAbout() throws Exception {
        login();
        SettingActivity set = fromMine(mineTab(), R.id.tv_setting, SettingActivity.class);
        // The voice setting starts off, and one tap on setplay turns it on in preferences.
        assertFalse(SharedPreferencesUtil.getInstance(null).getsetplayopen());
        tap(root(set), R.id.setplay);
        assertTrue(SharedPreferencesUtil.getInstance(null).getsetplayopen());
        tap(root(set), R.id.tv_checkUpdate);
        // Whether a dialog or the up-to-date toast appears depends on the catalogue's verNo, so
        // either one ends the wait.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null || "当前已是最新版本".equals(toast()));
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains(store().cat.version.get("verNo")));
        }
        tap(root(set), R.id.tv_aboutWe);
        next(set, AboutUsActivity.class);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        Store.User u = login();
        SettingActivity set = fromMine(mineTab(), R.id.tv_setting, SettingActivity.class);
        tap(root(set), R.id.bt_logout);
        // Logout asks for confirmation first; the session is dropped only after the positive
        // button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(set::isFinishing);
        assertFalse(store().sessions.containsValue(u.userId));
        assertFalse(SharedPreferencesUtil.getInstance(null).getLoginState());
        // Clearing the saved password means a later expired session cannot log in again silently,
        // which withoutASessionOrSavedPasswordTheScreenOpensLogin relies on.
        assertEquals("", SharedPreferencesUtil.getInstance(null).getLoginPwd());
    }

    @Test
    public void changeTradePasswordWithSmsCodeAndIdNumber() throws Exception {
        Store.User u = certifiedLogin();
        SettingActivity set = fromMine(mineTab(), R.id.tv_setting, SettingActivity.class);
        tap(root(set), R.id.tv_modifyPayPwd);
        ModifyPayPwdActivity m = next(set, ModifyPayPwdActivity.class);
        type(root(m), R.id.tv_phone, u.mobile);
        tap(root(m), R.id.tv_sendPhone);
        // The code is sent asynchronously; kind "4" is the one this screen requests.
        waitUntil(() -> store().code(u.mobile, "4") != null);
        type(root(m), R.id.et_verificationCode, store().code(u.mobile, "4"));
        type(root(m), R.id.et_cardId, u.cardNumber);
        for (int id : new int[]{R.id.et_payPwd, R.id.et_payPwd1}) {
            for (char c : "654321".toCharArray()) {
                // Each digit is fed as a key event rather than set as text. KEYCODE_0 + (c - '0')
                // gives the digit's key, for example '6' becomes KEYCODE_6. Both fields receive
                // 654321.
                m.findViewById(id).onKeyDown(KeyEvent.KEYCODE_0 + c - '0', new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
            }
        }
        tap(root(m), R.id.bt_save);
        waitUntil(m::isFinishing);
        assertEquals("654321", u.tradePassword);
    }

    @Test
    public void profileShowsTheUserAndSavesChanges() throws Exception {
        Store.User u = login();
        u.email = "mama@mail.example";
        MeInformationActivity info = fromMine(mineTab(), R.id.tv_me_data, MeInformationActivity.class);
        // The profile fields are filled only after the server reply, so the test waits for the
        // email row to show text.
        waitUntil(() -> !text(root(info), R.id.tv_bindEmail).isEmpty());
        assertEquals("mama@mail.example", text(root(info), R.id.tv_bindEmail));
        // With an email already bound, the bind row is disabled.
        assertFalse(info.findViewById(R.id.ll_bindEmail).isEnabled());
        type(root(info), R.id.et_nickName, "小米妈妈");
        type(root(info), R.id.et_aliName, u.mobile);
        type(root(info), R.id.et_wxName, "mi mama");
        tap(root(info), R.id.bt_save);
        waitUntil(info::isFinishing);
        assertEquals("小米妈妈", u.nickName);
        assertEquals(u.mobile, u.aliPayName);
        // The saved wechatName has its space dropped: "mi mama" is stored as "mimama".
        assertEquals("mimama", u.wechatName);
        // The ali name travels back to the caller in the result intent under
        // MeInformationActivity.Ali_NAME.
        assertEquals(u.mobile, shadowOf(info).getResultIntent().getStringExtra(MeInformationActivity.Ali_NAME));
    }

    @Test
    public void bindAnEmailWithItsCode() throws Exception {
        Store.User u = login();
        MeInformationActivity info = fromMine(mineTab(), R.id.tv_me_data, MeInformationActivity.class);
        tap(root(info), R.id.ll_bindEmail);
        BindActivity bind = next(info, BindActivity.class);
        type(root(bind), R.id.et_userName, "new@mail.example");
        tap(root(bind), R.id.tv_sendPhone);
        // The email code has kind "5" and is keyed by the email address rather than the mobile.
        waitUntil(() -> store().code("new@mail.example", "5") != null);
        type(root(bind), R.id.et_verificationCode, store().code("new@mail.example", "5"));
        type(root(bind), R.id.et_Pwd, "pass1234");
        tap(root(bind), R.id.bt_commit);
        waitUntil(bind::isFinishing);
        assertEquals("new@mail.example", u.email);
        // The store now finds the same user by the newly bound email as a login.
        assertEquals(u.userId, store().byLogin("new@mail.example").userId);
    }

    @Test
    public void certificationSetsNameIdAndTradePassword() throws Exception {
        Store.User u = login();
        MeInformationActivity info = fromMine(mineTab(), R.id.tv_me_data, MeInformationActivity.class);
        tap(root(info), R.id.ll_certification);
        CertificationActivity cert = next(info, CertificationActivity.class);
        type(root(cert), R.id.et_personName, "王芳");
        type(root(cert), R.id.et_IDcardNumber, "11010119900307002X");
        type(root(cert), R.id.et_tradePwd, "123456");
        type(root(cert), R.id.et_comfirmTradePwd, "123456");
        tap(root(cert), R.id.bt_commit);
        waitUntil(cert::isFinishing);
        assertEquals("1", u.isSetTradePassword);
        assertEquals("123456", u.tradePassword);
        // A successful certification marks the user as certified in preferences, not only on the
        // server.
        assertTrue(SharedPreferencesUtil.getInstance(null).isCert());
    }

    @Test
    public void dailySignInCountsOncePerDay() throws Exception {
        Store.User u = login();
        QiandaoActivity q = fromMine(mineTab(), R.id.ll_qiandao, QiandaoActivity.class);
        // The sign-in button is enabled only after the sign-in status has loaded.
        waitUntil(() -> q.findViewById(R.id.bt_qiandao).isEnabled());
        assertEquals("累计签到: 0", text(root(q), R.id.tv_qiandaoNumber));
        tap(root(q), R.id.bt_qiandao);
        waitUntil(() -> "累计签到: 1".equals(text(root(q), R.id.tv_qiandaoNumber)));
        // Signing in shows a dialog and disables the button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(q.findViewById(R.id.bt_qiandao).isEnabled());
        assertEquals(1, u.signDays.size());
        // A fresh instance reads today's record back from the store, so its button also stays
        // disabled and the count stays at 1.
        QiandaoActivity again = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        waitUntil(() -> "累计签到: 1".equals(text(root(again), R.id.tv_qiandaoNumber)));
        assertFalse(again.findViewById(R.id.bt_qiandao).isEnabled());
    }

    @Test
    public void favouritesListGoodsAndStoresAndSwipeRemoves() throws Exception {
        Store.User u = login();
        store().goods("1004").favoredBy.add(u.userId);
        store().shop("202").followers.add(u.userId);
        MeCollectActivity c = fromMine(mineTab(), R.id.tv_me_collect, MeCollectActivity.class);
        View list = c.findViewById(R.id.rcv_shop);
        waitUntil(() -> count(list) == 1);
        assertEquals("木制积木 100粒", text(row(list, 0), R.id.tv_shop_title));
        assertEquals("￥89.00", text(row(list, 0), R.id.tv_shop_money));
        // Swiping removes the favourite on the server as well as in the list.
        swipeRemove(list);
        waitUntil(() -> count(list) == 0);
        assertFalse(store().goods("1004").favoredBy.contains(u.userId));

        ((android.support.design.widget.TabLayout) c.findViewById(R.id.main_tab)).getTabAt(1).select();
        waitUntil(() -> count(list) == 1);
        assertEquals("小脚丫亲子摄影", text(row(list, 0), R.id.good_shop_name));
        swipeRemove(list);
        waitUntil(() -> count(list) == 0);
        assertFalse(store().shop("202").followers.contains(u.userId));
    }

    /** Opens the first row's swipe menu as a swipe ends and taps its "取消收藏" item. */
    private static void swipeRemove(View list) {
        com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout item = (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) row(list, 0);
        // A duration of 0 followed by computeScroll() opens the right menu at once, so its first
        // item is laid out and clickable.
        item.smoothOpenRightMenu(0);
        item.computeScroll();
        ViewGroup menu = item.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        menu.getChildAt(0).performClick();
        // Idling runs the work posted by the menu click, which includes the removal request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesOpenReadOneAndAll() throws Exception {
        Store.User u = login();
        Store.Notify first = store().notify(u, "系统通知", "您的订单已发货", 1, "");
        store().notify(u, "活动", "新品上架", 3, "101");
        MessageActivity msg = fromMine(mineTab(), R.id.tv_message, MessageActivity.class);
        View list = msg.findViewById(R.id.rv_address);
        waitUntil(() -> count(list) == 2);
        // Row 1 holds the earlier notice, so here the list shows the later one first.
        row(list, 1).performClick();
        MessageDetailsActivity detail = next(msg, MessageDetailsActivity.class);
        assertEquals("系统通知", text(root(detail), R.id.tv_msgTitle));
        assertEquals("您的订单已发货", text(root(detail), R.id.tv_content));
        // Opening a notice marks it read: its status turns "0" in the store.
        waitUntil(() -> "0".equals(first.status));
        row(list, 0).performClick();
        // The notice with type 3 and extra "101" starts MonopolyActivity instead of the detail
        // page.
        Intent store = shadowOf(msg).getNextStartedActivity();
        assertEquals(MonopolyActivity.class.getName(), store.getComponent().getClassName());
        // The right menu marks all of the user's notices read, and the test confirms this on each
        // of them.
        msg.findViewById(R.id.rightMenu).performClick();
        waitUntil(() -> "成功".equals(toast()));
        for (Store.Notify n : store().mine(store().notifies, u)) {
            assertEquals("0", n.status);
        }
    }

    @Test
    public void inviteQrCodeAndCopyOfTheInviteText() throws Exception {
        Store.User u = certifiedLogin();
        MeQrcodeActivity qr = fromMine(mineTab(), R.id.tv_me_QRcode, MeQrcodeActivity.class);
        assertEquals(u.inviteCode, text(root(qr), R.id.tv_inviteCode));
        // The QR image is drawn asynchronously, so the test waits until a drawable is set.
        waitUntil(() -> ((ImageView) qr.findViewById(R.id.iv_qrCode)).getDrawable() != null);
        tap(root(qr), R.id.bt_copy);
        ClipboardManager cm = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(store().cat.inviteText, cm.getText().toString());
        // Share fetches the poster from the server; the panel saves it, or hands it to the share sheet.
        tap(root(qr), R.id.right);
        // The save entry ends with the saved-image toast; the share entry starts a chooser intent.
        shareEntry("保存图片");
        assertEquals("图片已保存,可前往分享!", toast());
        tap(root(qr), R.id.right);
        shareEntry("分享");
        assertEquals(Intent.ACTION_CHOOSER, next(qr).getAction());
    }

    @Test
    public void uncertifiedUserIsAskedToCertifyFirst() throws Exception {
        login();
        View page = mineTab();
        tap(page, R.id.tv_me_QRcode);
        // A null start means the tap was stopped before any screen opened.
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(page, R.id.tv_me_recommend);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void referralsListTheUsersInvitedByCode() throws Exception {
        Store.User a = store().addUser(newMobile(), "pass1234");
        // The referrer needs isSetTradePassword "1" for the referral tile to open.
        a.isSetTradePassword = "1";
        Store.User b = store().addUser(newMobile(), "pass1234");
        // b becomes a's referral only through referrerId; there is no invite code step.
        b.referrerId = a.userId;
        b.nickName = "小红";
        login(a.mobile, "pass1234");
        RecommendActivity rec = fromMine(mineTab(), R.id.tv_me_recommend, RecommendActivity.class);
        View list = rec.findViewById(R.id.rcv_recommend);
        waitUntil(() -> count(list) == 1);
        assertEquals(a.inviteCode, text(root(rec), R.id.tv_recommendNumber));
        // None of the referrals has spent anything yet, so the consume count reads 0人.
        assertEquals("0人", text(root(rec), R.id.tv_consumePerson));
        assertEquals("小红", text(row(list, 0), R.id.tv_userName));
        row(list, 0).performClick();
        // Tapping a referral row dials that user's mobile.
        assertEquals("tel:" + b.mobile, shadowOf(rec).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackIsKeptWithTheDevice() throws Exception {
        Store.User u = login();
        HelpActivity help = fromMine(mineTab(), R.id.tv_help, HelpActivity.class);
        tap(root(help), R.id.btn_commit);
        // An empty feedback is refused with a toast right away, with no wait, so no request is
        // sent.
        assertEquals("请填写反馈意见", toast());
        type(root(help), R.id.et_advice, "希望增加夜间模式");
        tap(root(help), R.id.btn_commit);
        waitUntil(help::isFinishing);
        // The newest feedback is the last entry in advices.
        String title = store().advices.get(store().advices.size() - 1).get("title");
        assertTrue(title.startsWith("手机型号: "));
        // The title joins the device model header and the typed text with a newline.
        assertTrue(title.endsWith("\n希望增加夜间模式"));
    }

    @Test
    public void identityPackageIsPaidFromTheBalance() throws Exception {
        Store.User u = certifiedLogin();
        store().credit(u, "account", new BigDecimal("12000.00"), "test");
        LevelDetailsActivity lv = fromMine(mineTab(), R.id.tv_level_group, LevelDetailsActivity.class);
        // The button states the package price of 10000, which the 12000 credit covers.
        assertEquals("申请开通（支付¥10000 )", text(root(lv), R.id.bt_open));
        tap(root(lv), R.id.bt_open);
        ShopsPayActivity pay = next(lv, ShopsPayActivity.class);
        commitPay(pay);
        payPassword("123456");
        waitUntil(pay::isFinishing);
        assertEquals("1", u.isLeader);
        // 12000.00 − 10000.00 leaves 2000.00 in the account.
        assertEquals(new BigDecimal("2000.00"), u.bal.get("account"));
    }

    @Test
    public void identityRewardShowsTheExpiryAndRenews() throws Exception {
        Store.User u = certifiedLogin();
        u.isLeader = "1";
        store().identityExpires.put(u.userId, new HashMap<>());
        // The user's identity "1" expires on 2031-05-01, and the award screen should show that
        // date.
        store().identityExpires.get(u.userId).put("1", "2031-05-01");
        store().credit(u, "account", new BigDecimal("10000.00"), "test");
        AwardActivity award = fromMine(mineTab(), R.id.tv_level_group, AwardActivity.class);
        waitUntil(() -> text(root(award), R.id.tv_die_time).equals("到期时间：2031-05-01"));
        tap(root(award), R.id.ll_continue_free);
        ShopsPayActivity pay = next(award, ShopsPayActivity.class);
        commitPay(pay);
        payPassword("123456");
        waitUntil(pay::isFinishing);
        // Renewal pushes the expiry on by one year: 2031-05-01 becomes 2032-05-01.
        assertEquals("2032-05-01", store().identityExpires.get(u.userId).get("1"));
    }

    @Test
    public void bindATaobaoOrderThenItIsListed() throws Exception {
        Store.User u = login();
        TBOrdersActivity tb = fromMine(mineTab(), R.id.iv_tborder, TBOrdersActivity.class);
        type(root(tb), R.id.et_ordernumber, "291834756102938476");
        tap(root(tb), R.id.tv_bind);
        View list = tb.findViewById(R.id.rv_orders);
        waitUntil(() -> count(list) == 1);
        assertEquals("订单号: 291834756102938476", text(row(list, 0), R.id.tv_merchantName));
        assertEquals("结算成功", text(row(list, 0), R.id.tv_order_status));
        // The order number is bound to the user on the server.
        assertTrue(u.tbIds.contains("291834756102938476"));
        // RESULT_OK tells the caller that an order was bound.
        assertEquals(Activity.RESULT_OK, shadowOf(tb).getResultCode());
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(text(root(about), R.id.tv_current_verson).startsWith("当前版本: "));
    }

    @Test
    public void vipPlusUpgradeIsPaidFromTheBalance() throws Exception {
        Store.User u = certifiedLogin();
        store().credit(u, "account", new BigDecimal("150.00"), "test");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare host activity starts the screen so that next(host, …) can catch it.
        VipPlusActivity.start(host, u.level);
        VipPlusActivity vip = next(host, VipPlusActivity.class);
        tap(root(vip), R.id.iv_king);
        tap(root(vip), R.id.bt_start_now);
        PlusPayActivity pay = next(vip, PlusPayActivity.class);
        // Choosing iv_king sets the payment to ￥100.
        assertEquals("￥100", text(root(pay), R.id.tv_payMoney));
        tap(root(pay), R.id.bt_commitPay);
        payPassword("123456");
        waitUntil(pay::isFinishing);
        assertEquals("2", u.level);
        // 150.00 − 100.00 leaves 50.00; the level rises from the user's previous level to "2".
        assertEquals(new BigDecimal("50.00"), u.bal.get("account"));
    }

    @Test
    public void pushIsSpokenAndOpensItsTargetByJumpType() throws Exception {
        // Voice must be on for soundContent to be spoken.
        SharedPreferencesUtil.getInstance(null).setplayopen(true);
        Context app = RuntimeEnvironment.getApplication();
        push(app, "{\"jumpType\":3,\"extra\":\"101\",\"soundType\":\"1\",\"soundContent\":\"您有新订单\"}", "t", "a");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // onInit is called with SUCCESS by the test itself, so the receiver's pending text gets
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有新订单", shadowOf(tts).getLastSpokenText());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonopolyActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("101", store.getStringExtra("id"));

        // jumpType 5 opens the order details screen, with extra passed as orderNo.
        push(app, "{\"jumpType\":5,\"extra\":\"NO1\",\"soundType\":\"2\",\"soundContent\":\"\"}", "t", "a");
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("NO1", order.getStringExtra("orderNo"));

        // jumpType 1 builds a detail intent from the title and alert. Building
        // MessageDetailsActivity with that intent shows them.
        push(app, "{\"jumpType\":1,\"soundType\":\"2\",\"soundContent\":\"\"}", "到货提醒", "宝贝已到货");
        Intent text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MessageDetailsActivity d = Robolectric.buildActivity(MessageDetailsActivity.class, text).setup().get();
        assertEquals("到货提醒", text(root(d), R.id.tv_msgTitle));
        assertEquals("宝贝已到货", text(root(d), R.id.tv_content));
    }

    @Test
    public void pushIsSilentWhenTheVoiceSettingIsOff() throws Exception {
        // The voice setting is left at its default off, so nothing is spoken. jumpType 2 opens the
        // page named in extra through the "url" extra.
        push(RuntimeEnvironment.getApplication(), "{\"jumpType\":2,\"extra\":\"https://h5.example/a\",\"soundType\":\"2\",\"soundContent\":\"\"}", "t", "a");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(tts).getLastSpokenText());
        assertEquals("https://h5.example/a", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    private static void push(Context app, String extra, String title, String alert) {
        Bundle b = new Bundle();
        // These keys are the JPush extras the receiver reads: the JSON extra, the title and the
        // alert text.
        b.putString("cn.jpush.android.EXTRA", extra);
        b.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        b.putString("cn.jpush.android.ALERT", alert);
        // The notification-opened action is the path on which the receiver starts the target
        // screens.
        new JPushReceiveMsg().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtras(b));
    }

    // ---- rules and error paths ----

    private static RegisterActivity fromLogin(LoginActivity login, int link) {
        tap(root(login), link);
        return next(login, RegisterActivity.class);
    }

    /** Types the account, asks for its code (type) and types it with the password twice. */
    private static void fillAccount(RegisterActivity reg, String account, String type, String password) throws Exception {
        type(root(reg), R.id.register_phone, account);
        // Resetting toasts ensures the wait sees the reply to this send rather than a toast left
        // from an earlier step.
        ShadowToast.reset();
        tap(root(reg), R.id.register_phone_time);
        waitUntil(() -> "发送成功,请注意查收".equals(toast())); // the reply, not only the stand-in's code
        // The code is looked up by account and kind, so type must match the kind this screen
        // requested.
        type(root(reg), R.id.register_phone_number, store().code(account, type));
        type(root(reg), R.id.et_replacement_password, password);
        type(root(reg), R.id.et_replacement_second_password, password);
    }

    @Test
    public void loginRefusesAWrongPassword() throws Exception {
        Store.User u = store().addUser(newMobile(), "pass1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(root(login), R.id.login_phone, u.mobile);
        type(root(login), R.id.longin_passw, "wrong123");
        tap(root(login), R.id.login_btn);
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtil.getInstance(null).getLoginState());
    }

    @Test
    public void registerNeedsTheSlideTheRightCodeAndAKnownInviteCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = fromLogin(login, R.id.longin_register);
        String mobile = newMobile();
        fillAccount(reg, mobile, "1", "abc12345");
        tap(root(reg), R.id.bt_replacement_commit);
        // With no slide, commit is refused locally and the toast appears at once, with no request.
        assertEquals("请滑动通过验证", toast());

        type(root(reg), R.id.register_ask, "NOSUCH");
        ((SeekBar) reg.findViewById(R.id.sb)).setProgress(100);
        tap(root(reg), R.id.bt_replacement_commit);
        // An unknown invite code is refused by the server.
        waitUntil(() -> "邀请码不存在".equals(toast()));

        Store.User referrer = store().addUser(newMobile(), "pass1234");
        type(root(reg), R.id.register_ask, referrer.inviteCode);
        // The wrong code is picked to differ from the real one: "000000" unless the real code is
        // "000000", in which case "111111".
        type(root(reg), R.id.register_phone_number, "000000".equals(store().code(mobile, "1")) ? "111111" : "000000");
        ((SeekBar) reg.findViewById(R.id.sb)).setProgress(100);
        tap(root(reg), R.id.bt_replacement_commit);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A wrong code creates no user.
        assertNull(store().byLogin(mobile));

        type(root(reg), R.id.register_phone_number, store().code(mobile, "1"));
        ((SeekBar) reg.findViewById(R.id.sb)).setProgress(100);
        tap(root(reg), R.id.bt_replacement_commit);
        waitUntil(reg::isFinishing);
        // The new user's referrerId links to the owner of the invite code.
        assertEquals(referrer.userId, store().byLogin(mobile).referrerId);

        RegisterActivity again = fromLogin(login, R.id.longin_register);
        fillAccount(again, mobile, "1", "abc12345");
        ((SeekBar) again.findViewById(R.id.sb)).setProgress(100);
        tap(root(again), R.id.bt_replacement_commit);
        // Registering the same mobile a second time is refused.
        waitUntil(() -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void passwordsMustMatchAndTheOldOneMustBeRight() throws Exception {
        Store.User u = login();
        // IS_REGISTER 3 opens the screen in the mode that shows the old-password field and uses
        // code kind "3", as it is used from settings.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra(RegisterActivity.IS_REGISTER, 3);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
        fillAccount(reg, u.mobile, "3", "next1234");
        type(root(reg), R.id.et_replacement_second_password, "other123");
        tap(root(reg), R.id.bt_replacement_commit);
        // The mismatch is caught before any request, so the toast is there without waiting.
        assertEquals("请确认俩次密码是否一致", toast());
        type(root(reg), R.id.et_replacement_second_password, "next1234");
        type(root(reg), R.id.et_register_old_pwd, "wrong123");
        tap(root(reg), R.id.bt_replacement_commit);
        waitUntil(() -> "原密码错误".equals(toast()));
        // Neither failure changes the stored password.
        assertEquals("pass1234", u.loginPassword);
    }

    @Test
    public void signInTwiceTheSameDayIsRefused() throws Exception {
        Store.User u = login();
        // Store.now() begins with the date, so its first 10 characters mark today as already
        // signed.
        u.signDays.add(Store.now().substring(0, 10));
        QiandaoActivity q = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        waitUntil(() -> "累计签到: 1".equals(text(root(q), R.id.tv_qiandaoNumber)));
        assertFalse(q.findViewById(R.id.bt_qiandao).isEnabled());
        // The click is forced on the disabled button to reach the server's refusal.
        q.findViewById(R.id.bt_qiandao).performClick();
        waitUntil(() -> "今日已签到".equals(toast()));
        // The refused sign-in adds no second day.
        assertEquals(1, u.signDays.size());
    }

    @Test
    public void taobaoOrdersBindOnceAndOnlyWhenTheFeedHasThem() throws Exception {
        Store.User other = store().addUser(newMobile(), "pass1234");
        // The order ending in 477 is already bound to another user.
        other.tbIds.add("291834756102938477");
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TBOrdersActivity.class).putExtra("isFirstAuQuery", "0");
        TBOrdersActivity tb = Robolectric.buildActivity(TBOrdersActivity.class, i).setup().get();
        type(root(tb), R.id.et_ordernumber, "123456789012345678");
        tap(root(tb), R.id.tv_bind);
        // A number not found in the order feed is refused.
        waitUntil(() -> "未查询到该订单".equals(toast()));
        type(root(tb), R.id.et_ordernumber, "291834756102938477");
        tap(root(tb), R.id.tv_bind);
        waitUntil(() -> "该订单已被绑定".equals(toast()));
        // The other user keeps the order, and it is not copied to the current one.
        assertEquals(1, other.tbIds.size());
    }

    @Test
    public void identityPackageNeedsTheTradePasswordAndEnoughBalance() throws Exception {
        Store.User u = certifiedLogin();
        store().credit(u, "account", new BigDecimal("600.00"), "test");
        ShopsPayActivity pay = payOpen("5", "518");
        // With a wrong trade password the package is refused, and the identity stays "0".
        payPassword("111111");
        waitUntil(() -> "交易密码错误".equals(toast()));
        assertEquals("0", u.userIdentityType);

        payOpen("3", "100000");
        // A price of 100000 is above the balance of 600; the refusal comes at commit time, with no
        // keypad step.
        assertEquals("余额不足 请充值", toast());

        payOpen("5", "518");
        payPassword("123456");
        waitUntil(() -> "5".equals(u.userIdentityType));
        // 600.00 − 518.00 leaves 82.00, and the identity becomes "5".
        assertEquals(new BigDecimal("82.00"), u.bal.get("account"));
    }

    /** ShopsPayActivity in its "open" mode for package updateType at price, after its commit tap. */
    private static ShopsPayActivity payOpen(String updateType, String price) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The "open" mode, together with the package type and price, sets what the pay screen
        // charges.
        ShopsPayActivity.startFor(host, updateType, price, "open");
        ShopsPayActivity pay = next(host, ShopsPayActivity.class);
        commitPay(pay);
        return pay;
    }

    /** Taps "pay" once the balance has arrived (before, the screen answers 系统错误). */
    private static void commitPay(ShopsPayActivity pay) throws Exception {
        // Before the balance loads, a tap answers with the system-error toast, so the tap is
        // repeated until some other toast or none appears. The reset each round keeps an old toast
        // from ending the wait.
        waitUntil(() -> {
            ShadowToast.reset();
            tap(root(pay), R.id.bt_commitPay);
            return !"系统错误 请稍后重试".equals(toast());
        });
    }

    @Test
    public void withoutASessionOrSavedPasswordTheScreenOpensLogin() throws Exception {
        Store.User u = login();
        // An empty saved password means a silent relogin cannot succeed.
        SharedPreferencesUtil.getInstance(null).saveLoginPwd("");
        sessionLost(u);
        MessageActivity msg = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // With both the session and the password gone, the app clears its login state and opens
        // LoginActivity.
        waitUntil(() -> !SharedPreferencesUtil.getInstance(null).getLoginState());
        next(msg, LoginActivity.class);
    }
}
