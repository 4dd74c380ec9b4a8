/*
 * Posts the page number and page size, as strings in a sorted TreeMap, to the address list
 * endpoint; the passed subscriber receives the response.
 */
package com.galvetor.mommystore.profile.mine.address.selectaddress;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class SelectAddressModel implements SelectAddressContract.Model{

    @Override
    public void requestAddressList(int page, int pageNumber, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "" + pageNumber);
        MaYaHttpApiClient.getInstance().aesPost("goodsDeliveryAddress/v1/goodsDeliveryAddress_list", map, subscriber);
    }
}
