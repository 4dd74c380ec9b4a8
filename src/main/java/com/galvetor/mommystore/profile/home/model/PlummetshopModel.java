/*
 * Sends requests for a goods store and its goods: store detail, the store's goods list and
 * favourite toggling. Each is a new TreeMap posted through
 * MaYaHttpApiClient.getInstance().aesPost. The class keeps no fields, so calls share no state and
 * their order does not matter. Responses are delivered only to the Subscriber each method
 * receives.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.PlummetshopContract;

import java.util.TreeMap;

import rx.Subscriber;

public class PlummetshopModel implements PlummetshopContract.Model {

    @Override
    public void getcommitdly(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsStoreId", goodsStoreId);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreDetail", map, subscriber);
    }

    @Override
    public void getlistbystoreshopmode(String storeId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only storeId is sent, with no pageNo or pageSize. Any paging of this list is left to the
        // endpoint.
        map.put("storeId", storeId);
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/getGoodsListByStoreIdOffline", map, subscriber);
    }

    @Override
    public void getcommitdlyfavorite(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The favourite requests key the id as "goodsStore_id", unlike the detail requests.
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
        // This is identical to getcommitdly in endpoint and parameters.
        map.put("goodsStoreId", goodsStoreId);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreDetail", map, subscriber);

    }
}
