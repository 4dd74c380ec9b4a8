/*
 * Sends the logout request through the client's aesPost to siteuser/v1/loginOut with an empty
 * body, and hands the reply to the caller's Subscriber.
 */
package com.galvetor.mommystore.profile.mine.setting;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import rx.Subscriber;

public class SettingModel implements SettingContract.Model{
    @Override
    public void loginOut(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/loginOut","",subscriber);
    }
}
