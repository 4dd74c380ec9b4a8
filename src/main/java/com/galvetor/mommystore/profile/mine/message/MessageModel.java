/*
 * Builds the form parameters for the two notification endpoints and posts them with aesPost,
 * leaving the response to the supplied subscriber.
 */
package com.galvetor.mommystore.profile.mine.message;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MessageModel implements MessageContract.Model {

    @Override
    public void getMessage(int pageNo, int status, Subscriber subscriber) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("pageNo", "" + pageNo);
        // Page size is fixed at 10 rows; the activity stops paging based on the totalPage the
        // server returns.
        params.put("pageSize", "10");
        params.put("type", status + "");
        MaYaHttpApiClient.getInstance().aesPost("notify/v1/getNotifysByUserId", params, subscriber);
    }

    @Override
    public void alreadyRead(String notifyId, int orderState, Subscriber subscriber) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("notifyId", notifyId);
        // Sent unchanged from the presenter: 1 for a single tapped row, 5 for mark-all.
        params.put("status", orderState + "");
        MaYaHttpApiClient.getInstance().aesPost("notify/v1/changeNotifyStatusById", params, subscriber);
    }
}
