/*
 * Sends two requests through MaYaHttpApiClient.aesPost: a card lookup under bank/getBankCardInfo
 * and a card bind under situserbankcard/bind. Each call builds a fresh TreeMap, so the calls share
 * nothing, and the Subscriber is passed through untouched.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AesstarefourtContract;

import java.util.TreeMap;

import rx.Subscriber;

public class AesstarefourtModel implements AesstarefourtContract.Model {
    @Override
    public void getmybank(String cardNo, String mobile, String realName,
                          String idNo, String bankAddr, String bankCode,
                          String bankName, String cardType, Subscriber subscriber) {
        // There is one entry per argument. AssetaModel posts to the same path with tradePassword
        // added, so this path is posted with two different key sets.
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("cardNo",cardNo);
        treeMap.put("mobile",mobile);
        treeMap.put("realName",realName);
        treeMap.put("idNo",idNo);
        treeMap.put("bankAddr",bankAddr);
        treeMap.put("bankCode",bankCode);
        treeMap.put("bankName",bankName);
        treeMap.put("cardType",cardType);
        MaYaHttpApiClient.getInstance().aesPost("situserbankcard/bind",treeMap,subscriber);
    }

    @Override
    public void getbankcode(String bankCardNum, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("bankCardNum",bankCardNum);
        MaYaHttpApiClient.getInstance().aesPost("bank/getBankCardInfo",treeMap,subscriber);
    }
}
