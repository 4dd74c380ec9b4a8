/*
 * Builds the request fields for each payment call and sends them with MaYaHttpApiClient.aesPost,
 * passing the caller's subscriber through unchanged. The fields go into a TreeMap, so they are
 * ordered by key.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shoppay;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class ShopsPayModel implements ShopsPayContract.Model {
    @Override
    public void payOrder(String orderNo,String tradePassword,int payType,Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        map.put("tradePassword", tradePassword);
        map.put("payType", payType + "");//1余额2支付宝
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/payOrder", map, subscriber);
    }

    @Override
    public void getUserMoney(Subscriber subscriber) {
        // Fetches the cash account with an empty body; the presenter reads totalAsset from the
        // reply.
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/myCashAccount", "", subscriber);
    }

    @Override
    public void checkPay(String orderNo, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The server field is named orderId, but it carries the order number.
        map.put("orderId", orderNo);
        MaYaHttpApiClient.getInstance().aesPost("pay/before/recharge", map, subscriber);
    }

    @Override
    public void payUpdateUserIdentity(String updateType, String tradePassword, int payType,Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("updateType", updateType);
        map.put("tradePassword", tradePassword);
        map.put("payType", payType + "");//1余额2支付宝
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/payOrderForUpdateUserIdentity", map, subscriber);
    }
}
