/*
 * Fetches one page of the user's recommendations. pageNo and pageSize go into a TreeMap as strings
 * and are posted through the shared client's aesPost to siteuser/v1/getMyRecommend, with the
 * result going to the subscriber.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class RecommendModel implements RecommendContract.Model {

    @Override
    public void getAllRecommend(int pageNo, int pageSize, Subscriber subscriber) {
        // TreeMap keeps the keys sorted, so pageNo always comes before pageSize, whatever order
        // they are put in.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/getMyRecommend", params, subscriber);
    }
}
