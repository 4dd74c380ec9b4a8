package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.params.AppConst;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.ZhifubaogivemoneyContract;

import java.util.TreeMap;

import rx.Subscriber;

/**
 * Asks for a withdrawal to the user's Alipay account. The presenter passes the amount, the
 * account it comes from (type), the trade password and the remark, in that order.
 */
public class ZhifubaogivemoneyModel implements ZhifubaogivemoneyContract.Model {
    @Override
    public void goalipaybackmoneymode(String amount, String type, String tradePassword, String remark, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        treeMap.put("amount",amount);
        treeMap.put("type",type);
        treeMap.put("tradePassword",tradePassword);
        treeMap.put("remark",remark);
        MaYaHttpApiClient.getInstance().aesPost(AppConst.WITHDRAWAPPBTAILPAY,treeMap,subscriber);
    }
}
