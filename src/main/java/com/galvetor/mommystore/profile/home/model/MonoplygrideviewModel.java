/*
 * Requests one page of goods for a second-level service tag. It posts the tag id and the paging
 * values as strings through MaYaHttpApiClient.aesPost, and the result goes to the given
 * Subscriber.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.MonoplygrideviewContract;

import java.util.TreeMap;

import rx.Subscriber;

public class MonoplygrideviewModel implements MonoplygrideviewContract.Model {
    @Override
    public void getmonoplymode(String secondServiceTagId, int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("secondServiceTagId", secondServiceTagId);
        // The ints are turned into decimal strings, so 1 becomes "1".
        map.put("pageNo",  pageNo+"");
        map.put("pageSize",  pageSize+"");
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/getGoodsListBySecondServiceTagId", map, subscriber);
    }
}
