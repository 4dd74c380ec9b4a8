/*
 * Holds one decoded keyword-search result as read-only values. The outer object wraps a DataBean,
 * which carries the paging numbers and a list of ListBean goods entries. Every member is a private
 * field with a plain getter and no setter, so nothing in these classes changes a value. A field
 * that is never set stays at Java's default, null or 0.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Reply of search/v1/getGoodsListByKeyword (whole body): one page of goods.
 */
public class Homedetailedsearchresponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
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

        public static class ListBean {
            private String goodsId;
            private String goodsName;
            private String goodsPictureUrl;
            /**
             * The price is kept as a String, so any sum or comparison needs the caller to parse it
             * first.
             */
            private String goodsPrice;
            private String goodsDescription;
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

            public String getGoodsDescription() {
                return goodsDescription;
            }

            public String getStoreType() {
                return storeType;
            }
        }
    }
}
