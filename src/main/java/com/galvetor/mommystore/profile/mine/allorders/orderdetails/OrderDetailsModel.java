/*
 * Sends the three order requests (detail lookup, deletion and receipt confirmation) through the
 * shared HTTP client's aesPost, each to its own endpoint, and hands over the caller's Subscriber
 * to receive the reply. Parameters go into a TreeMap, which iterates its keys in name order. No
 * response is parsed here; the presenter's subscribers handle the results.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderdetails;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class OrderDetailsModel implements OrderDetailsContract.Model {

    @Override
    public void getOrderDetails(String orderNo, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        MaYaHttpApiClient.getInstance()
                .aesPost("siteUserBuy/v1/getSiteUserBuyTotalDetail", map, subscriber);
    }

    @Override
    public void deleteOrder(String orderNo, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        MaYaHttpApiClient.getInstance()
                .aesPost("siteUserBuy/v1/deleteOrder", map, subscriber);
    }

    @Override
    public void commitReceive(String orderNo, String siteUserBuyId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        // Receipt confirmation is the only call that sends two keys; in the TreeMap, orderNo comes
        // before siteUserBuyId.
        map.put("siteUserBuyId", siteUserBuyId);
        MaYaHttpApiClient.getInstance()
                .aesPost("siteUserBuy/v1/confirmReceivedOrder", map, subscriber);
    }
}
