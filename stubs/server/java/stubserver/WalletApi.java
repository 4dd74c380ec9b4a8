// Backend stand-in (the app's real server can't be had): the wallet endpoints (ENDPOINTS.md section 5) —
// balances and their ledger, transfers, bank cards, top-ups, withdrawals, coin addresses.
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;
import stubserver.Store.BankCard;
import stubserver.Store.Digiccy;
import stubserver.Store.Log;
import stubserver.Store.TopUp;
import stubserver.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

class WalletApi {
    /** The ledger's account codes (Store.ACCT_TYPES) by the names the app shows for them. */
    static final Map<String, Object> NAMES = m("2", "现金余额", "10", "股票积分", "22", "红包余额", "23", "推荐奖励",
            "24", "活动充值", "25", "商户结算");

    static void register(StubServer s) {
        Store st = s.store();

        s.auth("situseraccount/myCashAccount", r -> {
            User u = r.user;
            Map<String, Object> d = m("totalAsset", u.totalAsset());
            d.putAll(u.bal);
            d.putAll(m("hasStore", u.hasStore, "acctBlock", u.acctBlock, "leaderStatus", u.leaderStatus,
                    "managerStatus", u.managerStatus, "groupStatus", u.groupStatus, "userIdentityType", u.userIdentityType));
            return Reply.ok(d);
        });

        // type 1 is every account, else the account's code
        s.auth("situseraccount/totalAssetLogByType", r -> {
            List<Object> all = new ArrayList<>();
            for (Log l : st.mine(st.logs, r.user)) {
                if ("1".equals(r.get("type")) || r.get("type").equals(l.acctType)) {
                    all.add(m("logId", Integer.valueOf(l.logId), "acctType", NAMES.get(l.acctType), "amount", money(l.amount),
                            "createTime", l.createTime, "opponentUserName", l.opponentUserName, "remark", l.remark));
                }
            }
            return Reply.ok(r.page(all)).with("pageNo", r.pageNo()).with("totalPage", r.totalPage(all.size()));
        });

        s.auth("situseraccount/totalAssetLogDetail", r -> {
            for (Log l : st.mine(st.logs, r.user)) {
                if (l.logId.equals(r.get("logId"))) {
                    return Reply.ok(m("orderId", l.orderId, "acctType", NAMES.get(l.acctType), "amount", money(l.amount),
                            "payType", l.payType, "createTime", l.createTime, "fee", money(l.fee), "opponentMobile", l.opponentMobile,
                            "opponentUserName", l.opponentUserName, "remark", l.remark));
                }
            }
            return no("记录不存在");
        });

        // cash back: what the referral account received, type 1 from an order, 2 other
        s.auth("situseraccount/cashBackLog", r -> {
            List<Object> all = new ArrayList<>();
            for (Log l : st.mine(st.logs, r.user)) {
                if ("23".equals(l.acctType) && l.amount.signum() > 0) {
                    all.add(m("amount", money(l.amount), "createTime", l.createTime, "remark", l.remark,
                            "type", l.orderId.isEmpty() ? 2 : 1));
                }
            }
            return Reply.ok(r.page(all)).with("totalPage", r.totalPage(all.size()));
        });

        s.auth("situseraccount/userVerify", r -> {
            User p = payee(st, r.get("mobilePhone"));
            return p == null ? no("该用户不存在") : Reply.ok(m("nickName", p.nickName, "realName", p.realName));
        });

        // from the payer's account of that type to the payee's: 1 cash, 2 red packet; the payer also pays 0.6% fee
        s.auth("situseraccount/transfer", r -> {
            User u = r.user, p = payee(st, r.get("mobilePhone"));
            String acct = "2".equals(r.get("type")) ? "redPocketGiving" : "account";
            BigDecimal amount = r.money("amount");
            String err = p == null ? "该用户不存在" : amount == null || amount.signum() <= 0 ? "请输入正确的金额" : trade(r);
            if (err != null) {
                return no(err);
            }
            BigDecimal fee = amount.multiply(new BigDecimal("0.006")).setScale(2, RoundingMode.CEILING);
            if (u.bal.get(acct).compareTo(amount.add(fee)) < 0) {
                return no("余额不足");
            }
            String orderId = st.id();
            Log out = entry(st, u, acct, amount.add(fee).negate(), r.get("remark"), "转账", orderId);
            out.fee = fee;
            out.opponentUserName = UserApi.name(p);
            out.opponentMobile = p.mobile;
            Log in = entry(st, p, acct, amount, r.get("remark"), "转账", orderId);
            in.opponentUserName = UserApi.name(u);
            in.opponentMobile = u.mobile;
            return Reply.ok();
        });

        // from the cash (1), store settlement (3) or referral (4) account
        s.auth("withdraw/v1/withdrawApplyByAlipay", r -> r.user.aliPayName.isEmpty() ? no("请先绑定支付宝账号")
                : withdraw(st, r, "3".equals(r.get("type")) ? "storeSettlementAccount"
                : "4".equals(r.get("type")) ? "rebateAmount" : "account", "支付宝", "提现到支付宝"));

        // from the cash (1) or other (2) account
        s.auth("withdraw/v1/withdrawApply", r -> {
            BankCard c = card(st, r, "siteUserBankCardId");
            return c == null ? no("请选择银行卡") : withdraw(st, r, "2".equals(r.get("type")) ? "otherAccount" : "account",
                    "银行卡", "提现到" + c.bankName + "(尾号" + c.cardNo.substring(c.cardNo.length() - 4) + ")");
        });

        s.auth("withdraw/v1/withdrawApplyCurrency", r -> {
            Digiccy d = null;
            for (Digiccy c : coins(st, r.user)) {
                d = !c.currencyAddress.isEmpty() && c.siteUserDigiccyId.equals(r.get("siteUserDigiccyId")) ? c : d;
            }
            BigDecimal amount = r.money("amount");
            String err = d == null ? "账户不存在" : amount == null || amount.signum() <= 0 ? "请输入正确的数量" : trade(r);
            if (err == null && d.availableAccount.compareTo(amount) < 0) {
                err = "可提取数量不足";
            }
            if (err != null) {
                return no(err);
            }
            d.assetAccount = d.assetAccount.subtract(amount);
            d.availableAccount = d.availableAccount.subtract(amount);
            return Reply.ok();
        });

        s.auth("situseraccount/myAccount", r -> {
            List<Object> coins = new ArrayList<>();
            for (Digiccy d : coins(st, r.user)) {
                Map<String, Object> c = new LinkedHashMap<>();
                for (Map<String, String> k : st.currencies) {
                    if (k.get("currencyType").equals(d.currencyType)) {
                        c.putAll(k);
                    }
                }
                // the app knows a coin account by its id once it has an address
                c.putAll(m("siteUserDigiccyId", d.currencyAddress.isEmpty() ? "" : d.siteUserDigiccyId, "platType", d.platType, "platUserName", d.platUserName,
                        "currencyAddress", d.currencyAddress, "assetAccount", d.assetAccount,
                        "availableAccount", d.availableAccount, "frozenAccount", d.assetAccount.subtract(d.availableAccount)));
                coins.add(c);
            }
            return Reply.ok(m("totalAsset", r.user.totalAsset(), "account", r.user.bal.get("account"), "degistAsset", coins));
        });

        s.auth("siteuserdigiccy/v1/addCurrencyAddress", r -> address(st, r, "currencyType", r.get("type")));
        s.auth("siteuserdigiccy/v1/changeCurrencyAddress", r -> address(st, r, "siteUserDigiccyId", r.get("siteUserDigiccyId")));

        s.auth("situserbankcard/mybankCards", r -> {
            List<Object> out = new ArrayList<>();
            for (BankCard c : st.mine(st.cards, r.user)) {
                out.add(m("cardId", Integer.valueOf(c.cardId), "bankName", c.bankName, "bankCode", c.bankCode,
                        "bankCard", c.cardNo, "isDefault", c.isDefault));
            }
            return Reply.ok(out);
        });

        s.auth("situserbankcard/setDefaultCard", r -> {
            BankCard c = card(st, r, "cardId");
            if (c == null) {
                return no("银行卡不存在");
            }
            for (BankCard o : st.mine(st.cards, r.user)) {
                o.isDefault = o == c ? "1" : "0";
            }
            return Reply.ok();
        });

        s.auth("situserbankcard/myCardDetail", r -> {
            BankCard c = card(st, r, "cardId");
            return c == null ? no("银行卡不存在") : Reply.ok(m("realName", c.realName, "idNo", c.idNo,
                    "bankName", c.bankName, "cardNo", c.cardNo, "mobile", c.mobile, "bankAddr", c.bankAddr));
        });

        s.auth("situserbankcard/toBind", r -> Reply.ok(m("realName", r.user.realName, "idNo", r.user.cardNumber)));

        // the user's first card becomes the default; a trade password sent here sets it, and a name and ID
        // number certify a user who has none yet
        s.auth("situserbankcard/bind", r -> {
            User u = r.user;
            String pwd = r.get("tradePassword");
            if (r.get("cardNo").isEmpty() || r.get("bankCode").isEmpty()) {
                return no("请填写银行卡信息");
            }
            if (pwd.isEmpty() && !"1".equals(u.isSetTradePassword)) {
                return no("请先设置交易密码");
            }
            BankCard c = new BankCard();
            c.cardId = st.id();
            c.userId = u.userId;
            c.cardNo = r.get("cardNo");
            c.idNo = r.get("idNo");
            c.bankName = r.get("bankName");
            c.bankCode = r.get("bankCode");
            c.bankAddr = r.get("bankAddr");
            c.mobile = r.get("mobile");
            c.realName = r.get("realName");
            c.cardType = r.get("cardType");
            c.isDefault = st.card(u) == null ? "1" : "0";
            st.cards.add(c);
            if (!pwd.isEmpty()) {
                u.tradePassword = pwd;
                u.isSetTradePassword = "1";
            }
            if (u.realName.isEmpty()) {
                u.realName = c.realName;
                u.cardNumber = c.idNo;
            }
            return Reply.ok();
        });

        // the bank from the card number's prefix (catalogue bins)
        s.route("bank/getBankCardInfo", r -> {
            for (Map<String, String> b : st.cat.bins) {
                if (r.get("bankCardNum").replace(" ", "").startsWith(b.get("prefix"))) {
                    return Reply.ok(m("bankcardCode", b.get("bankcardCode"), "bankcardName", b.get("bankcardName")));
                }
            }
            return no("未能识别该银行卡");
        });

        s.auth("recharge/v1/toRecharge", r -> {
            List<Object> list = new ArrayList<>();
            for (BankCard c : st.mine(st.cards, r.user)) {
                list.add(m("siteUserBankCardId", c.cardId, "bankName", c.bankName, "bankCode", c.bankCode, "cardNo", c.cardNo));
            }
            return Reply.ok(m("list", list));
        });

        // a bank top-up order; the code for it goes by SMS to the card's mobile
        s.auth("recharge/v1/rechargeApply", r -> {
            BankCard c = card(st, r, "siteUserBankCardId");
            BigDecimal amount = r.money("amount");
            if (c == null || amount == null || amount.signum() <= 0) {
                return no(c == null ? "请选择银行卡" : "请输入正确的金额");
            }
            TopUp t = topUp(st, r.user, amount);
            t.cardId = c.cardId;
            st.sendCode(c.mobile, t.orderId);
            return Reply.ok(m("orderNo", t.orderId));
        });

        // the code confirms the order, which then waits for the bank (the stand-in has none)
        s.auth("recharge/v1/rechargeConfirm", r -> {
            TopUp t = topUp(st, r.user, r.get("orderNo"));
            BankCard c = t == null ? null : card(st, r.user, t.cardId);
            if (c == null || !"0".equals(t.status)) {
                return no("订单不存在");
            }
            if (!st.useCode(c.mobile, t.orderId, r.get("checkCode"))) {
                return no("验证码错误");
            }
            t.status = "1";
            t.remark = r.get("remark");
            return Reply.ok();
        });

        s.route("pay/money/list", r -> Reply.ok(st.cat.topUp));

        // an Alipay top-up order (pay/money while the bonus tiers are on); it stays unpaid
        for (String path : new String[]{"pay/money", "pay/withdraw"}) {
            s.auth(path, r -> {
                BigDecimal amount = r.money("amount");
                if (amount == null || amount.signum() <= 0) {
                    return no("请输入正确的金额");
                }
                TopUp t = topUp(st, r.user, amount);
                t.remark = r.get("info");
                // The alipay string here carries only the order number, amount and subject as
                // plain pairs with no signature, whereas an Alipay app-payment order string is
                // signed and also carries app_id, method, sign_type and the order fields inside
                // biz_content.
                return Reply.ok(m("alipay", "out_trade_no=" + t.orderId + "&total_amount=" + amount + "&subject=余额充值",
                        "orderId", t.orderId));
            });
        }

        s.auth("pay/before/wallet", r -> {
            TopUp t = topUp(st, r.user, r.get("orderId"));
            return Reply.ok(t == null ? "订单不存在" : "2".equals(t.status) ? "success" : "error");
        });
    }

