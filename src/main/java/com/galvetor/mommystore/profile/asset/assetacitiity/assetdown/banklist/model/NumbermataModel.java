/*
 * Posts a single request to withdraw/v1/withdrawApplyCurrency with siteUserDigiccyId, amount,
 * tradePassword and remark, and delivers the result to the given Subscriber.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.NumbermataContract;

import java.util.TreeMap;

import rx.Subscriber;

public class NumbermataModel implements NumbermataContract.Model {
    @Override
    public void getgivenumbewmode(Subscriber subscriber, String siteUserDigiccyId, String amount, String tradePassword, String remark) {
        // TreeMap accepts null values, so a null remark or amount is stored here rather than
        // rejected.
        TreeMap<String,String> param = new TreeMap<String,String>();
        param.put("siteUserDigiccyId",siteUserDigiccyId);
        param.put("amount",amount);
        param.put("tradePassword",tradePassword);
        param.put("remark",remark);
        MaYaHttpApiClient.getInstance().aesPost("withdraw/v1/withdrawApplyCurrency",param,subscriber);
    }
}
