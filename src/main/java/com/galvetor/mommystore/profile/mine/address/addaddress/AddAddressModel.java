/*
 * Builds the request body for creating or changing a delivery address and posts it through
 * MaYaHttpApiClient's aesPost, which delivers the outcome to the caller's Subscriber. Each method
 * fills a TreeMap, so the parameters iterate in key order whatever the insertion order. The change
 * request sends the same fields as the add request, plus goodsDeliveryAddressId and status.
 */
package com.galvetor.mommystore.profile.mine.address.addaddress;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class AddAddressModel implements AddAddressContract.Model {

    @Override
    public void addAddress(String name, String province, String city, String county, String mobilePhone
            , String address, String postCode, String isDefault, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("name", name);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("mobilePhone", mobilePhone);
        map.put("address", address);
        map.put("postCode", postCode);
        map.put("isDefault", isDefault);
        // The path selects the add operation; the response is not read here, only passed on to
        // subscriber.
        MaYaHttpApiClient.getInstance().aesPost("goodsDeliveryAddress/v1/addGoodsDeliveryAddress", map, subscriber);
    }

    @Override
    public void modifyAddress(String goodsDeliveryAddressId, String name, String province, String city, String
            county, String mobilePhone, String address, String postCode, String status, String isDefault, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsDeliveryAddressId", goodsDeliveryAddressId);
        map.put("name", name);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("mobilePhone", mobilePhone);
        map.put("address", address);
        map.put("postCode", postCode);
        map.put("isDefault", isDefault);
        map.put("status", status);
        MaYaHttpApiClient.getInstance().aesPost("goodsDeliveryAddress/v1/changeGoodsDeliveryAddress", map, subscriber);
    }
}
