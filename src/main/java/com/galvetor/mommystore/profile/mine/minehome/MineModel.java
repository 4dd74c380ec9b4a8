/*
 * Requests the person page details by posting an empty string to a fixed path, and delivers the
 * response to the caller's subscriber.
 */
package com.galvetor.mommystore.profile.mine.minehome;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import rx.Subscriber;

public class MineModel implements MineContract.Model {
    @Override
    public void getMeInformation(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("mayaMall/v1/getPersonPageDetails", "", subscriber);
    }
}
