/*
 * Carries one page of favourite goods: totalPage for paging and a list of read-only ListBean
 * entries whose fields are all text.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * data of goods/v1/goods_favorite_list: one page of the user's favourite goods.
 */
public class CollectShopResponse {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goodId;
        private String name;
        private String picture;
        /**
         * The price is text. Parse it before comparing or adding, because as strings "100" orders
         * before "20".
         */
        private String price;
        private String goodsGiftDescription;
        private String storeType;

        public String getGoodId() {
            return goodId;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public String getGoodsGiftDescription() {
            return goodsGiftDescription;
        }

        public String getStoreType() {
            return storeType;
        }
    }
}
