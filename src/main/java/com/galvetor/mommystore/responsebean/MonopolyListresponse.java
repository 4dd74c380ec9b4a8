/*
 * Holds one page of a store's goods, read-only. The outer object wraps a DataBean with the page
 * count and a list of ListBean goods, each a set of String fields behind getters.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Reply of goods/v1/getGoodsListByStoreId (whole body): one page of a store's goods.
 */
public class MonopolyListresponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only the page count comes back, so the caller has to keep track of which page it asked
         * for.
         */
        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String goodsId;
            private String goodsName;
            private String goodsPictureUrl;
            private String goodsPrice;
            private String goodsOldPrice;
            private String goodsGiftDescription;
            /**
             * storeType travels with each goods entry rather than with the page, so entries in one
             * list each carry their own value.
             */
            private String storeType;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPictureUrl() {
                return goodsPictureUrl;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsOldPrice() {
                return goodsOldPrice;
            }

            public String getGoodsGiftDescription() {
                return goodsGiftDescription;
            }

            public String getStoreType() {
                return storeType;
            }
        }
    }
}
