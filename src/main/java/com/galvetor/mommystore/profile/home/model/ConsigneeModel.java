/*
 * Builds request parameters for a goods store and its goods list, then sends each request through
 * the shared MaYaHttpApiClient instance with aesPost. The caller's Subscriber is passed along, and
 * results arrive only through it, because every method returns void. Each method fills a new
 * TreeMap and the class has no fields, so calls share no state and may come in any order.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.ConsigneeContract;

import java.util.TreeMap;

import rx.Subscriber;

public class ConsigneeModel implements ConsigneeContract.Model {
    @Override
    public void getcommitdly(String goodsStoreId,Subscriber subscriber) {
        // A TreeMap keeps its keys in String order, so aesPost receives the parameters sorted by
        // key whatever order they were put in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsStoreId",goodsStoreId );
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreDetail", map, subscriber);
    }

    @Override
    public void getcommitdlyevent(String storeId, int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("storeId", storeId);
        // The paging ints become decimal strings by concatenation, so pageNo 3 and pageSize 10 are
        // sent as "3" and "10". No range check is made here.
        map.put("pageNo", pageNo+"");
        map.put("pageSize", pageSize+"");
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/getGoodsListByStoreId", map, subscriber);

    }

    @Override
    public void getcommitdlyfavorite(String goodsStoreId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The favourite calls use the key "goodsStore_id", while the detail calls use
        // "goodsStoreId".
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
        // This sends the same endpoint and key as getcommitdly.
        map.put("goodsStoreId", goodsStoreId);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreDetail", map, subscriber);


    }
}
