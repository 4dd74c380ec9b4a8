/*
 * Posts a paged, type-filtered request to situseraccount/totalAssetLogByType through
 * MaYaHttpApiClient.aesPost.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RecommendmoneyContract;

import java.util.TreeMap;

import rx.Subscriber;

public class RecommendmoneyModel implements RecommendmoneyContract.Model {
    @Override
    public void getdata(int page, int pagesize, String type, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        // Page and size become decimal strings, so 1 and 10 give "1" and "10". The type is sent as
        // given, null included.
        treeMap.put("pageNo",""+page);
        treeMap.put("pageSize",""+pagesize);
        treeMap.put("type",type);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/totalAssetLogByType",treeMap,subscriber);
    }
}
