/*
 * Sends the login name and password to the siteuser/v1/login endpoint through the shared client's
 * aesPost, and passes the response to the caller's subscriber.
 */
package com.galvetor.mommystore.profile.mine.login;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class LoginModel implements LoginContract.Model {
    @Override
    public void login(String loginName, String loginPassword, Subscriber subscriber) {
        // TreeMap keeps the parameters sorted by key.
        TreeMap<String,String> params = new TreeMap<>();
        params.put("loginName",loginName);
        params.put("loginPassword",loginPassword);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login",params,subscriber);
    }


}
