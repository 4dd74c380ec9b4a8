/*
 * Builds request parameter maps and hands them, with an endpoint path and the caller's Subscriber,
 * to MaYaHttpApiClient.aesPost. The lookup sends only mobilePhone, and the transfer sends all five
 * inputs.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AccountgiveContract;

import java.util.TreeMap;

import rx.Subscriber;

public class AccountgiveModel implements AccountgiveContract.Model {
    @Override
    public void accountnumbermode(String mobilePhone, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("mobilePhone",mobilePhone);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/userVerify",treeMap,subscriber);
    }

    @Override
    public void givemoneymode(String mobilePhone, String amount, String type, String tradePassword, String remark, Subscriber subscriber) {
        // TreeMap keeps its keys in String order, so this map iterates as amount, mobilePhone,
        // remark, tradePassword, type whatever the put order, and a null argument is stored as a
        // null value.
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("mobilePhone",mobilePhone);
        treeMap.put("amount",amount);
        treeMap.put("type",type);
        treeMap.put("tradePassword",tradePassword);
        treeMap.put("remark",remark);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/transfer",treeMap,subscriber);
    }
}
