/*
 * Turns each address action into a request on the shared HTTP client. Parameters go into a
 * TreeMap, so keys are kept in sorted order, and aesPost sends them to an address endpoint; the
 * caller's subscriber receives the result. Delete and set-default both post the whole address to
 * the same change endpoint and differ only in the isDefault and status values.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.responsebean.AddressListResponse;

import java.util.TreeMap;

import rx.Subscriber;

public class MeAddressModel implements MeAddressContract.Model {

    @Override
    public void requestAddressList(int page, int pageNumber, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "" + pageNumber);
        MaYaHttpApiClient.getInstance().aesPost("goodsDeliveryAddress/v1/goodsDeliveryAddress_list", map, subscriber);
    }

    @Override
    public void deleteAddress(AddressListResponse.ListBean item, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        // Concatenating with an empty string stores the id as a String; the other fields are
        // copied unchanged so the change request carries the full address.
        map.put("goodsDeliveryAddressId", "" + item.getGoodsDeliveryAddressId());
        map.put("name", item.getName());
        map.put("province", item.getProvince());
        map.put("city", item.getCity());
        map.put("mobilePhone", item.getMobilePhone());
        map.put("address", item.getAddress());
        map.put("postCode", item.getPostCode());
        map.put("isDefault", "" + item.getIsDefault());
        // status 0 is what makes this change a delete, while isDefault keeps the item's current
        // value.
        map.put("status", "0");
        MaYaHttpApiClient.getInstance().aesPost("goodsDeliveryAddress/v1/changeGoodsDeliveryAddress", map, subscriber);
    }

    @Override
    public void setDefaultAddress(AddressListResponse.ListBean bean, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("goodsDeliveryAddressId", "" + bean.getGoodsDeliveryAddressId());
        map.put("name", bean.getName());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("mobilePhone", bean.getMobilePhone());
        map.put("address", bean.getAddress());
        map.put("postCode", bean.getPostCode());
        // Unlike deleteAddress, isDefault is forced to 1 and status is 1 instead of 0.
        map.put("isDefault", "1");
        map.put("status", "1");
        MaYaHttpApiClient.getInstance().aesPost("goodsDeliveryAddress/v1/changeGoodsDeliveryAddress", map, subscriber);
    }
}
