/*
 * Carries the result code and message plus a DataBean that holds totalPage and one ListBean per
 * goods item. Every field is read-only.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of consign/v1/getGoodsListByStoreId: one page of a consignment store's goods.
 */
public class ConsigneeListresponse {

    private String result_code;
    private String result_info;
    private DataBean data;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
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
            /**
             * The price stays text, so "9.9" and "10" order wrongly if compared as strings. Parse
             * it before doing arithmetic.
             */
            private String goodsPrice;
            /**
             * goodsStock is text while goodsTotalStock is an int, so comparing the two needs
             * goodsStock parsed first. A total the reply omits stays 0.
             */
            private String goodsStock;
            private int goodsTotalStock;
            private String enjoyCount;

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

            public String getGoodsStock() {
                return goodsStock;
            }

            public int getGoodsTotalStock() {
                return goodsTotalStock;
            }

            public String getEnjoyCount() {
                return enjoyCount;
            }
        }
    }
}
