/*
 * Two-level cart model: each MerchantBean is one store holding its ShopBean lines, and both levels
 * carry a boolean check flag beside the server fields. Because the server never sends the flags,
 * every newly built object starts with them false, so the selection lives only in memory and a
 * fresh fetch of the cart resets it. No method here keeps a store's merchantCheck in step with its
 * lines' shopCheck. A screen that selects a whole store must set each line itself, and must clear
 * the store flag when a line is unchecked.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * The cart (siteUserBuy/v1/siteUserBuyCart_list): lines grouped by store. merchantCheck and
 * shopCheck are the screen's own selection flags, never sent by the server.
 */
public class ShopCardBeanResponse {

    /**
     * isInActivity is kept as the raw string from the reply; this class does not interpret its
     * values.
     */
    private String isInActivity;
    /**
     * list has no initializer, so it is null until set, and callers iterating it must check for
     * null first.
     */
    private List<MerchantBean> list;

    public String getIsInActivity() {
        return isInActivity;
    }

    public List<MerchantBean> getList() {
        return list;
    }

    public static class MerchantBean {

        private String storeId;
        private String storeName;
        private String storeUrl;
        private String remark;
        private List<ShopBean> shopList;
        /**
         * As a primitive, merchantCheck defaults to false rather than null, so an unset store
         * reads as unselected.
         */
        private boolean merchantCheck;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ShopBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopBean> shopList) {
            this.shopList = shopList;
        }

        public boolean isMerchantCheck() {
            return merchantCheck;
        }

        public void setMerchantCheck(boolean merchantCheck) {
            this.merchantCheck = merchantCheck;
        }

        /**
         * One cart line. Quantities and money are Strings, so any arithmetic needs parsing by the
         * caller: goodsNum "2" and goodsPrice "9.90" give a line total of 19.80 only after
         * conversion.
         */
        public static class ShopBean {

            /**
             * siteUserBuyCartId identifies this cart line, while goodsId names the product the
             * line refers to.
             */
            private String siteUserBuyCartId;
            private String goodsId;
            private String goodsName;
            private String goodsNum;
            private String goodsPrice;
            private String goodsUrl;
            private String size;
            private String remark;
            /**
             * applyTime and totalAmount have setters but no getters, so nothing in this class
             * hands their values back out.
             */
            private String applyTime;
            private String totalAmount;
            /**
             * shopCheck is the per-line selection flag and defaults to false like merchantCheck.
             */
            private boolean shopCheck;

            public String getSiteUserBuyCartId() {
                return siteUserBuyCartId;
            }

            public void setSiteUserBuyCartId(String siteUserBuyCartId) {
                this.siteUserBuyCartId = siteUserBuyCartId;
            }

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

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public boolean isShopCheck() {
                return shopCheck;
            }

            public void setShopCheck(boolean shopCheck) {
                this.shopCheck = shopCheck;
            }
        }
    }
}
