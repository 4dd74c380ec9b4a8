// Backend stand-in (the app's real server can't be had): the home, category, store and goods endpoints
// (ENDPOINTS.md section 2), computed from the catalogue and the store's favourites and follows, plus
// keyword search, store locations and paying a store (买单).
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;
import stubserver.Store.Goods;
import stubserver.Store.Shop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.m;

class ShopApi {
    static void register(StubServer s) {
        Store st = s.store();

        s.route("mayaMall/v3/getHomePageDetails", r -> {
            Store.Home h = st.cat.home;
            long left = Math.max(0, (st.freshEnd - System.currentTimeMillis()) / 1000);
            List<Map<String, Object>> fresh = new ArrayList<>();
            for (String id : h.freshGoods) {
                Goods g = st.goods(id);
                fresh.add(m("goodsId", g.goodsId, "goodsUrl", g.goodsPictureUrl, "price", g.goodsPrice,
                        "oldPrice", g.goodsOldPrice, "description", g.goodsDescription));
            }
            // The stores of the city sent (all when it has none). New stores: the latest catalogue entries;
            // good stores: best level, then nearest.
            List<Shop> shops = new ArrayList<>(), inCity = new ArrayList<>();
            for (Shop x : st.cat.stores) {
                if (!"2".equals(x.storeType)) {
                    shops.add(0, x);
                    if (x.city.equals(r.get("location"))) {
                        inCity.add(0, x);
                    }
                }
            }
            shops = inCity.isEmpty() ? shops : inCity;
            List<Map<String, Object>> news = new ArrayList<>(), good = new ArrayList<>();
            for (Shop x : shops.subList(0, Math.min(4, shops.size()))) {
                news.add(m("storeId", x.goodsStoreId, "storeName", x.name, "storeType", x.storeType, "storeUrl", x.pictureUrl));
            }
            shops.sort(Comparator.comparing((Shop x) -> -Integer.parseInt(x.level)).thenComparing(x -> km(x, r)));
            for (Shop x : shops.subList(0, Math.min(5, shops.size()))) {
                good.add(m("storeId", x.goodsStoreId, "storeName", x.name, "storeType", x.storeType, "storeUrl", x.pictureUrl,
                        "city", x.city, "description", x.description, "distance", dist(x, r), "level", x.level));
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Goods g : r.page(st.cat.goods)) {
                goods.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsUrl", g.goodsPictureUrl,
                        "price", g.goodsPrice, "description", g.goodsDescription, "storeType", st.storeType(g)));
            }
            return Reply.ok(m("listBanner", st.cat.banners, "listHorseRaceLamp", st.cat.notices,
                    "mapFreshZone", m("isShow", left > 0 && !fresh.isEmpty() ? 1 : 0, "timeDifference", left,
                            "recommend", h.freshTitle, "list", fresh),
                    "mapNewStore", m("recommend", h.newStoreTitle, "list", news),
                    "mapCompetitiveStore", m("recommend", h.competitiveTitle, "list", good),
                    "mapGoods", m("recommend", h.goodsTitle, "pageNo", r.pageNo(),
                            "totalPage", r.totalPage(st.cat.goods.size()), "list", goods)));
        });

        s.route("goodsServiceTag/v2/getGoodsServiceTagList", r -> Reply.ok(m("list", st.cat.tags)));

        // parentId "0" lists every store; otherwise the stores of that first-level tag, nearest first.
        s.route("goodsStore/v1/getGoodsStoreListByParentId", r -> storePage(st, r,
                x -> "0".equals(r.get("parentId")) || r.get("parentId").isEmpty() || x.serviceTagId.equals(r.get("parentId"))));

        // Each read counts a visit; isRecommended is "1" when the caller follows the store.
        s.route("goodsStore/v1/getGoodsStoreDetail", r -> {
            Shop x = st.shop(r.get("goodsStoreId"));
            if (x == null) {
                return Reply.fail("店铺不存在");
            }
            x.hits++;
            String tag = "";
            for (Map<String, Object> t : st.cat.tags) {
                tag = x.serviceTagId.equals(t.get("serviceTagId")) ? (String) t.get("name") : tag;
            }
            return Reply.ok(m("goodsStoreId", x.goodsStoreId, "name", x.name, "description", x.description, "tagName", tag,
                    "level", x.level, "pictureUrl", x.pictureUrl, "hits", String.valueOf(x.hits),
                    "recommendNumber", String.valueOf(x.followers.size()), "goodsNumber", goodsOf(st, x).size(),
                    "address", x.address, "latitude", String.valueOf(x.latitude), "longitude", String.valueOf(x.longitude),
                    "serviceTelephone", x.serviceTelephone,
                    "isRecommended", r.user != null && x.followers.contains(r.user.userId) ? "1" : "0"));
        });

        s.auth("goodsStore/v1/goodsStore_favorite", r -> follow(st, r, true));
        s.auth("goodsStore/v1/goodsStore_favorite_cancel", r -> follow(st, r, false));

        s.route("goods/v1/getGoodsListByStoreId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Shop x = st.shop(r.get("storeId"));
            for (Goods g : x == null ? new ArrayList<Goods>() : goodsOf(st, x)) {
                list.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPictureUrl", g.goodsPictureUrl,
                        "goodsPrice", GoodsApi.price(g.goodsPrice), "goodsOldPrice", GoodsApi.price(g.goodsOldPrice),
                        "goodsGiftDescription", g.goodsGiftDescription, "storeType", x.storeType));
            }
            return Reply.ok(r.paged(list));
        });

        // An offline store's menu: its goods under each label, in the catalogue's label order.
        s.route("goods/v1/getGoodsListByStoreIdOffline", r -> {
            Shop x = st.shop(r.get("storeId"));
            if (x == null) {
                return Reply.fail("店铺不存在");
            }
            List<Map<String, Object>> labels = new ArrayList<>();
            for (Map<String, String> l : st.cat.labels) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Goods g : goodsOf(st, x)) {
                    if (g.labelId.equals(l.get("labelId"))) {
                        list.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPictureUrl", g.goodsPictureUrl,
                                "goodsPrice", GoodsApi.price(g.goodsPrice), "goodsOldPrice", GoodsApi.price(g.goodsOldPrice),
                                "goodsDescription", g.goodsDescription, "goodsGiftDescription", g.goodsGiftDescription));
                    }
                }
                if (!list.isEmpty()) {
                    labels.add(m("labelId", l.get("labelId"), "labelValue", l.get("labelValue"), "list", list));
                }
            }
            return Reply.ok(m("listLabel", labels));
        });

        // Keyword search: goods by name or description; stores by name or description, nearest first.
        s.route("search/v1/getGoodsListByKeyword", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Goods g : st.cat.goods) {
                if (hit(r, g.goodsName, g.goodsDescription)) {
                    list.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPictureUrl", g.goodsPictureUrl,
                            "goodsPrice", GoodsApi.price(g.goodsPrice), "goodsDescription", g.goodsDescription,
                            "storeType", st.storeType(g)));
                }
            }
            return Reply.ok(r.paged(list));
        });

        s.route("search/v1/getGoodsStoreListByKeyword", r -> storePage(st, r, x -> hit(r, x.name, x.description)));

        // The stores of a city (every store when none is sent), nearest first, to mark on the map.
        s.route("goodsStore/v1/listGoodsStoreLocation", r -> {
            List<Shop> shops = new ArrayList<>();
            for (Shop x : st.cat.stores) {
                if (r.get("city").isEmpty() || x.city.equals(r.get("city"))) {
                    shops.add(x);
                }
            }
            shops.sort(Comparator.comparing(x -> km(x, r)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Shop x : shops) {
                list.add(m("goodsStoreId", x.goodsStoreId, "storeName", x.name, "address", x.address,
                        "latitude", String.valueOf(x.latitude), "longitude", String.valueOf(x.longitude)));
            }
            return Reply.ok(m("list", list));
        });

        // Paying a store an amount (买单): from the balance with the trade password, or an Alipay order string
        // that stays unpaid.
        s.auth("siteUserBuy/v1/payment", r -> {
            Shop x = st.shop(r.get("goodsStoreId"));
            BigDecimal amount = r.money("amount");
            String payType = r.get("payType");
            if (x == null) {
                return Reply.fail("店铺不存在");
            }
            if (amount == null || amount.signum() <= 0 || amount.scale() > 2) {
                return Reply.fail("请输入正确的金额");
            }
            Store.StorePay p = new Store.StorePay();
            p.orderNo = st.id();
            p.userId = r.user.userId;
            p.goodsStoreId = x.goodsStoreId;
            p.payType = payType;
            p.remark = r.get("remark");
            p.amount = amount.setScale(2);
            String payParam = "";
            if ("1".equals(payType)) {
                String why = WalletApi.trade(r);
                List<Store.Log> logs = why == null ? st.spend(r.user, p.amount, "到店支付-" + x.name) : null;
                if (logs == null) {
                    return Reply.fail(why == null ? "余额不足" : why);
                }
                p.payTime = Store.now();
                for (Store.Log l : logs) {
                    l.orderId = p.orderNo;
                    l.payType = "1";
                }
            } else if ("2".equals(payType)) {
                // Unlike an order string that a merchant server builds for Alipay's app payment,
                // this one has a fixed app_id and no sign or sign_type field, and nothing in the
                // shown code ever sets payTime for an order paid this way.
                payParam = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp="
                        + Store.now() + "&biz_content=" + StubServer.GSON.toJson(m("out_trade_no", p.orderNo,
                        "total_amount", OrderApi.yuan(p.amount), "subject", x.name, "product_code", "QUICK_MSECURITY_PAY"));
            } else {
                return Reply.fail("请选择支付方式");
            }
            st.storePays.add(p);
            return Reply.ok(m("orderNo", p.orderNo, "orderAmount", OrderApi.yuan(p.amount), "payType", payType,
                    "payTime", p.payTime, "goodsStoreName", x.name, "remark", p.remark, "payParam", payParam));
        });

        // Whether a store payment is paid: 200 when it is; data "error" while unpaid, "订单不存在" when unknown.
        s.auth("pay/before/payment", r -> {
            for (Store.StorePay p : st.mine(st.storePays, r.user)) {
                if (p.orderNo.equals(r.get("orderId"))) {
                    return p.payTime.isEmpty() ? new Reply(400, "未支付", "error") : Reply.ok("success");
                }
            }
            return new Reply(400, "订单不存在", "订单不存在");
        });
    }

    static List<Goods> goodsOf(Store st, Shop x) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : st.cat.goods) {
            if (g.storeId.equals(x.goodsStoreId)) {
                out.add(g);
            }
        }
        return out;
    }

    /** Follows (or unfollows) the store goodsStore_id for the caller. */
    static Reply follow(Store st, Request r, boolean on) {
        Shop x = st.shop(r.get("goodsStore_id"));
        if (x == null) {
            return Reply.fail("店铺不存在");
        }
        if (on) {
            x.followers.add(r.user.userId);
        } else {
            x.followers.remove(r.user.userId);
        }
        return Reply.ok();
    }

    /** True when the keyword sent occurs in one of the texts (a blank keyword matches nothing). */
    static boolean hit(Request r, String... texts) {
        String k = r.get("keyword").trim().toLowerCase();
        for (String t : texts) {
            if (!k.isEmpty() && t != null && t.toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** The page asked for of the stores that pass, nearest first, as the store lists show them. */
    static Reply storePage(Store st, Request r, Predicate<Shop> pass) {
        List<Shop> shops = new ArrayList<>();
        for (Shop x : st.cat.stores) {
            if (pass.test(x)) {
                shops.add(x);
            }
        }
        shops.sort(Comparator.comparing(x -> km(x, r)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shop x : shops) {
            list.add(m("goodsStoreId", x.goodsStoreId, "name", x.name, "pictureUrl", x.pictureUrl, "description", x.description,
                    "level", x.level, "city", x.city, "distance", dist(x, r), "storeType", x.storeType));
        }
        return Reply.ok(r.paged(list));
    }

    static String dist(Shop x, Request r) {
        return Store.distance(x, r.get("latitude"), r.get("longitude"));
    }

    static double km(Shop x, Request r) {
        String d = dist(x, r);
        return d.isEmpty() ? 0 : Double.parseDouble(d);
    }
}
