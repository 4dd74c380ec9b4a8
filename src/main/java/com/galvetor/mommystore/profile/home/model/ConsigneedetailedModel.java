/*
 * Sends goods-level requests for a goods id: detail, favourite and unfavourite, paged appraisals
 * and adding to the cart. Each request is a new TreeMap of string parameters posted through
 * MaYaHttpApiClient.getInstance().aesPost. Nothing is kept between calls, and each response goes
 * only to the Subscriber given to that method. Detail requests use two paths.
 * getgooddetailedlistmode and sharemode post to "consign/v1/goodsDetail", while
 * getgooddetailedlistmodeagain posts to "goods/v1/goodsDetail".
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.ConsigneedetailedContract;

import java.util.TreeMap;

import rx.Subscriber;

public class ConsigneedetailedModel implements ConsigneedetailedContract.Model {
    @Override
    public void getgooddetailedlistmode(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // A TreeMap accepts null values, so a null goodsId is passed on to aesPost without being
        // checked here.
        map.put("goodsId", goodsId);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/goodsDetail", map, subscriber);

    }

    @Override
    public void getfavorite(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The favourite requests use the key "goods_id", while the detail and appraisal requests
        // use "goodsId".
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
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goodsDetail", map, subscriber);

    }

    @Override
    public void getappraise(String goodsId, int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        // The page values are sent as decimal strings, so 1 and 10 become "1" and "10". Zero or
        // negative values are passed through unchanged.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        MaYaHttpApiClient.getInstance().aesPost("evalustion/goods/select", map, subscriber);

    }

    @Override
    public void sharemode(String goodsId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/goodsDetail", map, subscriber);

    }

    @Override
    public void setshopmode(String goodsId, String goodsKidsId, String goodsNumber, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // goodsKidsId and goodsNumber arrive as Strings and are sent as given, with no parsing or
        // check of the quantity.
        map.put("goodsId", goodsId);
        map.put("goodsKidsId", goodsKidsId);
        map.put("goodsNumber", goodsNumber);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/addSiteUserBuyCart", map, subscriber);
    }

    @Override
    public void setshopmodenow(String goodsId, String goodsKidsId, String goodsNumber, Subscriber subscriber) {
        // This builds the same three parameters as setshopmode and posts them to the same cart
        // endpoint.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsKidsId", goodsKidsId);
        map.put("goodsNumber", goodsNumber);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/addSiteUserBuyCart", map, subscriber);
    }
}
