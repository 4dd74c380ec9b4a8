/*
 * Sends the three recharge requests through the shared MaYaHttpApiClient instance:
 * recharge/v1/toRecharge with no parameters, recharge/v1/rechargeApply with a card id and amount,
 * and recharge/v1/rechargeConfirm with orderNo, checkCode and remark. Each call builds a fresh
 * TreeMap, which keeps the parameters in key order, and the results go to the caller's Subscriber.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetaddmoneyContract;

import java.util.TreeMap;

import rx.Subscriber;

public class AssetaddmoneyModel implements AssetaddmoneyContract.Model {


    @Override
    public void getbanllistmode(Subscriber subscriber) {
        // An empty map is still passed so this call uses the same aesPost overload as the other
        // two.
        TreeMap<String,String> param = new TreeMap<String,String>();
        MaYaHttpApiClient.getInstance().aesPost("recharge/v1/toRecharge",param,subscriber);
    }

    @Override
    public void getmonetrechmode(String siteUserBankCardId, String amount, Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        param.put("siteUserBankCardId",siteUserBankCardId);
        param.put("amount",amount);
        MaYaHttpApiClient.getInstance().aesPost("recharge/v1/rechargeApply",param,subscriber);
    }

    @Override
    public void getmoenytrechfrimmode(String orderNo, String checkCode, String remark, Subscriber subscriber) {
        TreeMap<String ,String> param = new TreeMap<String, String>();
        param.put("orderNo",orderNo);
        param.put("checkCode",checkCode);
        param.put("remark",remark);
        MaYaHttpApiClient.getInstance().aesPost("recharge/v1/rechargeConfirm",param,subscriber);
    }
}
