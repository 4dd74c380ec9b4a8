/*
 * Sends the two sign-in requests as aesPost calls on the shared MaYaHttpApiClient instance,
 * passing only an endpoint path, and the caller's Subscriber receives the result.
 */
package com.galvetor.mommystore.profile.mine.qiandao;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import rx.Subscriber;

public class QiandaoModel implements QiandaoContract.Model {
    @Override
    public void signInNumberQuery(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/getSignInNumber", subscriber);
    }

    @Override
    public void signIn(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/signIn", subscriber);
    }
}
