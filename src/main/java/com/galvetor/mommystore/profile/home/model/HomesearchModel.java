/*
 * Both searches send keyword, pageNo and pageSize built by one helper; the store search adds the
 * position. Each result goes to the given subscriber through aesPost.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.HomesearchContract;

import java.util.TreeMap;

import rx.Subscriber;

/**
 * Keyword search of goods, and of stores near the given position.
 */
public class HomesearchModel implements HomesearchContract.Model {
    @Override
    public void getdtoremode(String keyword, int pageNo, int pageSize, String longitude, String latitude, Subscriber subscriber) {
        TreeMap<String, String> map = page(keyword, pageNo, pageSize);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        MaYaHttpApiClient.getInstance().aesPost("search/v1/getGoodsStoreListByKeyword", map, subscriber);
    }

    @Override
    public void getdetailedmode(String keyword, int pageNo, int pageSize, Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("search/v1/getGoodsListByKeyword", page(keyword, pageNo, pageSize), subscriber);
    }

    /**
     * Builds a fresh map on every call, so keys added for one request never carry into another.
     */
    private TreeMap<String, String> page(String keyword, int pageNo, int pageSize) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("keyword", keyword);
        // The map holds only strings, so the paging numbers are turned into text; page 2 of size
        // 10 becomes "2" and "10".
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return map;
    }
}
