/*
 * Holds one page of tag goods as a mutable bean. The outer object wraps a DataBean with the page
 * count and a list of ListBean goods, and every field has both a getter and a setter.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of goods/v1/getGoodsListBySecondServiceTagId: one page of the goods of a
 * second-level service tag.
 */
public class Monoplytagresponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * There is no pageNo field, so the page a reply belongs to is known only from the request
         * that fetched it.
         */
        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The given list is stored as is, without a copy, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * It has the same seven fields as MonopolyListresponse.DataBean.ListBean but is a separate
         * class, so entries of the two replies cannot share one typed list.
         */
        public static class ListBean {
            private String goodsId;
            private String goodsName;
            private String goodsPictureUrl;
            /**
             * Prices are text, so goodsOldPrice and goodsPrice must both be parsed before showing
             * a markdown; for example, "80" and "60" give 20 off.
             */
            private String goodsPrice;
            private String goodsOldPrice;
            private String goodsGiftDescription;
            private String storeType;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPictureUrl() {
                return goodsPictureUrl;
            }

            public void setGoodsPictureUrl(String goodsPictureUrl) {
                this.goodsPictureUrl = goodsPictureUrl;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsOldPrice() {
                return goodsOldPrice;
            }

            public void setGoodsOldPrice(String goodsOldPrice) {
                this.goodsOldPrice = goodsOldPrice;
            }

            public String getGoodsGiftDescription() {
                return goodsGiftDescription;
            }

            public void setGoodsGiftDescription(String goodsGiftDescription) {
                this.goodsGiftDescription = goodsGiftDescription;
            }

            public String getStoreType() {
                return storeType;
            }

            public void setStoreType(String storeType) {
                this.storeType = storeType;
            }
        }
    }
}
