/*
 * Posts to situseraccount/myAccount using the aesPost overload that takes no parameter map,
 * passing the caller's Subscriber straight through.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.NumberassContract;

import rx.Subscriber;

public class NumberassModel implements NumberassContract.Model {
    @Override
    public void numbermayamode(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/myAccount",subscriber);
    }
}
