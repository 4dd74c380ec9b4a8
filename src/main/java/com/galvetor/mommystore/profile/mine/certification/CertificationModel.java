/*
 * Posts the name, card number and trade password through MaYaHttpApiClient.aesPost to the siteuser
 * authentication path; the caller's subscriber receives the response.
 */
package com.galvetor.mommystore.profile.mine.certification;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class CertificationModel implements CertificationContract.Model {
    @Override
    public void authentication(String realName, String cardNumber, String tradePassword,Subscriber subscriber) {
        // TreeMap keeps the keys sorted: cardNumber, realName, tradePassword.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("realName", realName);
        map.put("cardNumber", cardNumber);
        map.put("tradePassword",tradePassword);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/authentication",map,subscriber);
    }
}
