/*
 * Sends the two TB order requests through the shared http client's aesPost, passing along the
 * caller's Subscriber for the response.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class TBOrdersModel implements TBOrdersContract.Model{
    @Override
    public void getTbList(Subscriber subscriber) {
        TreeMap<String,String> map = new TreeMap<>();
        // The list request sends no parameters.
        MaYaHttpApiClient.getInstance().aesPost("/auTaobao/getTbList",map,subscriber);
    }

    @Override
    public void BindTBOrder(String orderNumber, Subscriber subscriber) {
        TreeMap<String,String> map = new TreeMap<>();
        // The order number goes under the tbId key.
        map.put("tbId",orderNumber);
        MaYaHttpApiClient.getInstance().aesPost("/auTaobao/getTbId",map,subscriber);

    }
}
