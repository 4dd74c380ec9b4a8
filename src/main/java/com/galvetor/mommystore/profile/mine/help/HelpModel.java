/*
 * Builds the request for submitting feedback and posts it to the advice endpoint through the
 * shared HTTP client, delivering the response to the caller's subscriber.
 */
package com.galvetor.mommystore.profile.mine.help;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HelpModel implements HelpContract.Model {
    private final int ANDROID = 2;

    @Override
    public void addAdvice(String title, Subscriber subscriber) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("title", title);//标题
        // The type field is sent as the string "2" from ANDROID; the TreeMap keeps the keys sorted
        // as image, title, type.
        params.put("type", ANDROID + "");//类型
        params.put("image", "");//图片
        MaYaHttpApiClient.getInstance().aesPost("advice/v1/addAdvice", params, subscriber);
    }
}
