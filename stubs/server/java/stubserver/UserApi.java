// Backend stand-in (the app's real server can't be had): the user and account endpoints (ENDPOINTS.md
// section 1 but the delivery addresses) — version check, SMS codes, register, login, passwords, profile,
// certification, sign-in, member level, referrals, the "mine" page, feedback and notifications.
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

class UserApi {
    static final String[] IDENTITY_KEYS = {"identityFirst", "identitySecond", "identityThird", "identityFourth",
            "identityFifth", "identitySixth", "identitySeventh"};

    static void register(StubServer s) {
        Store st = s.store();

        s.route("common/mobileVersion/getLastMobileVersion", r -> Reply.ok(st.cat.version));

        s.route("siteuser/v1/send_msg", r -> {
            if (r.get("mobilePhone").isEmpty()) {
                return Reply.fail("请输入手机号");
            }
            st.sendCode(r.get("mobilePhone"), r.get("type"));
            return Reply.ok();
        });

        s.route("siteuser/v1/register", r -> {
            String mobile = r.get("mobilePhone");
            if (mobile.isEmpty() || r.get("loginPassword").isEmpty()) {
                return Reply.fail("请输入手机号和密码");
            }
            if (st.byLogin(mobile) != null) {
                return Reply.fail("该手机号已注册");
            }
            User referrer = r.get("invitedCode").isEmpty() ? null : st.byInviteCode(r.get("invitedCode"));
            if (!r.get("invitedCode").isEmpty() && referrer == null) {
                return Reply.fail("邀请码不存在");
            }
            if (!st.useCode(mobile, "1", r.get("verifyCode"))) {
                return Reply.fail("验证码错误");
            }
            User u = st.addUser(mobile, r.get("loginPassword"));
            u.referrerId = referrer == null ? null : referrer.userId;
            u.registeType = r.get("registeType");
            u.registeSource = r.get("registeSource");
            st.notify(u, "注册成功", "欢迎加入妈咪商城，完成实名认证后即可使用钱包功能。", 1, "");
            return Reply.ok(loginBean(st, u));
        });

        s.route("siteuser/v1/login", r -> {
            User u = st.byLogin(r.get("loginName"));
            if (u == null || !u.loginPassword.equals(r.get("loginPassword"))) {
                return Reply.fail("用户名或密码错误");
            }
            return Reply.ok(loginBean(st, u)).session(st.newSession(u));
        });

        s.route("siteuser/v1/loginOut", r -> {
            if (r.session != null) {
                st.sessions.remove(r.session);
            }
            return Reply.ok();
        });

        s.route("siteuser/v1/forget_login_password", r -> {
            User u = st.byLogin(r.get("loginName"));
            if (u == null) {
                return Reply.fail("用户不存在");
            }
            if (!st.useCode(r.get("loginName"), "2", r.get("verifyCode"))) {
                return Reply.fail("验证码错误");
            }
            u.loginPassword = r.get("newPassword");
            return Reply.ok();
        });

        s.auth("siteuser/v2/change_login_password", r -> {
            if (!r.user.loginPassword.equals(r.get("oldPassword"))) {
                return Reply.fail("原密码错误");
            }
            if (!owns(r.user, r.get("accountName")) || !st.useCode(r.get("accountName"), "3", r.get("verifyCode"))) {
                return Reply.fail("验证码错误");
            }
            r.user.loginPassword = r.get("newPassword");
            return Reply.ok();
        });

        s.auth("siteuser/v2/change_trade_password", r -> {
            if (!r.user.cardNumber.equalsIgnoreCase(r.get("cardNumber"))) {
                return Reply.fail("身份证号码不正确");
            }
            if (!owns(r.user, r.get("accountName")) || !st.useCode(r.get("accountName"), "4", r.get("verifyCode"))) {
                return Reply.fail("验证码错误");
            }
            r.user.tradePassword = r.get("tradePassword");
            return Reply.ok();
        });

        s.auth("siteuser/v2/bindEmailOrPhone", r -> {
            String account = r.get("accountName");
            if (!r.user.loginPassword.equals(r.get("loginPassword"))) {
                return Reply.fail("登录密码错误");
            }
            User other = st.byLogin(account);
            if (account.isEmpty() || other != null && other != r.user) {
                return Reply.fail("该账号已被绑定");
            }
            if (!st.useCode(account, "5", r.get("verifyCode"))) {
                return Reply.fail("验证码错误");
            }
            if (account.contains("@")) {
                r.user.email = account;
            } else {
                r.user.mobile = account;
            }
            return Reply.ok();
        });

        s.auth("siteuser/v1/authentication", r -> {
            if (r.get("realName").isEmpty() || r.get("cardNumber").isEmpty() || r.get("tradePassword").isEmpty()) {
                return Reply.fail("请填写完整的认证信息");
            }
            r.user.realName = r.get("realName");
            r.user.cardNumber = r.get("cardNumber");
            r.user.tradePassword = r.get("tradePassword");
            r.user.isSetTradePassword = "1";
            return Reply.ok();
        });

        s.auth("siteuser/v1/getSiteUser", r -> {
            User u = r.user;
            return Reply.ok(m("headPictureUrl", u.headPictureUrl, "mobile", u.mobile, "email", u.email,
                    "cardNumber", u.cardNumber, "nickName", u.nickName, "aliPayName", u.aliPayName,
                    "wechatName", u.wechatName, "address", u.address));
        });

        s.auth("siteuser/v3/updateSiteUser", r -> {
            r.user.aliPayName = r.get("aliPayName");
            r.user.email = r.get("email");
            r.user.wechatName = r.get("wechatName");
            r.user.nickName = r.get("nickName");
            r.user.address = r.get("address");
            return Reply.ok();
        });

        s.auth("siteuser/v1/getSignInNumber", r -> Reply.ok(m("signInNumber", String.valueOf(r.user.signDays.size()),
                "isSignedToday", r.user.signDays.contains(Store.now().substring(0, 10)) ? "1" : "0")));

        s.auth("siteuser/v1/signIn", r -> r.user.signDays.add(Store.now().substring(0, 10))
                ? Reply.ok() : Reply.fail("今日已签到"));

        s.auth("siteuser/v1/upgradeMemberLevel", r -> {
            BigDecimal price = st.cat.levelPrices.get(r.get("upgradeType"));
            if (price == null || Integer.parseInt(r.get("upgradeType")) <= Integer.parseInt(r.user.level)) {
                return Reply.fail("无法升级到该等级");
            }
            if (!"1".equals(r.get("payType"))) {
                return Reply.fail("不支持的支付方式");
            }
            if (r.user.tradePassword.isEmpty() || !r.user.tradePassword.equals(r.get("tradePassword"))) {
                return Reply.fail("交易密码错误");
            }
            if (st.spend(r.user, price, "会员升级") == null) {
                return Reply.fail("余额不足");
            }
            r.user.level = r.get("upgradeType");
            return Reply.ok();
        });

        s.auth("siteuser/v1/getMyRecommend", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int real = 0;
            for (User u : st.users.values()) {
                if (r.user.userId.equals(u.referrerId)) {
                    list.add(m("headPictureUrl", u.headPictureUrl, "name", name(u), "mobilePhone", u.mobile,
                            "level", Integer.parseInt(u.level), "registeDate", u.registeDate));
                    real += hasPaidOrder(st, u) ? 1 : 0;
                }
            }
            User ref = st.user(r.user.referrerId);
            Map<String, Object> data = r.paged(list);
            data.put("inviteCode", r.user.inviteCode);
            data.put("realRecommendCount", String.valueOf(real));
            data.put("recommendedMobilePhone", ref == null ? "" : ref.mobile);
            return Reply.ok(data);
        });

