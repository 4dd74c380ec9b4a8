/*
 * Posts to pay/money/list with no parameter map, the same call that ZhifubaoaddModel.setmoneylist
 * makes, passing the Subscriber straight through.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RedmoneyzhifuContract;

import rx.Subscriber;

public class RedmoneyzhifuModel implements RedmoneyzhifuContract.Model {
    @Override
    public void setmoneylist(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("pay/money/list",subscriber);
    }
}
