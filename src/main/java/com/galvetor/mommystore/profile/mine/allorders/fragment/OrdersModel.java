/*
 * Builds request parameters for the order screens and posts them through
 * MaYaHttpApiClient.aesPost, each method to its own endpoint, with the caller's Subscriber
 * receiving the response. It keeps no state; parsing and view updates are left to the subscriber.
 */
package com.galvetor.mommystore.profile.mine.allorders.fragment;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class OrdersModel implements OrdersContract.Model {

    @Override
    public void getAllOrders(int status, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The status int is sent as its decimal string; for example, 5 becomes "5".
        map.put("status", status + "");
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/notPay", map, subscriber);
    }

    @Override
    public void getDSAllOrders(int status, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("status", status + "");
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/getConsignSalingBuy", map, subscriber);
    }

    @Override
    public void cancelOrder(String orderNo, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/deleteOrder", map, subscriber);
    }

}