        s.auth("mayaMall/v1/getPersonPageDetails", r -> {
            User u = r.user;
            int unread = 0, waitPay = 0, waitReceive = 0, consign = 0, recommend = 0;
            for (Store.Notify n : st.mine(st.notifies, u)) {
                unread += "1".equals(n.status) ? 1 : 0;
            }
            for (Store.Order o : st.mine(st.orders, u)) {
                waitPay += "0".equals(o.status) ? 1 : 0;
                waitReceive += "1".equals(o.status) || "3".equals(o.status) ? 1 : 0;
                consign += "5".equals(o.status) ? 1 : 0;
            }
            for (User x : st.users.values()) {
                recommend += u.userId.equals(x.referrerId) ? 1 : 0;
            }
            Store.BankCard card = st.card(u);
            Map<String, Object> d = m("userId", u.userId, "headPictureUrl", u.headPictureUrl, "nickName", u.nickName,
                    "realName", u.realName, "sex", u.sex, "mobile", u.mobile, "email", u.email, "level", u.level,
                    "isBindCard", card == null ? "0" : "1", "cardNo", card == null ? "" : card.cardNo,
                    "alipay", u.aliPayName, "unreadNotifyRecordCount", String.valueOf(unread),
                    "waitPayOrderCount", String.valueOf(waitPay), "waitReceiveOrderCount", String.valueOf(waitReceive),
                    "consignSaleCount", String.valueOf(consign), "recommendCount", String.valueOf(recommend),
                    "isExitValidateAddress", hasAddress(st, u), "hasStore", u.hasStore, "isLeader", u.isLeader,
                    "isManager", u.isManager, "userIdentityType", u.userIdentityType,
                    "isFirstAuQuery", u.tbIds.isEmpty() ? "0" : "1", "inviteCode", u.inviteCode,
                    "inviteText", st.cat.inviteText, "activityImgUrl", st.cat.activityImgUrl);
            for (int i = 0; i < IDENTITY_KEYS.length; i++) {
                d.put(IDENTITY_KEYS[i], st.cat.identities.get(i));
            }
            return Reply.ok(d);
        });

