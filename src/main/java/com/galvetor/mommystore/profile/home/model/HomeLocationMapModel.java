/*
 * Puts the city and the position into a map and posts it through MaYaHttpApiClient.aesPost to the
 * store-location endpoint; the reply goes to the caller's subscriber.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.HomeLocationMapContract;

import java.util.TreeMap;

import rx.Subscriber;

/**
 * Stores of a city to mark on the map, with the user's position.
 */
public class HomeLocationMapModel implements HomeLocationMapContract.Model {
    @Override
    public void getlistmark(String city, String longitude, String latitude, Subscriber subscriber) {
        // TreeMap keeps keys in alphabetical order: city, latitude, longitude.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("city", city);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/listGoodsStoreLocation", map, subscriber);
    }
}
