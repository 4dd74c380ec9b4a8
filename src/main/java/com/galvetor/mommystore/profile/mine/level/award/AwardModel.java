/*
 * Posts the identity code as the single type parameter to the identity-details endpoint through
 * the shared HTTP client, passing the caller's subscriber through unchanged.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class AwardModel implements AwardContract.Model {

    @Override
    public void myIdentityDetails(int type, Subscriber subscriber) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "" + type);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/myIdentityDetails", params, subscriber);
    }
}
