/*
 * Drives the wallet screens under Robolectric against the shared store(). Each test seeds users,
 * balances, cards or coin accounts straight into store() objects, then opens a screen in one of
 * three ways: the asset tab, a UIHelper call, or Robolectric.buildActivity with extras. It then
 * acts on the views and waits with waitUntil for the app's replies before checking both the screen
 * and the records the store now holds. The helpers below build that seed data and key in the trade
 * password through the app's popups, which must appear in the order confirm prompt, then password
 * keypad.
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
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.fragment.AssetFragment;
import com.galvetor.mommystore.profile.asset.assetacitiity.Accountgiveactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Aesstarefourtactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Assetactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.DetailedActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Detailedeventactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.NumberassetActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.RecommendmoneyActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Redmoneyactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Redmoneyzhifuactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Remainingsunlistactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.ZhifubaogivemoneyActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Assetactivity2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Assetaddmoneyactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Extrctmayaactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.NumbermayaActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.RemainingSunActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Remainsunnowmoney;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Zhifubaoaddactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.Assetthitmoneyactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.BankListactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.Bankproject;
import com.galvetor.mommystore.utils.UIHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The asset tab: balances, ledgers, top-ups, withdrawals, transfers, bank cards, coins. */
public class WalletTest extends AppTest {
    /**
     * Serves both as the trade password stored on seeded users and as the digits keyed into the
     * password keypad, so a test that changes u.tradePassword makes the keyed input wrong.
     */
    private static final String PWD = "123456";

    /** A certified user (trade password 123456) holding cash, logged in through the app. */
    private static Store.User user(String cash) throws Exception {
        // The fields are set on the store's user before login, so the session the app gets already
        // belongs to a certified user with a trade password set.
        Store.User u = store().addUser(newMobile(), "pass1234");
        u.realName = "张三";
        u.cardNumber = "110101199001011234";
        u.tradePassword = PWD;
        u.isSetTradePassword = "1";
        // Even a cash of "0" makes a credit, so every user from this helper has one account log
        // before the test adds its own.
        give(u, "account", cash);
        login(u.mobile, "pass1234");
        return u;
    }

    /**
     * Returns the store's log so callers can set fee or orderId on it afterwards; new
     * BigDecimal(String) keeps the exact scale, so "12.5" stays 12.5.
     */
    private static Store.Log give(Store.User u, String acct, String amount) {
        return store().credit(u, acct, new BigDecimal(amount), "测试入账");
    }

    /**
     * stripTrailingZeros with toPlainString turns 300.00 into "300" and 399.40 into "399.4"; plain
     * toString after stripping would print 300 as "3E+2".
     */
    private static String bal(Store.User u, String acct) {
        return u.bal.get(acct).stripTrailingZeros().toPlainString();
    }

    /**
     * Adds the card straight to store().cards with a fresh store id; isDefault is the string "1"
     * for the default card and "0" otherwise.
     */
    private static Store.BankCard card(Store.User u, String cardNo, String isDefault) {
        Store.BankCard c = new Store.BankCard();
        c.cardId = store().id();
        c.userId = u.userId;
        c.cardNo = cardNo;
        c.bankName = "中国工商银行";
        c.bankCode = "102";
        c.bankAddr = "北京分行营业部";
        c.mobile = u.mobile;
        c.realName = u.realName;
        c.idNo = u.cardNumber;
        c.isDefault = isDefault;
        store().cards.add(c);
        return c;
    }

    /** The asset tab of a new MainActivity, once the balances have arrived. */
    private MainActivity assetTab() throws Exception {
        // Set before startMain, so the flag is already in place when the fragment is created.
        AssetFragment.setRefresh(false);
        MainActivity main = startMain();
        main.findViewById(R.id.tab_asset).performClick();
        // The null check comes first because the asset views may not be attached yet right after
        // the tab click; the text stays empty until the balances reply arrives.
        waitUntil(() -> main.findViewById(R.id.shop_money) != null && !text(main, R.id.shop_money).isEmpty());
        return main;
    }

