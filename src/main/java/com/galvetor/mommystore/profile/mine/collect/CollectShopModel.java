/*
 * Builds request parameter maps and posts them to four favorites endpoints through the shared API
 * client. Two endpoints return paged goods and merchant lists, and two cancel a single favorite.
 * Each reply goes to the Subscriber the presenter supplied, and TreeMap keeps the parameter keys
 * in sorted order.
 */
package com.galvetor.mommystore.profile.mine.collect;

import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.util.TreeMap;

import rx.Subscriber;

public class CollectShopModel implements CollectShopContract.Model {
    @Override
    public void getCollectShop(int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // Numbers are sent as strings, e.g. page 2 of size 10 becomes "2" and "10".
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");

        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goods_favorite_list", map, subscriber);

    }

    @Override
    public void getMerchantList(int pageNo, int pageSize, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");

        // The stored home city value is split on commas, and its second and third fields are sent
        // as longitude and latitude, so it must hold at least three comma-separated fields or the
        // indexing throws ArrayIndexOutOfBoundsException.
        String baidumap = SharedPreferencesUtil.getInstance(MyApplication.getInstance()).gethomecity();
        String[] strArr = baidumap.split(",");
        map.put("longitude", strArr[1]);
        map.put("latitude", strArr[2]);
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/goods_store_favorite_list", map, subscriber);

    }

    @Override
    public void cancelShop(String goods_id, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // Appending the empty string turns a null id into the text "null" rather than storing a
        // null map value.
        map.put("goods_id", goods_id + "");

        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goods_favorite_cancel", map, subscriber);

    }

    @Override
    public void cancelMerchant(String goodsStore_id, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsStore_id", goodsStore_id + "");

        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/goodsStore_favorite_cancel", map, subscriber);

    }
}
