/*
 * Requests one card's details from situserbankcard/myCardDetail, sending the int card id as text.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.BankprojectContract;

import java.util.TreeMap;

import rx.Subscriber;

public class BankprojectModel implements BankprojectContract.Model {


    @Override
    public void getdetailde(int cardid,Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        // String concatenation turns the int into its decimal text, so a cardid of 42 is sent as
        // "42".
        param.put("cardId",cardid+"");
        MaYaHttpApiClient.getInstance().aesPost("situserbankcard/myCardDetail",param,subscriber);
    }
}
