/*
 * Builds the request parameters for the evaluation screen and posts them through the shared HTTP
 * client's aesPost, which delivers the response to the given subscriber.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class OrderEvaluateModel implements OrderEvaluateContract.Model {
	@Override
	public void getOrderEvaluateMessage(String orderNo, Subscriber formatCallback) {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("orderNo", orderNo);
		// orderNo is the only parameter used to load the stores, items and existing ratings of an
		// order.
		MaYaHttpApiClient.getInstance().aesPost("evalustion/goods/selectOwn", map, formatCallback);
	}

	@Override
	public void commitEvaluate(String s, String orderNo, Subscriber formatCallback) {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("list", s);
		map.put("orderNo", orderNo);
		MaYaHttpApiClient.getInstance().aesPost("evalustion/goods/insertGoods", map, formatCallback);
	}
}
