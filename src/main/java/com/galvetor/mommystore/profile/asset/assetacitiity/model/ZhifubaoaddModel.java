/*
 * Sends four requests through MaYaHttpApiClient.aesPost: amount and info to pay/money or
 * pay/withdraw, an orderId to pay/before/wallet, and a call with no map to pay/money/list. Each
 * call builds its own map, so the calls share no state.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.ZhifubaoaddContract;

import java.util.TreeMap;

import rx.Subscriber;

public class ZhifubaoaddModel implements ZhifubaoaddContract.Model {
    @Override
    public void addpaymode(String amount, String info, Subscriber subscriber) {
        // This map has the same keys as setpaymoney, so only the endpoint path tells the two
        // requests apart.
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("amount",amount);
        treeMap.put("info",info);
        MaYaHttpApiClient.getInstance().aesPost("pay/withdraw",treeMap,subscriber);
    }

    @Override
    public void getmayasucess(String orderId, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("orderId",orderId);
        MaYaHttpApiClient.getInstance().aesPost("pay/before/wallet",treeMap,subscriber);
    }

    @Override
    public void setmoneylist(Subscriber subscriber) {
        // Uses the aesPost overload without a map, as RedmoneyzhifuModel does.
        MaYaHttpApiClient.getInstance().aesPost("pay/money/list",subscriber);
    }

    @Override
    public void setpaymoney(String amount, String info, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("amount",amount);
        treeMap.put("info",info);
        MaYaHttpApiClient.getInstance().aesPost("pay/money",treeMap,subscriber);
    }
}
