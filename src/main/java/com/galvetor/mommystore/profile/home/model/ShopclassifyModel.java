/*
 * Requests the goods service tag list by posting an empty parameter map through
 * MaYaHttpApiClient.aesPost, and the result goes to the given Subscriber.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.home.contract.ShopclassifyContract;

import java.util.TreeMap;

import rx.Subscriber;

public class ShopclassifyModel implements ShopclassifyContract.Model {
    @Override
    public void getdshopclass(Subscriber subscriber) {
        // The map is left empty, so the request carries no parameters.
        TreeMap<String, String> map = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost("goodsServiceTag/v2/getGoodsServiceTagList", map, subscriber);
    }
}
