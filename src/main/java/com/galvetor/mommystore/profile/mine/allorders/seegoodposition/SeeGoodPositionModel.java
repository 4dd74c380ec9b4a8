/*
 * Posts the order id as the single siteUserBuyId field to the express/v1/getExpressList path
 * through the shared client's aesPost. The caller's subscriber receives the response.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class SeeGoodPositionModel implements SeeGoodPositionContract.Model {
	@Override
	public void getExpressList(String siteUserBuyId, Subscriber subscriber) {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("siteUserBuyId",siteUserBuyId);
		MaYaHttpApiClient.getInstance().aesPost("express/v1/getExpressList",map,subscriber);
	}
}
