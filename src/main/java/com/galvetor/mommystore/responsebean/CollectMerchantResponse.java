/*
 * Carries one page of followed stores. totalPage bounds the paging, and list holds one read-only
 * ListBean per store. Every store field is text, including level and distance.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * data of goodsStore/v1/goods_store_favorite_list: one page of the stores the user follows, with
 * the distance in km from the position sent.
 */
public class CollectMerchantResponse {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goodsStoreId;
        private String name;
        private String url;
        private String description;
        private String level;
        private String city;
        /**
         * The distance is text, not a number. Parse it before sorting stores by distance, because
         * as text "10" sorts before "9".
         */
        private String distance;
        private String storeType;

        public String getGoodsStoreId() {
            return goodsStoreId;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }

        public String getLevel() {
            return level;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public String getStoreType() {
            return storeType;
        }
    }
}
