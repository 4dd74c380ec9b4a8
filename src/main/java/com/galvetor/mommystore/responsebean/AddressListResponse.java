/*
 * Carries one page of addresses. pageNo and totalPage show where this page sits in the whole list,
 * and list holds the ListBean entries. Each entry is read-only except isDefault, which has a
 * setter so the default mark can be changed on the local copy.
 */
package com.galvetor.mommystore.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's delivery addresses (goodsDeliveryAddress/v1/goodsDeliveryAddress_list).
 * ListBean is Serializable because the picker hands the chosen one back in an Intent.
 */
public class AddressListResponse {

    /**
     * Both page numbers are ints, so a reply that leaves one out gives 0.
     */
    private int pageNo;
    private int totalPage;
    private List<ListBean> list;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * The address id is an int, so it reads as 0 if the reply omits it.
         */
        private int goodsDeliveryAddressId;
        private String name;
        private String mobilePhone;
        private String province;
        private String city;
        private String county;
        private String address;
        private String postCode;
        /**
         * This is the only mutable field of an entry. setIsDefault changes it in memory, and
         * nothing here sends that change back.
         */
        private int isDefault;

        public int getGoodsDeliveryAddressId() {
            return goodsDeliveryAddressId;
        }

        public String getName() {
            return name;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getPostCode() {
            return postCode;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
