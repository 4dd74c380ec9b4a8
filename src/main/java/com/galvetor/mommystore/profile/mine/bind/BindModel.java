/*
 * Builds the request maps for the bind screen and posts them through the shared client's aesPost.
 * Each method forwards its subscriber untouched, so results return to the presenter.
 */
package com.galvetor.mommystore.profile.mine.bind;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class BindModel implements BindContract.Model {
    @Override
    public void sendVerificationCode(String mobilePhone, Subscriber subscriber) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("mobilePhone", mobilePhone);
        // This fixed type value is sent with every code request from this screen, in both email
        // and phone mode.
        treeMap.put("type", "5");
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/send_msg", treeMap, subscriber);
    }

    @Override
    public void bindEmailOrPhone(String accountName, String verifyCode, String loginPassword, Subscriber subscriber) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("accountName", accountName);
        treeMap.put("verifyCode", verifyCode);
        // The password travels with the account and code in the one bind request.
        treeMap.put("loginPassword", loginPassword);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v2/bindEmailOrPhone", treeMap, subscriber);
    }
}
