/*
 * Turns each account request into a key-value map and posts it, each to its own path, through the
 * shared MaYaHttpApiClient instance; the caller's subscriber receives the response. Nothing is
 * checked or kept here, and the values go out as given.
 */
package com.galvetor.mommystore.profile.mine.register;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public void sendVerificationCode(String mobilePhone,String type, Subscriber subscriber) {
        // TreeMap keeps its keys in sorted order, so mobilePhone comes before type whatever order
        // they are put in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("type", type);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/send_msg", map, subscriber);
    }

    @Override
    public void register(String mobilePhone, String loginPassword, String verifyCode, String invitedCode, String registeType, String registeSource, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("loginPassword", loginPassword);
        map.put("verifyCode", verifyCode);
        map.put("invitedCode", invitedCode);
        map.put("registeType", registeType);
        map.put("registeSource", registeSource);
        // All six fields are sent, including an empty invitedCode when no invitation was typed.
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/register", map, subscriber);
    }

    @Override
    public void forgetPassword(String loginName, String newPassword, String verifyCode, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("loginName", loginName);
        map.put("newPassword", newPassword);
        map.put("verifyCode", verifyCode);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/forget_login_password", map, subscriber);
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword, String verifyCode, String accountName, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("oldPassword", oldPassword);
        // accountName carries the account the caller typed. This request uses the v2 path, while
        // the others use v1.
        map.put("accountName", accountName);
        map.put("newPassword", newPassword);
        map.put("verifyCode", verifyCode);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v2/change_login_password", map, subscriber);
    }

}
