// Backend stand-in (the app's real server can't be had): the in-memory data every endpoint reads and
// changes — users, sessions, SMS codes, balances and their ledger, carts, addresses, orders, bank cards,
// notifications — and the catalogue (tags, stores, goods, home content, version, card prefixes) that it
// loads from catalogue.json.
package stubserver;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    /** Balance names (as myCashAccount names them) and the ledger acctType each writes. */
    static final Map<String, String> ACCT_TYPES = new LinkedHashMap<>();

    static {
        ACCT_TYPES.put("account", "2");
        ACCT_TYPES.put("rechargeAccount", "24");
        ACCT_TYPES.put("rebateAmount", "23");
        ACCT_TYPES.put("storeSettlementAccount", "25");
        ACCT_TYPES.put("redPocketGiving", "22");
        ACCT_TYPES.put("expenditure", "10");
        ACCT_TYPES.put("otherAccount", "2");
    }

    public final Catalogue cat;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** session id -> userId */
    public final Map<String, String> sessions = new HashMap<>();
    /** account (mobile or email) + "/" + type -> the last code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<CartLine> carts = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<BankCard> cards = new ArrayList<>();
    public final List<Notify> notifies = new ArrayList<>();
    public final List<Log> logs = new ArrayList<>();
    public final List<Map<String, String>> advices = new ArrayList<>();
    /** When the home page's fresh zone ends (start + catalogue home.freshHours). */
    public final long freshEnd;
    private final AtomicLong seq = new AtomicLong(100000);

    public Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
            cat = StubServer.GSON.fromJson(in, Catalogue.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        freshEnd = System.currentTimeMillis() + cat.home.freshHours * 3600000L;
    }

    // ---- the catalogue (names as the app's beans read them where the reply passes them on) ----

    public static class Catalogue {
        public Map<String, String> version;          // verNo, url, title, isForce
        public List<Map<String, Object>> tags;       // serviceTagId, name, listSecond[serviceTagIdSecond, nameSecond, pictureSecond]
        public List<Shop> stores;
        public List<Goods> goods;
        public List<Map<String, String>> labels;     // offline menu labels: labelId, labelValue
        public List<Map<String, String>> banners;    // the listBanner fields of the home page
        public List<Map<String, String>> notices;    // horseRaceLampName, horseRaceLampContent, horseRaceLampH5Url
        public Home home;
        public List<Map<String, String>> bins;       // prefix, bankcardCode, bankcardName
        public List<String> identities;              // identityFirst .. identitySeventh texts
        public Map<String, BigDecimal> levelPrices;  // member level -> upgrade price
        public String activityGoodsId;               // the ¥99 add-on goods ("" = no promotion)
        public String inviteText, activityImgUrl;
        public Map<String, Object> topUp;            // status, wechat, introduce, instructions, list[aroundHead, aroundEnd, giving]
    }

    public static class Home {
        public String freshTitle, newStoreTitle, competitiveTitle, goodsTitle;
        public int freshHours;
        public List<String> freshGoods;
    }

    /** A store (goodsStore). storeType 0 online, 1 offline, 2 consignment. */
    public static class Shop {
        public String goodsStoreId, name, description, serviceTagId, level, pictureUrl, address, city,
                serviceTelephone, storeType;
        public double latitude, longitude;
        public int hits;
        public Set<String> followers = new LinkedHashSet<>();
    }

    public static class Goods {
        public String goodsId, goodsName, goodsPictureUrl, goodsPictureDetailsUrl = "", goodsFootPictureDetailsUrl = "",
                goodsDescription, sellerDescription = "", goodsGiftDescription = "", goodsDetailH5Url, storeId,
                secondServiceTagId, labelId = "";
        public BigDecimal goodsPrice, goodsOldPrice;
        public int goodsStock, goodsTotalStock, hits, enjoyCount;
        public List<Kid> goodsKidsList = new ArrayList<>();
        public Set<String> favoredBy = new LinkedHashSet<>();
    }

    /** A goods spec. */
    public static class Kid {
        public String goodsKidsId, goodsKidsDescription;
    }

    public Shop shop(String id) {
        for (Shop s : cat.stores) {
            if (s.goodsStoreId.equals(id)) {
                return s;
            }
        }
        return null;
    }

    public Goods goods(String id) {
        for (Goods g : cat.goods) {
            if (g.goodsId.equals(id)) {
                return g;
            }
        }
        return null;
    }

    public String storeType(Goods g) {
        Shop s = shop(g.storeId);
        return s == null ? "0" : s.storeType;
    }

    /** Kilometres from (lat, lng) to the store as "1.23", or "" when the caller sent no usable position. */
    public static String distance(Shop s, String lat, String lng) {
        try {
            double la = Math.toRadians(Double.parseDouble(lat)), lo = Math.toRadians(Double.parseDouble(lng));
            double sla = Math.toRadians(s.latitude), slo = Math.toRadians(s.longitude);
            double a = Math.pow(Math.sin((sla - la) / 2), 2) + Math.cos(la) * Math.cos(sla) * Math.pow(Math.sin((slo - lo) / 2), 2);
            return String.format("%.2f", 6371.0 * 2 * Math.asin(Math.sqrt(a)));
        } catch (RuntimeException e) {
            return "";
        }
    }

    // ---- users, sessions, codes ----

    public static class User {
        public String userId, mobile = "", email = "", loginPassword, tradePassword = "", isSetTradePassword = "0",
                realName = "", cardNumber = "", sex = "0", nickName = "", headPictureUrl = "", aliPayName = "",
                wechatName = "", address = "", inviteCode, referrerId, registeType, registeSource, registeDate,
                level = "1", userIdentityType = "0", hasStore = "0", isLeader = "0", isManager = "0",
                leaderStatus = "0", managerStatus = "0", groupStatus = "0", acctBlock = "0";
        /** Balances by name (see ACCT_TYPES); all start at 0. */
        public final Map<String, BigDecimal> bal = new LinkedHashMap<>();
        /** Days signed in, as yyyy-MM-dd. */
        public final Set<String> signDays = new LinkedHashSet<>();
        /** Taobao order numbers the user bound. */
        public final List<String> tbIds = new ArrayList<>();

        {
            for (String k : ACCT_TYPES.keySet()) {
                bal.put(k, BigDecimal.ZERO.setScale(2));
            }
        }

        /** Everything but expenditure (a stock count) and otherAccount. */
        public BigDecimal totalAsset() {
            BigDecimal t = BigDecimal.ZERO.setScale(2);
            for (String k : new String[]{"account", "rechargeAccount", "rebateAmount", "storeSettlementAccount", "redPocketGiving"}) {
                t = t.add(bal.get(k));
            }
            return t;
        }
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The user whose mobile or email is loginName. */
    public User byLogin(String loginName) {
        for (User u : users.values()) {
            if (!loginName.isEmpty() && (loginName.equals(u.mobile) || loginName.equals(u.email))) {
                return u;
            }
        }
        return null;
    }

    public User byInviteCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String mobile, String password) {
        User u = new User();
        u.userId = id();
        u.mobile = mobile;
        u.loginPassword = password;
        u.registeDate = now().substring(0, 10);
        String code;
        do {
            code = Integer.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase();
        } while (byInviteCode(code) != null);
        u.inviteCode = code;
        users.put(u.userId, u);
        return u;
    }

    public String newSession(User u) {
        String sid = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        sessions.put(sid, u.userId);
        return sid;
    }

    public User sessionUser(String sid) {
        return sid == null ? null : user(sessions.get(sid));
    }

    /** Makes, keeps and prints a 6-digit code for account (mobile or email) and type. */
    public String sendCode(String account, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(account + "/" + type, code);
        System.out.println("SMS code for " + account + " (type " + type + "): " + code);
        return code;
    }

    /** The code last sent to account for type, or null. */
    public String code(String account, String type) {
        return smsCodes.get(account + "/" + type);
    }

    /** True when code is the one sent to account for type; a matched code is used up. */
    public boolean useCode(String account, String type, String code) {
        if (code.isEmpty() || !code.equals(code(account, type))) {
            return false;
        }
        smsCodes.remove(account + "/" + type);
        return true;
    }

    // ---- money ----

    /** A ledger entry. acctType is the account's code (ACCT_TYPES); amount is signed. */
    public static class Log {
        public String logId, userId, acctType, createTime, remark = "", opponentUserName = "", opponentMobile = "",
                orderId = "", payType = "";
        public BigDecimal amount, fee = BigDecimal.ZERO.setScale(2);
    }

    /** Adds amount (negative to take) to the user's balance acct and writes the ledger entry. */
    public Log credit(User u, String acct, BigDecimal amount, String remark) {
        u.bal.put(acct, u.bal.get(acct).add(amount));
        Log l = new Log();
        l.logId = id();
        l.userId = u.userId;
        l.acctType = ACCT_TYPES.get(acct);
        l.amount = amount;
        l.createTime = now();
        l.remark = remark;
        logs.add(0, l);
        return l;
    }

    /**
     * Pays amount from the balance: cash first, then recharge, rebate and store settlement (red packets are
     * spent only as an order's redPocketAmount). Returns the ledger entries, or null when it is not enough.
     */
    public List<Log> spend(User u, BigDecimal amount, String remark) {
        String[] order = {"account", "rechargeAccount", "rebateAmount", "storeSettlementAccount"};
        BigDecimal have = BigDecimal.ZERO;
        for (String k : order) {
            have = have.add(u.bal.get(k));
        }
        if (have.compareTo(amount) < 0) {
            return null;
        }
        List<Log> out = new ArrayList<>();
        BigDecimal left = amount;
        for (String k : order) {
            BigDecimal take = left.min(u.bal.get(k));
            if (take.signum() > 0) {
                out.add(credit(u, k, take.negate(), remark));
                left = left.subtract(take);
            }
        }
        return out;
    }

    // ---- what the other areas keep ----

    public static class CartLine {
        public String siteUserBuyCartId, userId, goodsId, goodsKidsId = "", remark = "";
        public int goodsNum;
    }

    public static class Address {
        public String goodsDeliveryAddressId, userId, name, mobilePhone, province, city, county, address,
                postCode = "", isDefault = "0", status = "1";
    }

    /** An order. orderType 0 online, 1 offline, 2 consignment; status 0 unpaid, 1 awaiting shipment,
     *  3 awaiting receipt, 4 done, 5 consignment. */
    public static class Order {
        public String orderNo, userId, orderType = "0", status = "0", applyTime, payTime = "", completeTime = "",
                evaluation = "0", myConsignSaleId = "";
        public BigDecimal amount;
    }

    public static class BankCard {
        public String cardId, userId, cardNo, bankName, bankCode, bankAddr, mobile, realName, idNo, cardType,
                isDefault = "0";
    }

    /** A notification; status "1" unread, "0" read; jumpType 1 text, 2 url, 3 store, 4 goods, 5 order. */
    public static class Notify {
        public String notifyId, userId, title, content, createTime, status = "1", extra = "";
        public int jumpType = 1;
    }

    public Notify notify(User u, String title, String content, int jumpType, String extra) {
        Notify n = new Notify();
        n.notifyId = id();
        n.userId = u.userId;
        n.title = title;
        n.content = content;
        n.createTime = now();
        n.jumpType = jumpType;
        n.extra = extra;
        notifies.add(0, n);
        return n;
    }

    public <T> List<T> mine(List<T> all, User u) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            try {
                if (u.userId.equals(t.getClass().getField("userId").get(t))) {
                    out.add(t);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** The user's default bank card, else the first, else null. */
    public BankCard card(User u) {
        BankCard first = null;
        for (BankCard c : mine(cards, u)) {
            if ("1".equals(c.isDefault)) {
                return c;
            }
            first = first == null ? c : first;
        }
        return first;
    }

    // ---- ids and times ----

    public String id() {
        return String.valueOf(seq.incrementAndGet());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- goods reviews: written when an order is rated, read by evalustion/goods/select ----

    /** One rated goods line; level 2..10 (two per star). */
    public static class Review {
        public String goodsId, userId, comment = "", createTime;
        public int level;
    }

    public final List<Review> reviews = new ArrayList<>();

    // ---- what an order holds besides Order's own fields: its goods lines, quote figures, address ----

    /** One goods line of an order (siteUserBuyId). goodsStatus: 0 unpaid, 1 to ship, 3 shipped, 4 received. */
    public static class OrderLine {
        public String siteUserBuyId, orderNo, storeId, goodsId, goodsKidsDescription = "", goodsStatus = "0",
                expressName = "", goodsTrackNumber = "", goodsTrackSendTime = "", goodsTrackReceivedTime = "";
        public BigDecimal goodsPrice, discountPrice = BigDecimal.ZERO.setScale(2);
        public int goodsNumber;
        /** The courier's trace, newest first: content, expressTime. */
        public final List<Map<String, Object>> trace = new ArrayList<>();
    }

    /** An order's totals, gift text, delivery address and the buyer's remark and rating per store. */
    public static class OrderInfo {
        public BigDecimal goodsTotalAmount, freight = BigDecimal.ZERO.setScale(2), redPocketAmount = BigDecimal.ZERO.setScale(2);
        public String orderGiftDescription = "", addressName = "", addressMobile = "", address = "";
        public final Map<String, String> remarks = new LinkedHashMap<>();
        public final Map<String, Integer> storeLevels = new LinkedHashMap<>();
        /** goodsId -> the review the buyer gave it with this order */
        public final Map<String, Review> reviews = new LinkedHashMap<>();
    }

    public final List<OrderLine> orderLines = new ArrayList<>();
    /** orderNo -> its OrderInfo */
    public final Map<String, OrderInfo> orderInfo = new HashMap<>();

    public List<OrderLine> lines(String orderNo) {
        List<OrderLine> out = new ArrayList<>();
        for (OrderLine l : orderLines) {
            if (l.orderNo.equals(orderNo)) {
                out.add(l);
            }
        }
        return out;
    }

    /** The user's order numbered orderNo, or null. */
    public Order order(User u, String orderNo) {
        for (Order o : mine(orders, u)) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    // ---- wallet: top-up orders and coin accounts ----

    /** A top-up order: status "0" waits unpaid (Alipay) or for its SMS code (bank card), "1" confirmed by the code
     *  and waiting for the bank, "2" paid. */
    public static class TopUp {
        public String orderId, userId, cardId = "", status = "0", remark = "";
        public BigDecimal amount;
    }

    public final List<TopUp> topUps = new ArrayList<>();

    /** A coin account (siteUserDigiccyId): one per user and kind of coin (currencies). */
    public static class Digiccy {
        public String siteUserDigiccyId, userId, currencyType, platType, currencyAddress = "", platUserName = "";
        public BigDecimal assetAccount = BigDecimal.ZERO, availableAccount = BigDecimal.ZERO;
    }

    public final List<Digiccy> digiccys = new ArrayList<>();

    /** The kinds of coin, catalogue.json "currencies": currencyType, assetNo, assetName, currencyPictureUrl,
     *  platType, platName, platUrl. */
    public final List<Map<String, String>> currencies;

    {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
            currencies = (List<Map<String, String>>) StubServer.GSON.fromJson(in, Map.class).get("currencies");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ships an order line (the store's side; no app endpoint does it): waybill, send time and the first trace. */
    public void ship(String siteUserBuyId, String expressName, String number) {
        OrderLine l = orderLine(siteUserBuyId);
        l.expressName = expressName;
        l.goodsTrackNumber = number;
        l.goodsTrackSendTime = Store.now();
        l.goodsStatus = "3";
        l.trace.add(0, StubServer.m("content", "【" + shop(l.storeId).city + "】商家已发货，" + expressName + " 已揽件",
                "expressTime", l.goodsTrackSendTime));
        boolean all = true;
        for (OrderLine x : lines(l.orderNo)) {
            all &= "3".equals(x.goodsStatus) || "4".equals(x.goodsStatus);
        }
        for (Order o : orders) {
            o.status = all && o.orderNo.equals(l.orderNo) ? "3" : o.status;
        }
    }

    public OrderLine orderLine(String siteUserBuyId) {
        for (OrderLine l : orderLines) {
            if (l.siteUserBuyId.equals(siteUserBuyId)) {
                return l;
            }
        }
        return null;
    }

    // ---- store payments (买单): an amount paid straight to a store ----

    /** payType "1" balance, "2" Alipay; payTime stays "" until paid (an Alipay one never pays by itself). */
    public static class StorePay {
        public String orderNo, userId, goodsStoreId, payType, remark = "", payTime = "";
        public BigDecimal amount;
    }

    public final List<StorePay> storePays = new ArrayList<>();

    // ---- consignment: listings (挂单) and what each consignment order bought ----

    /** A listing of one item; status 0 on sale, 1 sold, 3 taken back by the seller; times in ms ("" = none). */
    public static class ConsignSale {
        public String consignSaleId, consignSaleOrder, userId, goodsId, orderNo, finishTime = "";
        public BigDecimal price;
        public long time;
        public int status;
    }

    /** A consignment order's purchase: type 0 from stock or 1 a listing at a discount, handleType 0 pick up / 1 consign. */
    public static class ConsignBuy {
        public String orderNo, goodsId, consignSaleId = "", type, handleType = "";
    }

    public final List<ConsignSale> consignSales = new ArrayList<>();
    /** orderNo -> its ConsignBuy */
    public final Map<String, ConsignBuy> consignBuys = new HashMap<>();

    // ---- the mine tab: identity packages and the Taobao affiliate order feed ----

    /** catalogue.json "identityPrices" (updateType -> package price) and "tbOrders" (the orders the Taobao
     *  affiliate feed reported: tradeId, itemTitle, pictUrl, earningTime, status). */
    public static class MineCatalogue {
        public Map<String, BigDecimal> identityPrices;
        public List<Map<String, String>> tbOrders;
    }

    public final MineCatalogue mineCat;
    /** userId -> identity type (as myIdentityDetails numbers it) -> expiry date yyyy-MM-dd */
    public final Map<String, Map<String, String>> identityExpires = new HashMap<>();

    {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
            mineCat = StubServer.GSON.fromJson(in, MineCatalogue.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The affiliate feed's order tradeId, or null. */
    public Map<String, String> tbOrder(String tradeId) {
        for (Map<String, String> o : mineCat.tbOrders) {
            if (o.get("tradeId").equals(tradeId)) {
                return o;
            }
        }
        return null;
    }
}
