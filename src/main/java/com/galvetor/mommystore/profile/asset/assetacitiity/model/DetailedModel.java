/*
 * Posts a paged request to situseraccount/cashBackLog through MaYaHttpApiClient.aesPost.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.DetailedContract;

import java.util.TreeMap;

import rx.Subscriber;

public class DetailedModel implements DetailedContract.Model {
    @Override
    public void getdata(int page, int pagesize, Subscriber subscriber) {
        TreeMap<String,String> treeMap=new TreeMap<>();
        // Concatenation turns the ints into decimal text, so page 2 and size 20 become "2" and
        // "20". Zero or negative values are sent unchecked.
        treeMap.put("pageNo",""+page);
        treeMap.put("pageSize",""+pagesize);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/cashBackLog",treeMap,subscriber);
    }
}
