/*
 * Posts two requests through MaYaHttpApiClient. The first is the parameterless
 * recharge/v1/toRecharge call that AssetaddmoneyModel also uses for its bank list. The second is
 * withdraw/v1/withdrawApply, which carries the card id, amount, type, tradePassword and remark.
 * Each call builds its own TreeMap and returns nothing, and the response reaches the Subscriber
 * that was passed in.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetthitmoneyContract;

import java.util.TreeMap;

import rx.Subscriber;

public class AssetthitmoneyModel implements AssetthitmoneyContract.Model {
    @Override
    public void getbanllistmode(Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        MaYaHttpApiClient.getInstance().aesPost("recharge/v1/toRecharge",param,subscriber);
    }

    @Override
    public void appplymode(Subscriber subscriber, String siteUserBankCardId, String amount, String type, String tradePassword,
                           String remark) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        param.put("siteUserBankCardId",siteUserBankCardId);
        param.put("amount",amount);
        param.put("type",type);
        // The trade password goes into the map exactly as given; this class does no checking or
        // hashing.
        param.put("tradePassword",tradePassword);
        param.put("remark",remark);
        MaYaHttpApiClient.getInstance().aesPost("withdraw/v1/withdrawApply",param,subscriber);
    }
}