    /** A refusal with an empty object for data: some screens read data's fields whatever the result. */
    static Reply no(String info) {
        return new Reply(400, info, m());
    }

    /** An amount as the ledger shows it, "12.50". */
    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** null when the trade password sent is the user's, else why not. */
    static String trade(Request r) {
        return !"1".equals(r.user.isSetTradePassword) ? "请先设置交易密码"
                : r.user.tradePassword.equals(r.get("tradePassword")) ? null : "交易密码错误";
    }

    static User payee(Store st, String mobile) {
        for (User u : st.users.values()) {
            if (!mobile.isEmpty() && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    static Log entry(Store st, User u, String acct, BigDecimal amount, String remark, String payType, String orderId) {
        Log l = st.credit(u, acct, amount, remark);
        l.payType = payType;
        l.orderId = orderId;
        return l;
    }

    /** Takes amount from the account after checking the trade password and the balance. */
    static Reply withdraw(Store st, Request r, String acct, String payType, String what) {
        BigDecimal amount = r.money("amount");
        String err = amount == null || amount.signum() <= 0 ? "请输入正确的金额" : trade(r);
        if (err == null && r.user.bal.get(acct).compareTo(amount) < 0) {
            err = "余额不足";
        }
        if (err != null) {
            return no(err);
        }
        entry(st, r.user, acct, amount.negate(), r.get("remark").isEmpty() ? what : r.get("remark"), payType, st.id());
        return Reply.ok();
    }

    static BankCard card(Store st, Request r, String key) {
        return card(st, r.user, r.get(key));
    }

    static BankCard card(Store st, User u, String cardId) {
        for (BankCard c : st.mine(st.cards, u)) {
            if (c.cardId.equals(cardId)) {
                return c;
            }
        }
        return null;
    }

    static TopUp topUp(Store st, User u, BigDecimal amount) {
        TopUp t = new TopUp();
        t.orderId = st.id();
        t.userId = u.userId;
        t.amount = amount;
        st.topUps.add(t);
        return t;
    }

    static TopUp topUp(Store st, User u, String orderId) {
        for (TopUp t : st.mine(st.topUps, u)) {
            if (t.orderId.equals(orderId)) {
                return t;
            }
        }
        return null;
    }

    /** The user's coin accounts, one per kind of coin, made on first use. */
    static List<Digiccy> coins(Store st, User u) {
        List<Digiccy> mine = st.mine(st.digiccys, u);
        if (mine.isEmpty()) {
            for (Map<String, String> k : st.currencies) {
                Digiccy d = new Digiccy();
                d.siteUserDigiccyId = st.id();
                d.userId = u.userId;
                d.currencyType = k.get("currencyType");
                d.platType = k.get("platType");
                st.digiccys.add(d);
                mine.add(d);
            }
        }
        return mine;
    }

    /** Sets the platform account and the address of the coin account whose field is value. */
    static Reply address(Store st, Request r, String field, String value) throws Exception {
        for (Digiccy d : coins(st, r.user)) {
            if (value.equals(Digiccy.class.getField(field).get(d))) {
                if (r.get("currencyAddress").isEmpty()) {
                    return no("请输入提币地址");
                }
                d.currencyAddress = r.get("currencyAddress");
                d.platUserName = r.get("platUserName");
                d.platType = r.get("platType").isEmpty() ? d.platType : r.get("platType");
                return Reply.ok(m("siteUserDigiccyId", d.siteUserDigiccyId));
            }
        }
        return no("账户不存在");
    }
}
