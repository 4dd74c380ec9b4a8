/*
 * Posts payment requests for an existing order through MaYaHttpApiClient.aesPost. shopayailmode
 * posts to "payOrderOffline" and shopsuuccessmode posts to "payOrder". Both send orderNo, payType
 * and tradePassword in a sorted TreeMap, and the outcome reaches the caller through the
 * Subscriber.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.PlummetpayContract;

import java.util.TreeMap;

import rx.Subscriber;

public class PlummetpayModel implements PlummetpayContract.Model {
    @Override
    public void shopayailmode(String tradePassword, String orderNo, String payType, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        // The trade password is put into the same map as the order fields and is sent in the one
        // aesPost call.
        map.put("tradePassword", tradePassword);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/payOrderOffline", map, subscriber);

    }

    @Override
    public void shopsuuccessmode(String orderNo, String tradePassword, String payType, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        map.put("tradePassword", tradePassword);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/payOrder", map, subscriber);
    }
}
