/*
 * Sends goods-level requests for one goods id: detail, cart add, favourite and unfavourite, and
 * paged appraisals. Each method builds a new TreeMap and posts it through
 * MaYaHttpApiClient.getInstance().aesPost together with the caller's Subscriber, which is the only
 * way results come back. The class has no fields, so calls are independent and may be made in any
 * order. Every detail request here, sharemode included, posts to "goods/v1/goodsDetail".
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.MonoplydetailedContract;

import java.util.TreeMap;

import rx.Subscriber;

public class MonoplydetailedModel implements MonoplydetailedContract.Model {
    @Override
    public void getgooddetailedlistmode(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // A null goodsId is accepted by the TreeMap as a value and is passed on unchecked.
        map.put("goodsId", goodsId);
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goodsDetail", map, subscriber);

    }


    @Override
    public void setshopmode(String goodsId, String goodsKidsId, String goodsNumber, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The TreeMap sorts keys as Strings, so aesPost sees goodsId, goodsKidsId and goodsNumber
        // in that order.
        map.put("goodsId", goodsId);
        map.put("goodsKidsId", goodsKidsId);
        map.put("goodsNumber", goodsNumber);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/addSiteUserBuyCart", map, subscriber);

    }

    @Override
    public void getfavorite(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The favourite endpoints take the id under "goods_id", not "goodsId".
        map.put("goods_id", goodsId);
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goods_favorite", map, subscriber);

    }

    @Override
    public void getfavoritecancle(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goods_id", goodsId);
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goods_favorite_cancel", map, subscriber);

    }

    @Override
    public void getgooddetailedlistmodeagain(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        // This is the same request as getgooddetailedlistmode.
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goodsDetail", map, subscriber);

    }

    @Override
    public void setshopmodenow(String goodsId, String goodsKidsId, String goodsNumber, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsKidsId", goodsKidsId);
        map.put("goodsNumber", goodsNumber);
        // This uses the same endpoint and parameters as setshopmode.
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/addSiteUserBuyCart", map, subscriber);
    }

    @Override
    public void getappraise(String goodsId, int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        // pageNo 2 and pageSize 20 are sent as "2" and "20". Their bounds are not checked here.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        MaYaHttpApiClient.getInstance().aesPost("evalustion/goods/select", map, subscriber);

    }

    @Override
    public void sharemode(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        // sharemode sends exactly the request that getgooddetailedlistmode sends.
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goodsDetail", map, subscriber);

    }


}