    /** The content of the popup now showing that holds the view id, once there is one. */
    private static View popup(int id) throws Exception {
        // Requiring isShowing and the id means an earlier popup that was dismissed, such as the
        // confirm prompt, is not taken for the password popup.
        waitUntil(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && w.getContentView().findViewById(id) != null;
        });
        // Reads the latest popup again after the wait, which is the one that passed the check.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Confirms the app's prompt, then keys the trade password into its password popup. */
    private static void confirmAndPay() throws Exception {
        // The confirm click must come first, because the password popup only follows it.
        popup(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        password();
    }

    /** Keys the trade password into the app's password popup. */
    private static void password() throws Exception {
        GridView keys = popup(R.id.gv_pay_key).findViewById(R.id.gv_pay_key);
        for (char c : PWD.toCharArray()) {
            // Digits 1 to 9 go to keypad positions 0 to 8 and 0 goes to position 10; for "123456"
            // the clicks land on 0, 1, 2, 3, 4, 5.
            keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        }
    }

    private static void toast(String text) throws Exception {
        // Matches only the latest toast and only exactly, so an earlier toast with the same text
        // does not satisfy a later call.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void assetTabShowsTheBalancesAndHidesThem() throws Exception {
        Store.User u = user("500");
        give(u, "redPocketGiving", "20");
        MainActivity main = assetTab();
        // The 500 credit is shown formatted as a double, hence "500.0" rather than "500".
        assertEquals("500.0", text(main, R.id.shop_money));
        assertEquals("20.0", text(main, R.id.red_money));
        // After the toggle, shop_money1 must be visible exactly when shop_money was visible before
        // the click.
        boolean shown = main.findViewById(R.id.shop_money).getVisibility() == View.VISIBLE;
        main.findViewById(R.id.remain_sun_true).performClick();
        assertEquals(shown, main.findViewById(R.id.shop_money1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void expiredSessionLogsInAgainAndReloads() throws Exception {
        Store.User u = user("80");
        MainActivity main = assetTab();
        // Clearing every session makes the app's next request fail its session check.
        store().sessions.clear();
        // The extra 20 makes the reloaded balance 80 + 20 = 100, so seeing "100.0" proves the data
        // came from a request made after logging in again.
        give(u, "account", "20");
        AssetFragment.getInstance().getdata();
        waitUntil(() -> "100.0".equals(text(main, R.id.shop_money)));
        // Only a new login puts this user's id back among the sessions.
        assertTrue(store().sessions.containsValue(u.userId));
    }

    @Test
    public void accountLogListsOnlyThatAccount() throws Exception {
        Store.User u = user("500");
        give(u, "redPocketGiving", "20");
        MainActivity main = assetTab();
        main.findViewById(R.id.line_red_money).performClick();
        Redmoneyactivity a = next(main, Redmoneyactivity.class);
        ListView list = a.findViewById(R.id.list);
        // The user holds a 500 account credit and a 20 red-packet credit, but only the red-packet
        // log may appear here, so the count is 1.
        waitUntil(() -> count(list) == 1);
        assertEquals("20.0", text(a, R.id.money));
        View row = list.getAdapter().getView(0, null, list);
        // The row shows the amount with two decimals plus a suffix: 20 becomes "20.00元".
        assertEquals("20.00元", text(row, R.id.bank_number));
        assertEquals("红包余额", text(row, R.id.text));
    }

    @Test
    public void fullLogAndAnEntrysDetail() throws Exception {
        Store.User u = user("500");
        Store.Log l = give(u, "rebateAmount", "12.5");
        // The fee is set on the log after crediting, and the detail page is expected to show it as
        // "0.30元".
        l.fee = new BigDecimal("0.30");
        MainActivity main = assetTab();
        main.findViewById(R.id.text_right).performClick();
        Remainingsunlistactivity a = next(main, Remainingsunlistactivity.class);
        ListView list = a.findViewById(R.id.list);
        // Two rows: the 500 account credit from user() and the 12.5 rebate; row 0 is the rebate,
        // the newer of the two.
        waitUntil(() -> count(list) == 2);
        list.getAdapter().getView(0, null, list).performClick();
        Detailedeventactivity d = next(a, Detailedeventactivity.class);
        waitUntil(() -> !text(d, R.id.give_money2).isEmpty());
        assertEquals("12.50元", text(d, R.id.give_money2));
        assertEquals("推荐奖励", text(d, R.id.detailed_type));
        assertEquals("0.30元", text(d, R.id.flat_rate));
    }

    @Test
    public void referralRewardLogPagesOn() throws Exception {
        Store.User u = user("500");
        List<Store.Log> logs = new ArrayList<>();
        // Thirteen entries span two pages: the first load must stop at 10 and loading more brings
        // in the last 3.
        for (int i = 0; i < 13; i++) {
            logs.add(give(u, "rebateAmount", "8"));
        }
        MainActivity main = assetTab();
        main.findViewById(R.id.line_recommend).performClick();
        RecommendmoneyActivity a = next(main, RecommendmoneyActivity.class);
        waitUntil(() -> count(a.findViewById(R.id.list)) == 10);
        loadMore(a, R.id.refreshLayout);
        waitUntil(() -> count(a.findViewById(R.id.list)) == 13);
        // Newest first, so the last row of page 2 is the first entry.
        RecyclerView list = a.findViewById(R.id.list);
        row(list, 0);
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        // The detail is opened with the log id as an int extra "logid", so the store's string id
        // is parsed to compare.
        assertEquals(Integer.parseInt(logs.get(0).logId), next(a).getIntExtra("logid", 0));
    }

    @Test
    public void topUpByAlipayMakesAnUnpaidOrder() throws Exception {
        Store.User u = user("0");
        MainActivity main = assetTab();
        main.findViewById(R.id.account_top_up).performClick();
        Zhifubaoaddactivity a = next(main, Zhifubaoaddactivity.class);
        waitUntil(() -> count(a.findViewById(R.id.list)) == 3);
        type(a, R.id.money_number, "200");
        // For an amount of 200 the screen is expected to show a bonus of "10".
        assertEquals("10", text(a, R.id.text_give_mongey));
        a.findViewById(R.id.register_btn).performClick();
        waitUntil(() -> !store().mine(store().topUps, u).isEmpty());
        Store.TopUp t = store().mine(store().topUps, u).get(0);
        // compareTo ignores scale where equals would not, so 200 matches a stored 200.00.
        assertEquals(0, new BigDecimal("200").compareTo(t.amount));
        assertEquals("0", t.status);
        // The top-up is recorded with status "0" and credits nothing until it is paid.
        assertEquals("0", bal(u, "account"));
    }

    @Test
    public void withdrawToAlipay() throws Exception {
        // Built by hand rather than with user() because this user needs a payment account name.
        Store.User u = store().addUser(newMobile(), "pass1234");
        u.aliPayName = "zhangsan@alipay";
        u.tradePassword = PWD;
        u.isSetTradePassword = "1";
        give(u, "account", "500");
        login(u.mobile, "pass1234");
        MainActivity main = assetTab();
        main.findViewById(R.id.remain_now).performClick();
        ZhifubaogivemoneyActivity a = next(main, ZhifubaogivemoneyActivity.class);
        assertEquals("zhangsan@alipay", text(a, R.id.zhifubao_name));
        type(a, R.id.money_number, "200");
        a.findViewById(R.id.register_btn).performClick();
        // Withdrawing goes straight to the password popup with no confirm prompt before it.
        password();
        waitUntil(a::isFinishing);
        // 500 - 200 = 300.
        assertEquals("300", bal(u, "account"));
        // get(0) is the user's newest log, the withdrawal just made.
        assertEquals("支付宝", store().mine(store().logs, u).get(0).payType);
    }

    @Test
    public void transferToAnotherUserWithTheFee() throws Exception {
        // The payee is created before user(), because user() logs in and the app must act as the
        // payer.
        Store.User payee = store().addUser(newMobile(), "pass1234");
        payee.nickName = "小李";
        Store.User u = user("500");
        MainActivity main = assetTab();
        main.findViewById(R.id.account_give).performClick();
        Accountgiveactivity a = next(main, Accountgiveactivity.class);
        type(a, R.id.zhifubao_name, payee.mobile);
        type(a, R.id.money_number, "100");
        a.findViewById(R.id.register_btn).performClick();
        String prompt = text(popup(R.id.tv_content), R.id.tv_content);
        // The prompt must name the payee's nickname and show the fee in brackets: 0.6 for a
        // transfer of 100.
        assertTrue(prompt, prompt.contains("小李") && prompt.contains("[0.6]"));
        confirmAndPay();
        waitUntil(a::isFinishing);
        // The fee comes on top of the amount: 500 - 100 - 0.6 = 399.4, while the payee gets the
        // full 100.
        assertEquals("399.4", bal(u, "account"));
        assertEquals("100", bal(payee, "account"));
        assertEquals(u.mobile, store().mine(store().logs, payee).get(0).opponentMobile);
    }

    @Test
    public void transferRefusedForAWrongPayeeOrPasswordOrTooLittleMoney() throws Exception {
        Store.User payee = store().addUser(newMobile(), "pass1234");
        Store.User u = user("50");
        // Changed after login, so the PWD keyed in below no longer matches.
        u.tradePassword = "654321";
        // Opened directly with balance extras, without going through the asset tab.
        Accountgiveactivity a = Robolectric.buildActivity(Accountgiveactivity.class,
                new Intent().putExtra("account", 50.0).putExtra("red", 0.0)).setup().get();
        type(a, R.id.zhifubao_name, "13000000000");
        // A lone "." is not an amount, and the button stays disabled until the field holds one.
        type(a, R.id.money_number, ".");
        assertFalse(a.findViewById(R.id.register_btn).isEnabled());
        type(a, R.id.money_number, "10");
        a.findViewById(R.id.register_btn).performClick();
        toast("该用户不存在");
        type(a, R.id.zhifubao_name, payee.mobile);
        a.findViewById(R.id.register_btn).performClick();
        confirmAndPay();
        toast("交易密码错误");
        u.tradePassword = PWD;
        // 50 is the whole balance; with the fee added on top, as in the previous test, the payment
        // would exceed it.
        type(a, R.id.money_number, "50");
        a.findViewById(R.id.register_btn).performClick();
        confirmAndPay();
        toast("余额不足");
        // None of the three refusals moved money on either side.
        assertEquals("50", bal(u, "account"));
        assertEquals("0", bal(payee, "account"));
    }

    @Test
    public void bankCardsTheDefaultCardAndACardsDetail() throws Exception {
        Store.User u = user("0");
        Store.BankCard first = card(u, "6222021234567890123", "1");
        Store.BankCard second = card(u, "6222029876543210987", "0");
        MainActivity main = startMain();
        UIHelper.showbanklist(main);
        BankListactivity a = next(main, BankListactivity.class);
        ListView list = a.findViewById(R.id.list);
        waitUntil(() -> count(list) == 2);
        // the card's row opens its detail (the list that a default change fetches again has no row listener)
        list.getAdapter().getView(1, null, list).findViewById(R.id.line1).performClick();
        Bankproject d = next(a, Bankproject.class);
        waitUntil(() -> !text(d, R.id.input_bank_number).isEmpty());
        assertEquals("6222029876543210987", text(d, R.id.input_bank_number));
        assertEquals("北京分行营业部", text(d, R.id.input_open_bank));

        // Clicking the second row asks to make it the default, and the positive button confirms.
        list.performItemClick(null, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Changing the default also clears the old default, so exactly one card holds "1".
        waitUntil(() -> "1".equals(second.isDefault));
        assertEquals("0", first.isDefault);
        toast("修改成功");
    }

    /** Types a card number key by key, as the bank lookup listens for the 10th and 20th character. */
    /** Types s key by key at the end of the field, through the field's own key listener. */
    private static void keys(EditText e, String s) {
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (KeyEvent k : map.getEvents(s.toCharArray())) {
            e.setSelection(e.length());
            e.dispatchKeyEvent(k);
        }
    }

    private static void typeCard(Activity a, String no) {
        // Appending one char at a time fires the field's text watchers after each character, as
        // typing would, rather than once for the whole number.
        EditText e = a.findViewById(R.id.input_bank_number);
        for (char c : no.toCharArray()) {
            e.getText().append(c);
        }
    }

    @Test
    public void addACardWithTheBankFoundFromItsNumber() throws Exception {
        Store.User u = user("0");
        MainActivity main = startMain();
        UIHelper.showbanklist(main);
        BankListactivity list = next(main, BankListactivity.class);
        list.findViewById(R.id.right).performClick();
        // The add screen may start after a reply rather than at the click, so the test waits for a
        // started activity before taking it.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Aesstarefourtactivity a = next(list, Aesstarefourtactivity.class);
        assertEquals("张三", text(a, R.id.input_name1));
        typeCard(a, "6228481234567890123");
        // The bank name is looked up from the card number, and the chosen bank's code is then
        // stored with the card.
        waitUntil(() -> "中国农业银行".equals(text(a, R.id.input_bank)));
        type(a, R.id.give_phone, u.mobile);
        type(a, R.id.input_open_bank, "北京分行营业部");
        a.findViewById(R.id.register_btn).performClick();
        waitUntil(a::isFinishing);
        Store.BankCard c = store().card(u);
        assertEquals("6228481234567890123", c.cardNo);
        assertEquals("103", c.bankCode);
        // The only card added becomes the default.
        assertEquals("1", c.isDefault);
    }

    @Test
    public void addACardAndSetTheTradePassword() throws Exception {
        // A user with no trade password and no real name, so the add-card screen also asks for a
        // new trade password.
        Store.User u = store().addUser(newMobile(), "pass1234");
        login(u.mobile, "pass1234");
        MainActivity main = startMain();
        UIHelper.showassetactivity(main, "0");
        bindWithPassword(next(main, Assetactivity.class), u);
    }

    @Test
    public void secondAddCardScreen() throws Exception {
        Store.User u = store().addUser(newMobile(), "pass1234");
        login(u.mobile, "pass1234");
        MainActivity main = startMain();
        UIHelper.showassetactivityforresult(main, "0");
        bindWithPassword(next(main, Assetactivity2.class), u);
    }

    private static void bindWithPassword(Activity a, Store.User u) throws Exception {
        type(a, R.id.input_name, "王五");
        // An ID number this short must be refused with a toast, leaving the screen open.
        type(a, R.id.iddenly_card, "12345");
        // Spaces typed into the card number are dropped before saving; the card is stored without
        // them.
        typeCard(a, "6222 0212 3456 7890 123");
        waitUntil(() -> "中国工商银行".equals(text(a, R.id.input_bank)));
        type(a, R.id.give_phone, u.mobile);
        type(a, R.id.input_open_bank, "上海分行营业部");
        type(a, R.id.set_pay_passw, PWD);
        type(a, R.id.affirm_pay_passw, PWD);
        tap(a.findViewById(R.id.register_btn));
        assertEquals("请输入正确的身份证号", toast());
        assertFalse(a.isFinishing());
        // The spaced ID number is accepted and stored with its spaces removed.
        type(a, R.id.iddenly_card, "110101 19900101 1234");
        tap(a.findViewById(R.id.register_btn));
        waitUntil(a::isFinishing);
        assertEquals("1", u.isSetTradePassword);
        assertEquals(PWD, u.tradePassword);
        assertEquals("王五", u.realName);
        assertEquals("110101199001011234", u.cardNumber);
        assertEquals("6222021234567890123", store().card(u).cardNo);
    }

    @Test
    public void cashPageThenWithdrawToABankCard() throws Exception {
        Store.User u = user("500");
        card(u, "6222021234567890123", "1");
        MainActivity main = startMain();
        // Zero extras: the page fetches the balance itself, so "500.0" comes from the store.
        UIHelper.showremainsun1(main, 0.0, 0.0, 0.0);
        RemainingSunActivity sun = next(main, RemainingSunActivity.class);
        waitUntil(() -> "500.0".equals(text(sun, R.id.shop_money)));
        sun.findViewById(R.id.remain_now).performClick();
        Assetthitmoneyactivity a = next(sun, Assetthitmoneyactivity.class);
        // The default card is shown by its last four digits.
        waitUntil(() -> "(尾号0123)".equals(text(a, R.id.bank_name_number)));
        // 600 exceeds the 500 held and is refused, while 150 goes through and leaves 350.
        type(a, R.id.money_number, "600");
        type(a, R.id.register_phone_passsw, PWD);
        a.findViewById(R.id.register_btn).performClick();
        toast("提取不能大于持有数量");
        type(a, R.id.money_number, "150");
        a.findViewById(R.id.register_btn).performClick();
        waitUntil(a::isFinishing);
        assertEquals("350", bal(u, "account"));
        // The ledger entry's remark names the card by its last four digits.
        assertTrue(store().mine(store().logs, u).get(0).remark.contains("尾号0123"));
    }

    @Test
    public void topUpByBankCardWaitsForTheBankAfterTheSmsCode() throws Exception {
        Store.User u = user("0");
        Store.BankCard c = card(u, "6222021234567890123", "1");
        MainActivity main = startMain();
        UIHelper.showassetaddmoney(main);
        Assetaddmoneyactivity a = next(main, Assetaddmoneyactivity.class);
        waitUntil(() -> "中国工商银行".equals(text(a, R.id.bank_name)));
        // Keyed through the field's key listener; the assertion expects the field to read "300"
        // after the keys "30.0".
        keys((EditText) a.findViewById(R.id.money_number), "30.0");
        assertEquals("300", text(a, R.id.money_number));
        type(a, R.id.register_phone_number, "123456");
        a.findViewById(R.id.register_btn).performClick();
        // Pressing submit before a code has been requested must create no top-up.
        assertTrue(store().mine(store().topUps, u).isEmpty());
        a.findViewById(R.id.register_phone_time).performClick();
        // Requesting the code shows a dialog, and the top-up order exists only once that dialog
        // has closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("申请成功", toast());
        Store.TopUp t = store().mine(store().topUps, u).get(0);
        // The code is the one the store issued for the card's mobile and this order.
        type(a, R.id.register_phone_number, store().code(c.mobile, t.orderId));
        a.findViewById(R.id.register_btn).performClick();
        waitUntil(a::isFinishing);
        assertEquals("1", t.status);
        // The order is marked "1", but the balance stays 0 because the credit waits for the bank.
        assertEquals("0", bal(u, "account"));
    }

    /** Gives the user an ETH account (and an empty BTC one) holding the amount, at the address. */
    private static Store.Digiccy eth(Store.User u, String amount, String address) {
        Store.Digiccy eth = null;
        // Type "1" is made first and kept as the returned account; only it gets the amount and the
        // address, while type "2" stays empty.
        for (String type : new String[]{"1", "2"}) {
            Store.Digiccy d = new Store.Digiccy();
            d.siteUserDigiccyId = store().id();
            d.userId = u.userId;
            d.currencyType = type;
            d.platType = "1";
            store().digiccys.add(d);
            eth = eth == null ? d : eth;
        }
        // Both fields share one BigDecimal, which is immutable, so changing one field later does
        // not affect the other.
        eth.assetAccount = eth.availableAccount = new BigDecimal(amount);
        eth.currencyAddress = address;
        return eth;
    }

    /** The ETH page (NumberassetActivity), opened as the wallet opens it, once the coins have arrived. */
    private NumberassetActivity ethPage(String amount) throws Exception {
        MainActivity main = startMain();
        // All the numeric extras are 0, so the amount shown comes from the store, e.g. "2" arrives
        // as "2.0".
        UIHelper.shownumberasset(main, "ETH", "以太坊", 0.0, 0.0, 0);
        NumberassetActivity a = next(main, NumberassetActivity.class);
        waitUntil(() -> amount.equals(text(a, R.id.money)));
        return a;
    }

    @Test
    public void coinAccountThenAddItsAddress() throws Exception {
        Store.User u = user("0");
        Store.Digiccy d = eth(u, "2", "");
        NumberassetActivity a = ethPage("2.0");
        a.findViewById(R.id.account_top_up).performClick();
        Extrctmayaactivity e = next(a, Extrctmayaactivity.class);
        type(e, R.id.email, u.mobile);
        type(e, R.id.add_home, "0x52908400098527886E0F7030069857D2E4169EE7");
        e.findViewById(R.id.register_btn).performClick();
        waitUntil(e::isFinishing);
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", d.currencyAddress);
        // The value typed into the email field is saved as platUserName.
        assertEquals(u.mobile, d.platUserName);
    }

    @Test
    public void withdrawCoins() throws Exception {
        Store.User u = user("0");
        Store.Digiccy d = eth(u, "1500", "0x52908400098527886E0F7030069857D2E4169EE7");
        NumberassetActivity a = ethPage("1500.0");
        a.findViewById(R.id.remain_now).performClick();
        NumbermayaActivity m = next(a, NumbermayaActivity.class);
        type(m, R.id.maya_numebr, "1200");
        m.findViewById(R.id.register_btn).performClick();
        password();
        waitUntil(m::isFinishing);
        // 1500 - 1200 = 300 left available.
        assertEquals("300", d.availableAccount.stripTrailingZeros().toPlainString());
    }

    @Test
    public void cashBackLogPagesOn() throws Exception {
        Store.User u = user("0");
        // Twelve rebate entries share one orderId; the account credits of 0 and 9 must not appear,
        // so the list reaches 10 and then 12.
        for (int i = 0; i < 12; i++) {
            give(u, "rebateAmount", "6").orderId = "A1001";
        }
        give(u, "account", "9");
        MainActivity main = startMain();
        UIHelper.showdetaillist(main);
        DetailedActivity a = next(main, DetailedActivity.class);
        RecyclerView list = a.findViewById(R.id.list);
        waitUntil(() -> count(list) == 10);
        loadMore(a, R.id.refreshLayout);
        waitUntil(() -> count(list) == 12);
    }

    @Test
    public void redPacketTopUpTiers() throws Exception {
        user("0");
        MainActivity main = startMain();
        UIHelper.showredmoneyzhifu(main, "0");
        Redmoneyzhifuactivity a = next(main, Redmoneyzhifuactivity.class);
        ListView list = a.findViewById(R.id.list);
        waitUntil(() -> count(list) == 3);
        assertEquals("单笔充值满额赠送红包", text(a, R.id.text_detail));
        // Row 0 must be the lowest tier, shown with the range "100-499.99".
        assertTrue(((TextView) list.getAdapter().getView(0, null, list)).getText().toString().contains("100-499.99"));
    }

    @Test
    public void withdrawalSummary() throws Exception {
        // No user and no login: this screen shows only the extras it is given, 12.5 and 40.0.
        MainActivity main = startMain();
        UIHelper.showremainmoney(main, 12.5, 3.0, 40.0);
        Remainsunnowmoney a = next(main, Remainsunnowmoney.class);
        assertEquals("12.5", text(a, R.id.main_shop_money));
        assertEquals("40.0", text(a, R.id.shop_number_money));
    }

    @Test
    public void withdrawalsCheckThePasswordAndTheBalance() throws Exception {
        Store.User u = user("300");
        Store.BankCard c = card(u, "6222021234567890123", "1");
        // The extras claim 900, but the store holds 300 for the user.
        Assetthitmoneyactivity a = Robolectric.buildActivity(Assetthitmoneyactivity.class,
                new Intent().putExtra("nowmoney", 900.0).putExtra("othermoney", 0.0)).setup().get();
        waitUntil(() -> !text(a, R.id.bank_name_number).isEmpty());
        type(a, R.id.money_number, "800");
        type(a, R.id.register_phone_passsw, PWD);
        a.findViewById(R.id.register_btn).performClick();
        // 800 is below the 900 passed in but above the stored 300, so the refusal rests on the
        // stored balance.
        toast("余额不足");
        type(a, R.id.money_number, "100");
        type(a, R.id.register_phone_passsw, "111111");
        a.findViewById(R.id.register_btn).performClick();
        toast("交易密码错误");
        // A wrong password keeps the screen open and changes neither the balance nor the default
        // card.
        assertFalse(a.isFinishing());
        assertEquals("300", bal(u, "account"));
        assertEquals("1", c.isDefault);
    }

    @Test
    public void aCardNumberOfNoKnownBankFindsNoBank() throws Exception {
        user("0");
        Aesstarefourtactivity b = Robolectric.buildActivity(Aesstarefourtactivity.class,
                new Intent().putExtra("id", "1").putExtra("name", "张三").putExtra("cdid", "110101199001011234")).setup().get();
        // A number matching no known bank leaves the bank field empty once pending work has
        // settled.
        typeCard(b, "9999991234567890123");
        settle();
        assertEquals("", text(b, R.id.input_bank));
    }
}
