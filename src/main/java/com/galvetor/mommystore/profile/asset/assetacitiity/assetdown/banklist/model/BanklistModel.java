/*
 * Sends three bank-card requests through MaYaHttpApiClient: situserbankcard/mybankCards and
 * situserbankcard/toBind with no parameter map, and situserbankcard/setDefaultCard with the given
 * id under the key cardId.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.BanklistContract;

import java.util.TreeMap;

import rx.Subscriber;

public class BanklistModel implements BanklistContract.Model {

    @Override
    public void getdata(Subscriber subscriber) {
        // Uses the aesPost overload without a parameter map, unlike the other models here, which
        // pass an empty TreeMap.
        MaYaHttpApiClient.getInstance().aesPost("situserbankcard/mybankCards",subscriber);
    }

    @Override
    public void getdata1(String id,Subscriber subscriber) {
        TreeMap<String,String> param =new TreeMap<String,String>();
        param.put("cardId",id);
        MaYaHttpApiClient.getInstance().aesPost("situserbankcard/setDefaultCard",param,subscriber);
    }

    @Override
    public void getnamenumber(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("situserbankcard/toBind",subscriber);
    }
}
