// Backend stand-in (the app's real server can't be had): the goods endpoints of the product screens —
// detail, goods of a second-level tag, reviews, favourites and adding to the cart.
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.Store.CartLine;
import stubserver.Store.Goods;
import stubserver.Store.Kid;
import stubserver.Store.Review;
import stubserver.Store.Shop;
import stubserver.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

class GoodsApi {
    static void register(StubServer s) {
        Store st = s.store();

        // Each read counts a hit; isRecommended is "1" when the caller has favourited the goods.
        s.route("goods/v1/goodsDetail", r -> {
            Goods g = st.goods(r.get("goodsId"));
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            g.hits++;
            Shop x = st.shop(g.storeId);
            int count = 0;
            for (Goods o : st.cat.goods) {
                count += o.storeId.equals(g.storeId) ? 1 : 0;
            }
            boolean fav = r.user != null && g.favoredBy.contains(r.user.userId);
            return Reply.ok(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPrice", price(g.goodsPrice),
                    "goodsOldPrice", price(g.goodsOldPrice), "goodsStock", g.goodsStock, "goodsTotalStock", g.goodsTotalStock,
                    "goodsHits", g.hits, "goodsPictureUrl", g.goodsPictureUrl, "goodsPictureDetailsUrl", g.goodsPictureDetailsUrl,
                    "goodsFootPictureDetailsUrl", g.goodsFootPictureDetailsUrl, "goodsDescription", g.goodsDescription,
                    "sellerDescription", g.sellerDescription, "goodsGiftDescription", g.goodsGiftDescription,
                    "goodsDetailH5Url", g.goodsDetailH5Url, "goodsKidsList", g.goodsKidsList, "isRecommended", fav ? "1" : "0",
                    "storeId", x.goodsStoreId, "storeName", x.name, "storeDescription", x.description,
                    "storePictureUrl", x.pictureUrl, "storeGoodsNumber", String.valueOf(count), "storeHits", String.valueOf(x.hits)));
        });

        s.route("goods/v1/getGoodsListBySecondServiceTagId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Goods g : st.cat.goods) {
                if (g.secondServiceTagId.equals(r.get("secondServiceTagId"))) {
                    list.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsPictureUrl", g.goodsPictureUrl,
                            "goodsPrice", price(g.goodsPrice), "goodsOldPrice", price(g.goodsOldPrice),
                            "goodsGiftDescription", g.goodsGiftDescription, "storeType", st.storeType(g)));
                }
            }
            return Reply.ok(r.paged(list));
        });

        // The goods' reviews, newest first; the reviewer shows by nickname, else by masked mobile.
        s.route("evalustion/goods/select", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Review v : st.reviews) {
                if (v.goodsId.equals(r.get("goodsId"))) {
                    User u = st.user(v.userId);
                    String name = !u.nickName.isEmpty() ? u.nickName
                            : u.mobile.length() == 11 ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.mobile;
                    list.add(0, m("userName", name, "headUrl", u.headPictureUrl, "comment", v.comment,
                            "createTime", v.createTime, "number", String.valueOf(v.level)));
                }
            }
            return Reply.ok(r.paged(list));
        });

        s.auth("goods/v1/goods_favorite", r -> {
            Goods g = st.goods(r.get("goods_id"));
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            g.favoredBy.add(r.user.userId);
            return Reply.ok();
        });

        s.auth("goods/v1/goods_favorite_cancel", r -> {
            Goods g = st.goods(r.get("goods_id"));
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            g.favoredBy.remove(r.user.userId);
            return Reply.ok();
        });

        // The same goods and spec add up on one line, which may not exceed the stock.
        s.auth("siteUserBuy/v1/addSiteUserBuyCart", r -> {
            Goods g = st.goods(r.get("goodsId"));
            int n = r.num("goodsNumber", 0);
            String kid = r.get("goodsKidsId");
            boolean kidOk = kid.isEmpty();
            for (Kid k : g == null ? new ArrayList<Kid>() : g.goodsKidsList) {
                kidOk |= k.goodsKidsId.equals(kid);
            }
            if (g == null || !kidOk) {
                return Reply.fail("商品不存在");
            }
            if (n < 1) {
                return Reply.fail("请选择购买数量");
            }
            CartLine line = null;
            for (CartLine c : st.mine(st.carts, r.user)) {
                line = c.goodsId.equals(g.goodsId) && c.goodsKidsId.equals(kid) ? c : line;
            }
            if ((line == null ? 0 : line.goodsNum) + n > g.goodsStock) {
                return Reply.fail("库存不足");
            }
            if (line == null) {
                line = new CartLine();
                line.siteUserBuyCartId = st.id();
                line.userId = r.user.userId;
                line.goodsId = g.goodsId;
                line.goodsKidsId = kid;
                st.carts.add(line);
            }
            line.goodsNum += n;
            return Reply.ok(m("siteUserBuyCartId", line.siteUserBuyCartId));
        });
    }

    static String price(BigDecimal p) {
        return p == null ? "0.00" : p.setScale(2).toPlainString();
    }
}
