/*
 * Sends the upgrade payment request: the four values go into a TreeMap, so they are ordered by key
 * (amount, payType, tradePassword, upgradeType). The map is then posted through
 * MaYaHttpApiClient's aesPost to siteuser/v1/upgradeMemberLevel, and the caller's subscriber
 * receives the outcome.
 */
package com.galvetor.mommystore.profile.mine.vip.pluspay;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

/**
 * des:vip权益
 */
public class PlusPayModel implements PlusPayContract.Model {
    @Override
    public void vipPay(String amount, String tradePassword, String payType, String upgradeType, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("amount", amount);
        map.put("tradePassword", tradePassword);
        map.put("payType", payType);
        map.put("upgradeType", upgradeType);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/upgradeMemberLevel", map, subscriber);
    }
}
