/*
 * Sends store payments through MaYaHttpApiClient.aesPost. shopayailmode posts the amount, pay
 * type, trade password, store id and remark to "siteUserBuy/v1/payment". shopsuuccessmode posts an
 * orderId to "pay/before/payment". Each builds its own TreeMap, and results reach the caller only
 * through the Subscriber.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.ShoppaymoneyContract;

import java.util.TreeMap;

import rx.Subscriber;

public class ShoppaymoneyModel implements ShoppaymoneyContract.Model {
    @Override
    public void shopayailmode(String tradePassword, String amount, String payType, String goodsStoreId, String remark, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // The amount is a String and is sent as given, with no parsing or range check. A null
        // remark is accepted by the TreeMap and passed on.
        map.put("amount", amount);
        map.put("payType", payType);
        map.put("tradePassword", tradePassword);
        map.put("goodsStoreId", goodsStoreId);
        map.put("remark", remark);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/payment", map, subscriber);
    }

    @Override
    public void shopsuuccessmode(String orderId, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only the order id is sent, under the key "orderId".
        map.put("orderId", orderId);
        MaYaHttpApiClient.getInstance().aesPost("pay/before/payment", map, subscriber);
    }
}
