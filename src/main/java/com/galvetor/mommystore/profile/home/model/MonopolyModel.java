/*
 * Sends store-level requests for a goods store: detail, the paged goods list and favourite
 * toggling. Each request is a new TreeMap posted through the shared MaYaHttpApiClient with
 * aesPost. The class has no state, and results reach the caller only through the Subscriber passed
 * in. The goods list here is fetched from "goods/v1/getGoodsListByStoreId".
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.MonopolyContract;

import java.util.TreeMap;

import rx.Subscriber;

public class MonopolyModel implements MonopolyContract.Model {
    @Override
    public void getcommitdly(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // A TreeMap allows a null value, so a null id is passed on to aesPost unchecked.
        map.put("goodsStoreId",goodsStoreId );
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreDetail", map, subscriber);

    }

    @Override
    public void getcommitdlyevent(String storeId, int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("storeId", storeId);
        // pageNo and pageSize are concatenated into decimal strings, so 5 becomes "5".
        map.put("pageNo", pageNo+"");
        map.put("pageSize", pageSize+"");
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/getGoodsListByStoreId", map, subscriber);

    }

    @Override
    public void getcommitdlyfavorite(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The favourite endpoints use the key "goodsStore_id" instead of "goodsStoreId".
        map.put("goodsStore_id", goodsStoreId);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/goodsStore_favorite", map, subscriber);

    }

    @Override
    public void getcommitdlyfavoritecanclr(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsStore_id", goodsStoreId);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/goodsStore_favorite_cancel", map, subscriber);

    }

    @Override
    public void getcommitdlyagain(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // This posts the same request as getcommitdly.
        map.put("goodsStoreId", goodsStoreId);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreDetail", map, subscriber);

    }
}
