// Backend stand-in (the app's real server can't be had): the cart, order, payment, delivery-address,
// shipping and evaluation endpoints (ENDPOINTS.md section 3 and the addresses of section 1).
package stubserver;

import com.google.gson.reflect.TypeToken;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;
import stubserver.Store.Address;
import stubserver.Store.CartLine;
import stubserver.Store.Goods;
import stubserver.Store.Order;
import stubserver.Store.OrderInfo;
import stubserver.Store.OrderLine;
import stubserver.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

class OrderApi {
    /** Freight per store, waived when that store's goods come to FREE_OVER or more. */
    static final BigDecimal FREIGHT = new BigDecimal("10.00"), FREE_OVER = new BigDecimal("99");
    /** The promotion add-on: its price, and the amount payable it needs (the app's own figures). */
    static final BigDecimal ADDON_PRICE = new BigDecimal("99.00"), ADDON_OVER = new BigDecimal("1000");

    static void register(StubServer s) {
        Store st = s.store();

        // The user's cart lines grouped by store; isInActivity "1" while the add-on promotion runs.
        s.auth("siteUserBuy/v1/siteUserBuyCart_list", r -> {
            Map<String, Object> groups = new LinkedHashMap<>();
            Map<String, List<Object>> lines = new LinkedHashMap<>();
            for (CartLine c : st.mine(st.carts, r.user)) {
                Goods g = st.goods(c.goodsId);
                Store.Shop x = st.shop(g.storeId);
                if (!lines.containsKey(x.goodsStoreId)) {
                    lines.put(x.goodsStoreId, new ArrayList<>());
                    groups.put(x.goodsStoreId, m("storeId", x.goodsStoreId, "storeName", x.name, "storeUrl", x.pictureUrl,
                            "remark", "", "shopList", lines.get(x.goodsStoreId)));
                }
                lines.get(x.goodsStoreId).add(m("siteUserBuyCartId", c.siteUserBuyCartId, "goodsId", g.goodsId,
                        "goodsName", g.goodsName, "goodsNum", String.valueOf(c.goodsNum), "goodsPrice", g.goodsPrice,
                        "goodsUrl", g.goodsPictureUrl, "size", kid(g, c.goodsKidsId), "remark", c.remark));
            }
            return Reply.ok(m("isInActivity", st.cat.activityGoodsId.isEmpty() ? "0" : "1",
                    "list", new ArrayList<>(groups.values())));
        });

        // status 1: set the quantity (within stock); status 0: remove the line.
        s.auth("siteUserBuy/v1/updateSiteUserBuyCart", r -> {
            CartLine c = cartLine(st, r.user, r.get("siteUserBuyCartId"));
            if (c == null) {
                return Reply.fail("购物车商品不存在");
            }
            if ("0".equals(r.get("status"))) {
                st.carts.remove(c);
                return Reply.ok();
            }
            int n = r.num("goodsNum", 0);
            if (n < 1) {
                return Reply.fail("请选择购买数量");
            }
            if (n > st.goods(c.goodsId).goodsStock) {
                return Reply.fail("库存不足");
            }
            c.goodsNum = n;
            return Reply.ok();
        });

        s.auth("siteUserBuy/v1/prepareSubmitOrder", r -> {
            Object q = quote(st, r);
            if (q instanceof Reply) {
                return (Reply) q;
            }
            OrderInfo i = ((Quote) q).info;
            Map<String, Object> d = m("orderFreight", yuan(i.freight), "orderAmount", yuan(i.goodsTotalAmount.add(i.freight)),
                    "redPocketAmount", yuan(r.user.bal.get("redPocketGiving")), "orderGiftDescription", i.orderGiftDescription,
                    "isInActivity", st.cat.activityGoodsId.isEmpty() ? "0" : "1", "activityGoodsId", st.cat.activityGoodsId);
            Address a = defaultAddress(st, r.user);
            if (a != null) {
                d.putAll(m("goodsDeliveryAddressId", a.goodsDeliveryAddressId, "name", a.name, "mobilePhone", a.mobilePhone,
                        "address", fullAddress(a)));
            }
            return Reply.ok(d);
        });

        // An unpaid online order from the cart lines, which leave the cart; stock is held by the order.
        s.auth("siteUserBuy/v3/submitOrder", r -> {
            Address a = address(st, r.user, r.get("goodsDeliveryAddressId"));
            if (a == null) {
                return Reply.fail("请选择收货地址");
            }
            Object q = quote(st, r);
            if (q instanceof Reply) {
                return (Reply) q;
            }
            OrderInfo i = ((Quote) q).info;
            List<OrderLine> lines = ((Quote) q).lines;
            BigDecimal amount = i.goodsTotalAmount.add(i.freight);
            if ("1".equals(r.get("isDecrease"))) {
                i.redPocketAmount = amount.min(r.user.bal.get("redPocketGiving"));
                amount = amount.subtract(i.redPocketAmount);
            }
            if ("1".equals(r.get("isSelectActivityGoods"))) {
                Goods g = st.goods(st.cat.activityGoodsId);
                if (g == null || g.goodsStock < 1 || amount.compareTo(ADDON_OVER) < 0) {
                    return Reply.fail("应付金额不足1000元,无法加购");
                }
                lines.add(line(g, 1, ADDON_PRICE, ""));
                i.goodsTotalAmount = i.goodsTotalAmount.add(ADDON_PRICE);
                amount = amount.add(ADDON_PRICE);
            }
            i.addressName = a.name;
            i.addressMobile = a.mobilePhone;
            i.address = fullAddress(a);
            Order o = place(st, r.user, "0", amount, i, lines);
            for (Map<String, String> e : list(r)) {
                st.carts.remove(cartLine(st, r.user, e.get("siteUserBuyCartId")));
            }
            return Reply.ok(m("orderNo", o.orderNo, "orderAmount", yuan(amount)));
        });

        s.auth("siteUserBuy/v1/prepareSubmitOrderOffline", r -> {
            Object q = quote(st, r);
            return q instanceof Reply ? (Reply) q : Reply.ok(m("orderAmount", yuan(((Quote) q).info.goodsTotalAmount)));
        });

        // An unpaid order at an offline store (no delivery, no freight).
        s.auth("siteUserBuy/v1/submitOrderOffline", r -> {
            Object q = quote(st, r);
            if (q instanceof Reply) {
                return (Reply) q;
            }
            OrderInfo i = ((Quote) q).info;
            i.freight = BigDecimal.ZERO.setScale(2);
            for (String storeId : i.remarks.keySet()) {
                i.remarks.put(storeId, r.get("remark"));
            }
            Order o = place(st, r.user, "1", i.goodsTotalAmount, i, ((Quote) q).lines);
            return Reply.ok(m("orderNo", o.orderNo, "orderAmount", yuan(o.amount)));
        });

        // payType 1: from the balance, checked against the trade password; payType 2: an Alipay order string.
        s.auth("siteUserBuy/v1/payOrder", r -> pay(st, r, false));
        s.auth("siteUserBuy/v1/payOrderOffline", r -> pay(st, r, true));

        // Whether the order is paid yet: "success", "error" (not yet) or "订单不存在".
        s.auth("pay/before/recharge", r -> {
            Order o = st.order(r.user, r.get("orderId"));
            return Reply.ok(o == null ? "订单不存在" : "0".equals(o.status) ? "error" : "success");
        });

        // Orders by status: 9 all, 0 unpaid, 1 paid and not yet received, 4 done; newest first.
        s.auth("siteUserBuy/v1/notPay", r -> {
            String want = r.get("status");
            List<Object> out = new ArrayList<>();
            for (Order o : st.mine(st.orders, r.user)) {
                if ("9".equals(want) || want.equals(o.status) || "1".equals(want) && "3".equals(o.status)) {
                    out.add(0, summary(st, o));
                }
            }
            return Reply.ok(out);
        });

        // Cancels an unpaid order (its stock returns) or removes a finished one from the list.
        s.auth("siteUserBuy/v1/deleteOrder", r -> {
            Order o = st.order(r.user, r.get("orderNo"));
            if (o == null || !"0".equals(o.status) && !"4".equals(o.status)) {
                return Reply.fail("订单不可删除");
            }
            for (OrderLine l : st.lines(o.orderNo)) {
                if ("0".equals(o.status) && st.goods(l.goodsId) != null) {
                    st.goods(l.goodsId).goodsStock += l.goodsNumber;
                }
            }
            st.orders.remove(o);
            st.orderLines.removeAll(st.lines(o.orderNo));
            st.orderInfo.remove(o.orderNo);
            return Reply.ok();
        });

        s.auth("siteUserBuy/v1/getSiteUserBuyTotalDetail", r -> {
            Order o = st.order(r.user, r.get("orderNo"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            OrderInfo i = info(st, o);
            Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
            for (OrderLine l : st.lines(o.orderNo)) {
                Store.Shop x = st.shop(l.storeId);
                if (!stores.containsKey(l.storeId)) {
                    stores.put(l.storeId, m("storeId", l.storeId, "storeName", x.name, "storePictureUrl", x.pictureUrl,
                            "storeServiceTelephone", x.serviceTelephone, "toStoreRemark", i.remarks.getOrDefault(l.storeId, ""),
                            "listGoods", new ArrayList<>()));
                }
                Goods g = st.goods(l.goodsId);
                ((List<Object>) stores.get(l.storeId).get("listGoods")).add(m("siteUserBuyId", l.siteUserBuyId,
                        "goodsId", l.goodsId, "goodsName", g.goodsName, "goodsPicture", g.goodsPictureUrl,
                        "goodsPrice", yuan(l.goodsPrice), "discountPrice", yuan(l.discountPrice),
                        "goodsNumber", String.valueOf(l.goodsNumber), "goodsKidsDescription", l.goodsKidsDescription,
                        "goodsStatus", l.goodsStatus, "goodsTrackNumber", l.goodsTrackNumber,
                        "goodsTrackSendTime", l.goodsTrackSendTime, "goodsTrackReceivedTime", l.goodsTrackReceivedTime));
            }
            return Reply.ok(m("orderNo", o.orderNo, "status", o.status, "amount", yuan(o.amount),
                    "goodsTotalAmount", yuan(i.goodsTotalAmount), "freight", yuan(i.freight),
                    "redPocketAmount", yuan(i.redPocketAmount), "orderGiftDescription", i.orderGiftDescription,
                    "applyTime", o.applyTime, "payTime", o.payTime, "completeTime", o.completeTime,
                    "evaluation", Integer.parseInt(o.evaluation), "myConsignSaleId", o.myConsignSaleId,
                    "goodsDeliveryAddressName", i.addressName, "goodsDeliveryAddressMobilePhone", i.addressMobile,
                    "address", i.address, "listStore", new ArrayList<>(stores.values())));
        });

        // The buyer confirms one shipped line; the order is done once every line is received.
        s.auth("siteUserBuy/v1/confirmReceivedOrder", r -> {
            Order o = st.order(r.user, r.get("orderNo"));
            OrderLine l = o == null ? null : st.orderLine(r.get("siteUserBuyId"));
            if (l == null || !l.orderNo.equals(o.orderNo) || !"3".equals(l.goodsStatus)) {
                return Reply.fail("商品未发货");
            }
            l.goodsStatus = "4";
            l.goodsTrackReceivedTime = Store.now();
            boolean all = true;
            for (OrderLine x : st.lines(o.orderNo)) {
                all &= "4".equals(x.goodsStatus);
            }
            if (all) {
                o.status = "4";
                o.completeTime = l.goodsTrackReceivedTime;
            }
            return Reply.ok();
        });

        // A shipped line's courier, waybill and trace; nothing before it is shipped.
        s.auth("express/v1/getExpressList", r -> {
            OrderLine l = st.orderLine(r.get("siteUserBuyId"));
            if (l == null || st.order(r.user, l.orderNo) == null || l.goodsTrackNumber.isEmpty()) {
                return Reply.ok();
            }
            return Reply.ok(m("expressName", l.expressName, "expressNumber", l.goodsTrackNumber, "list", l.trace));
        });

        // The order's stores and goods with the ratings given (level 0 and "" before rating).
        s.auth("evalustion/goods/selectOwn", r -> {
            Order o = st.order(r.user, r.get("orderNo"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            OrderInfo i = info(st, o);
            Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
            for (OrderLine l : st.lines(o.orderNo)) {
                Store.Shop x = st.shop(l.storeId);
                if (!stores.containsKey(l.storeId)) {
                    stores.put(l.storeId, m("goodsStoreId", x.goodsStoreId, "goodsStoreName", x.name, "goodsStoreHead",
                            x.pictureUrl, "level", i.storeLevels.getOrDefault(l.storeId, 0), "list", new ArrayList<>()));
                }
                Goods g = st.goods(l.goodsId);
                Store.Review v = i.reviews.get(g.goodsId);
                ((List<Object>) stores.get(l.storeId).get("list")).add(m("goodsId", g.goodsId, "goodsName", g.goodsName,
                        "goodsHead", g.goodsPictureUrl, "comment", v == null ? "" : v.comment, "level", v == null ? 0 : v.level));
            }
            return Reply.ok(m("list", new ArrayList<>(stores.values())));
        });

        // Rates a finished order once: a level per store, a level and comment per goods (kept as goods reviews).
        s.auth("evalustion/goods/insertGoods", r -> {
            Order o = st.order(r.user, r.get("orderNo"));
            if (o == null || !"4".equals(o.status) || "1".equals(o.evaluation)) {
                return Reply.fail("订单不可评价");
            }
            List<Map<String, Object>> rated = StubServer.GSON.fromJson(r.get("list"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            for (Map<String, Object> x : rated) {
                info(st, o).storeLevels.put(String.valueOf(x.get("goodsStoreId")), ((Number) x.get("level")).intValue());
                for (Map<String, Object> e : (List<Map<String, Object>>) x.get("evaluationGoods")) {
                    Store.Review v = new Store.Review();
                    v.goodsId = String.valueOf(e.get("goodsId"));
                    v.userId = r.user.userId;
                    v.comment = String.valueOf(e.get("comment"));
                    v.level = ((Number) e.get("level")).intValue();
                    v.createTime = Store.now();
                    st.reviews.add(0, v);
                    info(st, o).reviews.put(v.goodsId, v);
                }
            }
            o.evaluation = "1";
            return Reply.ok();
        });

        // The user's delivery addresses, the default first.
        s.auth("goodsDeliveryAddress/v1/goodsDeliveryAddress_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Address a : st.mine(st.addresses, r.user)) {
                if ("1".equals(a.status)) {
                    Map<String, Object> e = m("goodsDeliveryAddressId", a.goodsDeliveryAddressId, "name", a.name,
                            "mobilePhone", a.mobilePhone, "province", a.province, "city", a.city, "county", a.county,
                            "address", a.address, "postCode", a.postCode, "isDefault", a.isDefault);
                    out.add("1".equals(a.isDefault) ? 0 : out.size(), e);
                }
            }
            return Reply.ok(r.paged(out));
        });

        s.auth("goodsDeliveryAddress/v1/addGoodsDeliveryAddress", r -> {
            Address a = new Address();
            a.goodsDeliveryAddressId = st.id();
            a.userId = r.user.userId;
            for (String k : new String[]{"name", "mobilePhone", "province", "city", "county", "address"}) {
                if (r.get(k).trim().isEmpty()) {
                    return Reply.fail("请填写完整的收货地址");
                }
            }
            edit(st, r, a);
            st.addresses.add(a);
            return Reply.ok();
        });

        // status 0 deletes the address; status 1 keeps it with the fields sent (isDefault "1" makes it the default).
        s.auth("goodsDeliveryAddress/v1/changeGoodsDeliveryAddress", r -> {
            Address a = address(st, r.user, r.get("goodsDeliveryAddressId"));
            if (a == null) {
                return Reply.fail("地址不存在");
            }
            if ("0".equals(r.get("status"))) {
                a.status = "0";
                a.isDefault = "0";
            } else {
                edit(st, r, a);
            }
            return Reply.ok();
        });
    }

    /** The lines an order would be made of and its OrderInfo. */
    static class Quote {
        final List<OrderLine> lines = new ArrayList<>();
        final OrderInfo info = new OrderInfo();
    }

    /**
     * Reads the request's list (cart lines by siteUserBuyCartId, or goods by goodsId) into order lines, checked
     * against stock, with their goods total, freight per store, gift texts and remarks; or a failure Reply.
     */
    static Object quote(Store st, Request r) {
        Quote q = new Quote();
        OrderInfo i = q.info;
        Map<String, BigDecimal> perStore = new LinkedHashMap<>();
        List<String> gifts = new ArrayList<>();
        for (Map<String, String> e : list(r)) {
            CartLine c = e.containsKey("siteUserBuyCartId") ? cartLine(st, r.user, e.get("siteUserBuyCartId")) : null;
            Goods g = st.goods(c != null ? c.goodsId : String.valueOf(e.get("goodsId")));
            int n;
            try {
                n = Integer.parseInt(String.valueOf(e.get("goodsNum")));
            } catch (NumberFormatException x) {
                n = 0;
            }
            if (g == null || e.containsKey("siteUserBuyCartId") && c == null) {
                return Reply.fail("商品不存在");
            }
            if (n < 1) {
                return Reply.fail("请选择购买数量");
            }
            if (n > g.goodsStock) {
                return Reply.fail(g.goodsName + " 库存不足");
            }
            q.lines.add(line(g, n, g.goodsPrice, c == null ? "" : kid(g, c.goodsKidsId)));
            BigDecimal sub = g.goodsPrice.multiply(BigDecimal.valueOf(n));
            perStore.put(g.storeId, perStore.getOrDefault(g.storeId, BigDecimal.ZERO).add(sub));
            i.remarks.put(g.storeId, e.get("remark") == null ? "" : e.get("remark"));
            if (!g.goodsGiftDescription.isEmpty() && !gifts.contains(g.goodsGiftDescription)) {
                gifts.add(g.goodsGiftDescription);
            }
        }
        if (q.lines.isEmpty()) {
            return Reply.fail("请选择商品");
        }
        i.goodsTotalAmount = BigDecimal.ZERO.setScale(2);
        for (BigDecimal sub : perStore.values()) {
            i.goodsTotalAmount = i.goodsTotalAmount.add(sub);
            i.freight = i.freight.add(sub.compareTo(FREE_OVER) < 0 ? FREIGHT : BigDecimal.ZERO);
        }
        i.orderGiftDescription = String.join("；", gifts);
        return q;
    }

    static List<Map<String, String>> list(Request r) {
        List<Map<String, String>> l = StubServer.GSON.fromJson(r.get("list").isEmpty() ? "[]" : r.get("list"),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        return l == null ? new ArrayList<>() : l;
    }

    static OrderLine line(Goods g, int n, BigDecimal price, String kids) {
        OrderLine l = new OrderLine();
        l.storeId = g.storeId;
        l.goodsId = g.goodsId;
        l.goodsNumber = n;
        l.goodsPrice = price;
        l.goodsKidsDescription = kids;
        return l;
    }

    /** Makes the unpaid order of type orderType from lines (taking their stock) and keeps its info. */
    static Order place(Store st, User u, String orderType, BigDecimal amount, OrderInfo i, List<OrderLine> lines) {
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + st.id();
        o.userId = u.userId;
        o.orderType = orderType;
        o.amount = amount;
        o.applyTime = Store.now();
        for (OrderLine l : lines) {
            l.orderNo = o.orderNo;
            l.siteUserBuyId = st.id();
            st.goods(l.goodsId).goodsStock -= l.goodsNumber;
            st.orderLines.add(l);
        }
        st.orders.add(o);
        st.orderInfo.put(o.orderNo, i);
        return o;
    }

    /** Pays an unpaid order (online, or offline when offline) from the balance, or answers its Alipay order string. */
    static Reply pay(Store st, Request r, boolean offline) {
        Order o = st.order(r.user, r.get("orderNo"));
        if (o == null || offline != "1".equals(o.orderType)) {
            return failPay(offline, "订单不存在");
        }
        if (!"0".equals(o.status)) {
            return failPay(offline, "订单已支付");
        }
        if ("2".equals(r.get("payType"))) {
            return Reply.ok(m("orderNo", o.orderNo, "payParam", alipayOrder(o)));
        }
        User u = r.user;
        if (!"1".equals(u.isSetTradePassword) || !u.tradePassword.equals(r.get("tradePassword"))) {
            return failPay(offline, "交易密码错误");
        }
        OrderInfo i = info(st, o);
        if (u.bal.get("redPocketGiving").compareTo(i.redPocketAmount) < 0) {
            return failPay(offline, "红包余额不足");
        }
        List<Store.Log> logs = st.spend(u, o.amount, "订单支付");
        if (logs == null) {
            return failPay(offline, "余额不足");
        }
        if (i.redPocketAmount.signum() > 0) {
            logs.add(st.credit(u, "redPocketGiving", i.redPocketAmount.negate(), "订单红包抵扣"));
        }
        for (Store.Log l : logs) {
            l.orderId = o.orderNo;
            l.payType = "1";
        }
        o.payTime = Store.now();
        o.status = offline ? "4" : "1";
        o.completeTime = offline ? o.payTime : "";
        for (OrderLine l : st.lines(o.orderNo)) {
            l.goodsStatus = o.status;
        }
        return Reply.ok(m("orderNo", o.orderNo));
    }

    /** payOrderOffline's callers read data as an object, so its failures carry an empty one. */
    static Reply failPay(boolean offline, String info) {
        return offline ? new Reply(400, info, m()) : Reply.fail(info);
    }

    /** An Alipay app-pay order string for the order (unsigned: the stand-in has no merchant key). */
    static String alipayOrder(Order o) {
        // Unlike a real Alipay app-pay order string, which URL-encodes each parameter value, this
        // one puts the timestamp and the biz_content JSON in raw.
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp=" + Store.now()
                + "&biz_content=" + StubServer.GSON.toJson(m("out_trade_no", o.orderNo, "total_amount", yuan(o.amount),
                "subject", "妈咪商城订单", "product_code", "QUICK_MSECURITY_PAY"));
    }

    static Map<String, Object> summary(Store st, Order o) {
        List<Object> stores = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        int num = 0;
        for (OrderLine l : st.lines(o.orderNo)) {
            num += l.goodsNumber;
            if (!seen.contains(l.storeId)) {
                seen.add(l.storeId);
                Store.Shop x = st.shop(l.storeId);
                stores.add(m("id", x.goodsStoreId, "name", x.name, "picture", st.goods(l.goodsId).goodsPictureUrl,
                        "applyTime", o.applyTime, "myConsignSaleId", o.myConsignSaleId));
            }
        }
        return m("orderNo", o.orderNo, "orderType", Integer.parseInt(o.orderType), "status", Integer.parseInt(o.status),
                "amount", yuan(o.amount), "num", String.valueOf(num), "evaluation", Integer.parseInt(o.evaluation),
                "list", stores);
    }

    static OrderInfo info(Store st, Order o) {
        OrderInfo i = st.orderInfo.get(o.orderNo);
        if (i == null) {
            i = new OrderInfo();
            i.goodsTotalAmount = o.amount;
            st.orderInfo.put(o.orderNo, i);
        }
        return i;
    }

    static CartLine cartLine(Store st, User u, String id) {
        for (CartLine c : st.mine(st.carts, u)) {
            if (c.siteUserBuyCartId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The user's (not deleted) address with that id, or null. */
    static Address address(Store st, User u, String id) {
        for (Address a : st.mine(st.addresses, u)) {
            if (a.goodsDeliveryAddressId.equals(id) && "1".equals(a.status)) {
                return a;
            }
        }
        return null;
    }

    static Address defaultAddress(Store st, User u) {
        for (Address a : st.mine(st.addresses, u)) {
            if ("1".equals(a.status) && "1".equals(a.isDefault)) {
                return a;
            }
        }
        return null;
    }

    /** Copies the fields sent onto a; isDefault "1" takes the default from the user's other addresses, "0" leaves it. */
    static void edit(Store st, Request r, Address a) {
        a.name = pick(r, "name", a.name);
        a.mobilePhone = pick(r, "mobilePhone", a.mobilePhone);
        a.province = pick(r, "province", a.province);
        a.city = pick(r, "city", a.city);
        a.county = pick(r, "county", a.county);
        a.address = pick(r, "address", a.address);
        a.postCode = pick(r, "postCode", a.postCode);
        if ("1".equals(r.get("isDefault"))) {
            for (Address x : st.mine(st.addresses, r.user)) {
                x.isDefault = x == a ? "1" : "0";
            }
        }
    }

    static String pick(Request r, String k, String old) {
        return r.get(k).isEmpty() ? old : r.get(k);
    }

    static String fullAddress(Address a) {
        return a.province + a.city + a.county + a.address;
    }

    static String kid(Goods g, String goodsKidsId) {
        for (Store.Kid k : g.goodsKidsList) {
            if (k.goodsKidsId.equals(goodsKidsId)) {
                return k.goodsKidsDescription;
            }
        }
        return "";
    }

    static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
