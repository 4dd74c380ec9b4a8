/*
 * Posts one detail request to situseraccount/totalAssetLogDetail through
 * MaYaHttpApiClient.aesPost.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.DetailedeventContract;

import java.util.TreeMap;

import rx.Subscriber;

public class DetailedeventModel implements DetailedeventContract.Model {
    @Override
    public void getdata(String detailedeventContract, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        // The id argument, named detailedeventContract here, is sent under the key logId, and a
        // null id is stored as a null value.
        treeMap.put("logId",detailedeventContract);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/totalAssetLogDetail",treeMap,subscriber);
    }
}
