/*
 * Sends a card lookup to bank/getBankCardInfo and a card bind to situserbankcard/bind through
 * MaYaHttpApiClient.aesPost, each with a fresh TreeMap. The bind differs from AesstarefourtModel
 * only by the extra tradePassword entry.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AssetaContract;

import java.util.TreeMap;

import rx.Subscriber;

public class AssetaModel implements AssetaContract.Model {
    @Override
    public void getmybank(String cardNo, String mobile, String realName,
                          String idNo, String bankAddr, String bankCode,
                          String bankName, String cardType, String tradePassword, Subscriber subscriber) {
        // TreeMap iterates its keys in String order, here bankAddr, bankCode, bankName, cardNo,
        // cardType, idNo, mobile, realName, tradePassword, whatever order they are put in.
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("cardNo",cardNo);
        treeMap.put("mobile",mobile);
        treeMap.put("realName",realName);
        treeMap.put("idNo",idNo);
        treeMap.put("bankAddr",bankAddr);
        treeMap.put("bankCode",bankCode);
        treeMap.put("bankName",bankName);
        treeMap.put("cardType",cardType);
        treeMap.put("tradePassword",tradePassword);
        MaYaHttpApiClient.getInstance().aesPost("situserbankcard/bind",treeMap,subscriber);
    }

    @Override
    public void getbankcode(String bankCardNum, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("bankCardNum",bankCardNum);
        MaYaHttpApiClient.getInstance().aesPost("bank/getBankCardInfo",treeMap,subscriber);
    }
}
