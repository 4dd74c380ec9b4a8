// Backend stand-in (the app's real server can't be had): the consignment endpoints (ENDPOINTS.md section 4) — consignment goods, listings and their orders.
// A consignment goods' stock is the pool for sale: the platform's items plus the items listed (挂单) by buyers who
// chose to consign again. A purchase takes another user's listing at a discount (type 1, up to DISCOUNT_BUYS per
// user and goods) or else an item of the platform (type 0); paying it sells the listing to the buyer (the seller
// is paid its price) and, with handleType 1, lists the bought item again in the buyer's name.
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;
import stubserver.Store.Address;
import stubserver.Store.CartLine;
import stubserver.Store.ConsignBuy;
import stubserver.Store.ConsignSale;
import stubserver.Store.Goods;
import stubserver.Store.Order;
import stubserver.Store.OrderInfo;
import stubserver.Store.OrderLine;
import stubserver.Store.Shop;
import stubserver.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.OrderApi.yuan;
import static stubserver.StubServer.m;

class ConsignApi {
    /** The discount on a listing bought at a discount, the number of such buys per user and goods, the top list size. */
    static final BigDecimal DISCOUNT = new BigDecimal("0.10");
    static final int DISCOUNT_BUYS = 2, TOP = 5;

    static void register(StubServer s) {
        Store st = s.store();

        s.route("consign/v1/getGoodsListByStoreId", r -> {
            List<Object> list = new ArrayList<>();
            for (Goods g : st.cat.goods) {
                if (g.storeId.equals(r.get("storeId"))) {
                    list.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPictureUrl", g.goodsPictureUrl,
                            "goodsPrice", yuan(g.goodsPrice), "goodsStock", g.goodsStock, "goodsTotalStock", g.goodsTotalStock,
                            "enjoyCount", g.enjoyCount));
                }
            }
            return Reply.ok(r.paged(list));
        });

        // The goods detail with the caller's buy mode; each read counts a hit.
        s.auth("consign/v1/goodsDetail", r -> {
            Goods g = st.goods(r.get("goodsId"));
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            g.hits++;
            Shop x = st.shop(g.storeId);
            int count = 0, done = 0;
            for (Goods o : st.cat.goods) {
                count += o.storeId.equals(g.storeId) ? 1 : 0;
            }
            for (ConsignSale c : sales(st, r.user, g)) {
                done += c.status == 1 ? 1 : 0;
            }
            return Reply.ok(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPrice", yuan(g.goodsPrice),
                    "goodsOldPrice", yuan(g.goodsOldPrice), "goodsStock", g.goodsStock, "goodsTotalStock", g.goodsTotalStock,
                    "goodsHits", g.hits, "goodsPictureUrl", g.goodsPictureUrl, "goodsPictureDetailsUrl", g.goodsPictureDetailsUrl,
                    "goodsFootPictureDetailsUrl", g.goodsFootPictureDetailsUrl, "goodsDescription", g.goodsDescription,
                    "sellerDescription", g.sellerDescription, "goodsGiftDescription", g.goodsGiftDescription,
                    "goodsDetailH5Url", g.goodsDetailH5Url, "goodsKidsList", g.goodsKidsList,
                    "isRecommended", g.favoredBy.contains(r.user.userId) ? "1" : "0", "storeId", x.goodsStoreId,
                    "storeName", x.name, "storeDescription", x.description, "storePictureUrl", x.pictureUrl,
                    "storeGoodsNumber", String.valueOf(count), "storeHits", String.valueOf(x.hits),
                    "enjoyCount", String.valueOf(g.enjoyCount), "consignSaleType", type(st, r.user, g),
                    "discountSaleCount", DISCOUNT_BUYS - discountBuys(st, r.user, g), "consignSaleDoneCount", done));
        });

        // Listings on sale, oldest (next to be bought) first; the caller's own, newest first.
        s.route("consign/v1/getConsignSaleTopByGoodsId", r -> Reply.ok(m("list", top(rows(st, market(st, r.get("goodsId")))))));
        s.route("consign/v1/getAllConsignSaleByGoodsId", r -> Reply.ok(r.paged(rows(st, market(st, r.get("goodsId"))))));
        s.auth("consign/v1/getMyConsignSaleTopByGoodsId", r -> Reply.ok(m("list", top(rows(st, mine(st, r))))));
        s.auth("consign/v1/getMyConsignSaleByGoodsId", r -> Reply.ok(m("list", rows(st, mine(st, r)))));

        // Taking a listing back: it leaves the sale and its order ships to the seller's default address.
        s.auth("consign/v1/cancelConsignSale", r -> {
            ConsignSale c = sale(st, r.get("consignSaleId"));
            if (c == null || !c.userId.equals(r.user.userId)) {
                return Reply.fail("挂单不存在");
            }
            if (c.status != 0 || locked(st, c)) {
                return Reply.fail("挂单已成交或已被锁定，无法撤销");
            }
            Address a = OrderApi.defaultAddress(st, r.user);
            if (a == null) {
                return Reply.fail("请先设置默认收货地址");
            }
            c.status = 3;
            c.finishTime = String.valueOf(System.currentTimeMillis());
            st.goods(c.goodsId).goodsStock--;
            Order o = st.order(r.user, c.orderNo);
            if (o != null) {
                o.status = "1";
                OrderInfo i = OrderApi.info(st, o);
                i.addressName = a.name;
                i.addressMobile = a.mobilePhone;
                i.address = OrderApi.fullAddress(a);
            }
            return Reply.ok();
        });

        // The caller's consignment orders whose item is listed (status 5), newest first.
        s.auth("consign/v1/getConsignSalingBuy", r -> {
            List<Object> out = new ArrayList<>();
            for (Order o : st.mine(st.orders, r.user)) {
                if (o.status.equals(r.get("status"))) {
                    out.add(0, OrderApi.summary(st, o));
                }
            }
            return Reply.ok(out);
        });

        s.auth("consign/v1/consignSaleprepareSubmitOrder", r -> {
            CartLine c = OrderApi.cartLine(st, r.user, r.get("siteUserBuyCartId"));
            Goods g = c == null ? null : st.goods(c.goodsId);
            if (g == null) {
                return new Reply(400, "商品不存在", m());
            }
            int type = type(st, r.user, g);
            if (type > 1) {
                return new Reply(400, "当前不能购买", m());
            }
            ConsignSale sale = type == 1 ? listing(st, r.user, g) : null;
            BigDecimal discount = discount(g, type);
            Map<String, Object> d = m("consignSaleId", sale == null ? "" : sale.consignSaleId,
                    "consignSaleBuyTpye", String.valueOf(type), "discountPrice", yuan(discount), "orderFreight", "0.00",
                    "orderGiftDescription", g.goodsGiftDescription.isEmpty() ? null : g.goodsGiftDescription,
                    "orderAmount", yuan(g.goodsPrice.subtract(discount)), "isInActivity", "0", "activityGoodsId", "");
            Address a = OrderApi.defaultAddress(st, r.user);
            if (a != null) {
                d.putAll(m("goodsDeliveryAddressId", a.goodsDeliveryAddressId, "name", a.name, "mobilePhone", a.mobilePhone,
                        "address", OrderApi.fullAddress(a)));
            }
            return Reply.ok(d);
        });

        // An unpaid consignment order (orderType 2) of one item from the cart line; the listing it takes is locked.
        s.auth("consignSaleUserBuy/v1/consignSubmitOrder", r -> {
            CartLine c = OrderApi.cartLine(st, r.user, r.get("siteUserBuyCartId"));
            Goods g = c == null ? null : st.goods(c.goodsId);
            Address a = OrderApi.address(st, r.user, r.get("goodsDeliveryAddressId"));
            if (g == null || !g.goodsId.equals(r.get("goodsId"))) {
                return Reply.fail("商品不存在");
            }
            if (a == null) {
                return Reply.fail("请选择收货地址");
            }
            int type = type(st, r.user, g);
            ConsignSale sale = type == 1 ? listing(st, r.user, g) : null;
            if (type > 1 || !r.get("consignSaleId").equals(sale == null ? "" : sale.consignSaleId)) {
                return Reply.fail("商品寄售状态已变化，请重新下单");
            }
            String handle = r.get("handleType");
            if (type == 1 ? !handle.equals("0") && !handle.equals("1") : !handle.isEmpty()) {
                return Reply.fail("请选择商品处理方式");
            }
            BigDecimal discount = discount(g, type), amount = g.goodsPrice.subtract(discount);
            OrderInfo i = new OrderInfo();
            i.goodsTotalAmount = g.goodsPrice;
            i.orderGiftDescription = g.goodsGiftDescription;
            i.addressName = a.name;
            i.addressMobile = a.mobilePhone;
            i.address = OrderApi.fullAddress(a);
            i.remarks.put(g.storeId, r.get("remark"));
            OrderLine l = OrderApi.line(g, 1, g.goodsPrice, OrderApi.kid(g, c.goodsKidsId));
            l.discountPrice = discount;
            Order o = OrderApi.place(st, r.user, "2", amount, i, new ArrayList<>(Collections.singletonList(l)));
            st.carts.remove(c);
            ConsignBuy b = new ConsignBuy();
            b.orderNo = o.orderNo;
            b.goodsId = g.goodsId;
            b.consignSaleId = sale == null ? "" : sale.consignSaleId;
            b.type = String.valueOf(type);
            b.handleType = handle;
            st.consignBuys.put(o.orderNo, b);
            return Reply.ok(m("orderNo", o.orderNo, "orderAmount", yuan(amount)));
        });

        // Paid like an online order (balance with the trade password, or an Alipay order string); once paid, the
        // listing it took is sold and, with handleType 1, the item is listed again for the buyer (order status 5).
        s.auth("consignSaleUserBuy/v1/payOrderConsignSale", r -> {
            Order o = st.order(r.user, r.get("orderNo"));
            ConsignBuy b = st.consignBuys.get(r.get("orderNo"));
            if (o == null || b == null) {
                return Reply.fail("订单不存在");
            }
            Reply reply = OrderApi.pay(st, r, false);
            if (reply.code == 200 && !"0".equals(o.status)) {
                settle(st, r.user, o, b);
            }
            return reply;
        });
    }

    /** 2 while the user has a listing of g on sale, 1 when another's listing can be bought at a discount,
     *  0 while the platform has stock, else 3 (nothing to buy). */
    static int type(Store st, User u, Goods g) {
        for (ConsignSale c : sales(st, u, g)) {
            if (c.status == 0) {
                return 2;
            }
        }
        if (listing(st, u, g) != null && discountBuys(st, u, g) < DISCOUNT_BUYS) {
            return 1;
        }
        int free = 0;
        for (ConsignSale c : market(st, g.goodsId)) {
            free += locked(st, c) ? 0 : 1;
        }
        return g.goodsStock > free ? 0 : 3;
    }

    static BigDecimal discount(Goods g, int type) {
        return type == 1 ? g.goodsPrice.multiply(DISCOUNT).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2);
    }

    /** The oldest listing of g on sale by another user that no unpaid order holds. */
    static ConsignSale listing(Store st, User u, Goods g) {
        for (ConsignSale c : market(st, g.goodsId)) {
            if (!c.userId.equals(u.userId) && !locked(st, c)) {
                return c;
            }
        }
        return null;
    }

    /** True while an unpaid order holds the listing. */
    static boolean locked(Store st, ConsignSale c) {
        for (Order o : st.orders) {
            ConsignBuy b = st.consignBuys.get(o.orderNo);
            if (b != null && b.consignSaleId.equals(c.consignSaleId) && "0".equals(o.status)) {
                return true;
            }
        }
        return false;
    }

    /** The user's discount buys of g (orders not deleted). */
    static int discountBuys(Store st, User u, Goods g) {
        int n = 0;
        for (Order o : st.mine(st.orders, u)) {
            ConsignBuy b = st.consignBuys.get(o.orderNo);
            n += b != null && "1".equals(b.type) && b.goodsId.equals(g.goodsId) ? 1 : 0;
        }
        return n;
    }

    static List<ConsignSale> market(Store st, String goodsId) {
        List<ConsignSale> out = new ArrayList<>();
        for (ConsignSale c : st.consignSales) {
            if (c.goodsId.equals(goodsId) && c.status == 0) {
                out.add(c);
            }
        }
        return out;
    }

    /** The user's listings of g, oldest first. */
    static List<ConsignSale> sales(Store st, User u, Goods g) {
        List<ConsignSale> out = new ArrayList<>();
        for (ConsignSale c : st.mine(st.consignSales, u)) {
            if (c.goodsId.equals(g.goodsId)) {
                out.add(c);
            }
        }
        return out;
    }

    static List<ConsignSale> mine(Store st, Request r) {
        Goods g = st.goods(r.get("goodsId"));
        List<ConsignSale> out = g == null ? new ArrayList<>() : sales(st, r.user, g);
        Collections.reverse(out);
        return out;
    }

    static ConsignSale sale(Store st, String id) {
        for (ConsignSale c : st.consignSales) {
            if (c.consignSaleId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    static List<Object> rows(Store st, List<ConsignSale> sales) {
        List<Object> out = new ArrayList<>();
        for (ConsignSale c : sales) {
            out.add(m("consignSaleId", c.consignSaleId, "consignSaleOrder", c.consignSaleOrder,
                    "consignSalePhone", st.user(c.userId).mobile, "consignSalePrice", yuan(c.price),
                    "consignSaleTime", String.valueOf(c.time), "consignSaleStatus", c.status == 0 && locked(st, c) ? 2 : c.status,
                    "finishTime", c.finishTime));
        }
        return out;
    }

    static List<Object> top(List<Object> rows) {
        return new ArrayList<>(rows.subList(0, Math.min(TOP, rows.size())));
    }

    /** After payment: the listing bought is sold and its seller paid; handleType 1 lists the item for the buyer. */
    static void settle(Store st, User u, Order o, ConsignBuy b) {
        Goods g = st.goods(b.goodsId);
        g.enjoyCount++;
        ConsignSale sold = sale(st, b.consignSaleId);
        if (sold != null) {
            sold.status = 1;
            sold.finishTime = String.valueOf(System.currentTimeMillis());
            User seller = st.user(sold.userId);
            st.credit(seller, "account", sold.price, "寄售挂单成交").orderId = sold.orderNo;
            Order so = st.order(seller, sold.orderNo);
            if (so != null) {
                so.status = "4";
                so.completeTime = Store.now();
            }
        }
        if ("1".equals(b.handleType)) {
            ConsignSale c = new ConsignSale();
            c.consignSaleId = st.id();
            c.consignSaleOrder = "JS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.consignSaleId;
            c.userId = u.userId;
            c.goodsId = g.goodsId;
            c.orderNo = o.orderNo;
            c.price = g.goodsPrice;
            c.time = System.currentTimeMillis();
            st.consignSales.add(c);
            g.goodsStock++;
            o.status = "5";
            o.myConsignSaleId = c.consignSaleId;
        }
    }
}
