/*
 * Builds the cart requests. Each method fills a TreeMap of form fields, kept sorted by key, and
 * posts it to a path through MaYaHttpApiClient's aesPost with the caller's Subscriber. The list
 * request sends no fields.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class ShopCartModel implements ShopCartContract.Model {
    //删除
    private final String DELETE = "0";
    //修改
    private final String MODIFY = "1";

    @Override
    public void requestShopData(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/siteUserBuyCart_list",subscriber);
    }

    @Override
    public void modifyShopNumber(String id, String shopNumber, Subscriber subscriber) {
        TreeMap<String,String> map = new TreeMap<>();
        map.put("siteUserBuyCartId",id);
        map.put("goodsNum",shopNumber);
        map.put("status",MODIFY);
        //status == 1 修改数量
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/updateSiteUserBuyCart",map,subscriber);
    }

    @Override
    public void deleteShop(String id, Subscriber subscriber) {
        //status == 0 移除商品
        TreeMap<String,String> map = new TreeMap<>();
        map.put("siteUserBuyCartId",id);
        map.put("goodsNum","0");
        map.put("status",DELETE);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/updateSiteUserBuyCart",map,subscriber);
    }

    @Override
    public void collectShop(String goods_id, Subscriber subscriber) {
        TreeMap<String,String> map = new TreeMap<>();
        // Unlike the cart calls, this request is keyed by goods id rather than cart entry id.
        map.put("goods_id",goods_id);
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goods_favorite",map,subscriber);
    }
}