        s.auth("advice/v1/addAdvice", r -> {
            if (r.get("title").trim().isEmpty()) {
                return Reply.fail("请输入反馈内容");
            }
            Map<String, String> a = new java.util.LinkedHashMap<>(r.p);
            a.put("userId", r.user.userId);
            a.put("createTime", Store.now());
            st.advices.add(a);
            return Reply.ok();
        });

        // type 0 (the only value the app sends) lists every notification of the user.
        s.auth("notify/v1/getNotifysByUserId", r -> Reply.ok(r.paged(st.mine(st.notifies, r.user))));

        // notifyId "0" with status 5 marks all read; otherwise the one notification is marked read.
        s.auth("notify/v1/changeNotifyStatusById", r -> {
            boolean all = "0".equals(r.get("notifyId"));
            int n = 0;
            for (Store.Notify x : st.mine(st.notifies, r.user)) {
                if (all || x.notifyId.equals(r.get("notifyId"))) {
                    x.status = "0";
                    n++;
                }
            }
            return all || n > 0 ? Reply.ok() : Reply.fail("消息不存在");
        });

        s.auth("goods/v1/goods_favorite_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Goods g : st.cat.goods) {
                if (g.favoredBy.contains(r.user.userId)) {
                    list.add(m("goodId", g.goodsId, "name", g.goodsName, "picture", g.goodsPictureUrl,
                            "price", GoodsApi.price(g.goodsPrice), "goodsGiftDescription", g.goodsGiftDescription,
                            "storeType", st.storeType(g)));
                }
            }
            return Reply.ok(r.paged(list));
        });

        // The stores the caller follows, with the distance from the position sent.
        s.auth("goodsStore/v1/goods_store_favorite_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Shop x : st.cat.stores) {
                if (x.followers.contains(r.user.userId)) {
                    list.add(m("goodsStoreId", x.goodsStoreId, "name", x.name, "url", x.pictureUrl,
                            "description", x.description, "level", x.level, "city", x.city,
                            "distance", ShopApi.dist(x, r), "storeType", x.storeType));
                }
            }
            return Reply.ok(r.paged(list));
        });

        // type numbers the identities as the award screen does: 1 group, 2 invest, 3 operator, 4 partner,
        // 5 merchant, 6 sell manager.
        s.auth("situseraccount/myIdentityDetails", r -> {
            Map<String, String> mine = st.identityExpires.get(r.user.userId);
            String expires = mine == null || mine.get(r.get("type")) == null ? "" : mine.get(r.get("type"));
            return Reply.ok(m("expires", expires, "monthlyAwardList", new ArrayList<>(), "myPerformanceList", new ArrayList<>()));
        });

        // Buys (or renews for a year) identity package updateType (level - 1: 1 group, 2 invest, 3 operator,
        // 4 partner, 5 sell manager) from the balance.
        s.auth("siteUserBuy/v1/payOrderForUpdateUserIdentity", r -> {
            String type = r.get("updateType");
            BigDecimal price = st.mineCat.identityPrices.get(type);
            if (price == null) {
                return Reply.fail("套餐不存在");
            }
            if (!"1".equals(r.get("payType"))) {
                return Reply.fail("不支持的支付方式");
            }
            if (r.user.tradePassword.isEmpty() || !r.user.tradePassword.equals(r.get("tradePassword"))) {
                return Reply.fail("交易密码错误");
            }
            if (st.spend(r.user, price, "购买身份套餐") == null) {
                return Reply.fail("余额不足");
            }
            if ("1".equals(type)) {
                r.user.isLeader = "1";
            } else if ("2".equals(type)) {
                r.user.isManager = "1";
            } else {
                r.user.userIdentityType = type;
            }
            Map<String, String> mine = st.identityExpires.computeIfAbsent(r.user.userId, k -> new java.util.HashMap<>());
            String key = "5".equals(type) ? "6" : type;
            String today = Store.now().substring(0, 10);
            java.time.LocalDate from = java.time.LocalDate.parse(mine.getOrDefault(key, today).compareTo(today) > 0
                    ? mine.get(key) : today);
            mine.put(key, from.plusYears(1).toString());
            return Reply.ok();
        });
    }

    /** The login reply, kept by the app as LoginBeanResponse. */
    static Map<String, Object> loginBean(Store st, User u) {
        Store.BankCard card = st.card(u);
        return m("userId", u.userId, "mobile", u.mobile, "alipay", u.aliPayName, "isSetTradePassword", u.isSetTradePassword,
                "nickName", u.nickName, "realName", u.realName, "sex", u.sex, "level", u.level,
                "userIdentityType", u.userIdentityType, "inviteCode", u.inviteCode, "isBindCard", card == null ? "0" : "1",
                "isExitValidateAddress", hasAddress(st, u), "bankCardNo", card == null ? "" : card.cardNo,
                "isAllowUpgradeMemberLevel", st.cat.levelPrices.containsKey(String.valueOf(Integer.parseInt(u.level) + 1)) ? "1" : "0");
    }

    static String hasAddress(Store st, User u) {
        for (Store.Address a : st.mine(st.addresses, u)) {
            if ("1".equals(a.status)) {
                return "1";
            }
        }
        return "0";
    }

    static boolean owns(User u, String account) {
        return account.equals(u.mobile) || account.equals(u.email);
    }

    static String name(User u) {
        return !u.nickName.isEmpty() ? u.nickName : u.realName;
    }

    static boolean hasPaidOrder(Store st, User u) {
        for (Store.Order o : st.mine(st.orders, u)) {
            if (!"0".equals(o.status)) {
                return true;
            }
        }
        return false;
    }
}
