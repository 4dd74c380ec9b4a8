/*
 * Models the response for a single goods detail. An outer envelope carries the result code, result
 * message, version, token and timestamp, and a nested DataBean holds the goods, its store, prices,
 * stock and share and invite counters. DataBean also holds a list of GoodsKidsListBean
 * sub-entries, each pairing an id with a description. All three classes are plain beans filled
 * through setters and read through getters. Only getEnjoyCount and getGoodsPrice turn null into an
 * empty string; every other String getter returns null when unset, and every int field reads 0
 * when unset.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Nothing here reads result_code to decide whether data is usable. data stays null when it is
 * never set, so a chain like getData().getGoodsId() throws NullPointerException in that case.
 */
public class  Monoplydetailedresponse {

    /**
     * Stored as text; it is never parsed into a time here.
     */
    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    private DataBean data;
    /**
     * result_code and result_info keep their underscore names in both the fields and the
     * accessors, as getResult_code() and getResult_info().
     */
    private String result_info;
    private String result_code;
    private String version;
    private String token;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds the text from every envelope field and appends data through DataBean.toString, so the
     * goods details appear nested inside. A null data prints as data=null.
     */
    @Override public String toString() {
        return "Monoplydetailedresponse{" +
                "timeStamp='" + timeStamp + '\'' +
                ", data=" + data +
                ", result_info='" + result_info + '\'' +
                ", result_code='" + result_code + '\'' +
                ", version='" + version + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Mixes String and int fields. Numeric values such as goodsStock, goodsHits and most friend
     * counters are int and read 0 when never set, so a 0 cannot show whether a value was absent or
     * really zero. Prices, storeHits and enjoyCount stay text.
     */
    public static class DataBean {
        private String sellerDescription;
        private String storeGoodsNumber;
        private String goodsId;
        private String goodsDetailH5Url;
        private String goodsPictureUrl;
        private String goodsPictureDetailsUrl;
        private String storeId;
        private String storePictureUrl;
        private String goodsOldPrice;
        private int goodsStock;//商品库存
        private String storeDescription;//店铺简介
        private String goodsGiftDescription;
        /**
         * storeHits is a String while goodsHits is an int, so the two hit counters need different
         * handling before they can be compared.
         */
        private String storeHits;
        private String goodsFootPictureDetailsUrl;//商品底部详情
        private String goodsPrice;
        private String isRecommended;
        private String goodsUnit;
        private String storeName;
        private String goodsName;
        private String goodsDescription;
        /**
         * Holds the sub-entries for this goods item. It stays null when never set; an empty list
         * and a missing list are different states.
         */
        private List<GoodsKidsListBean> goodsKidsList;
        /**
         * An unset int is 0, so a missing value reads the same as the 0 case noted here. Any other
         * number is stored unchanged, without a range check.
         */
        private int consignSaleType;//0不支持 1可以
        private int goodsTotalStock;//商品总库存
        private int goodsHits;//商品点击次数
        /**
         * Unlike the other friend counters this one is a String, and its getter replaces null with
         * an empty string.
         */
        private String enjoyCount;//分享给的好友个数
        private int enviterCount;//邀请好友人数
        private int consignSaleDoneCount;//已获得同人售价的好友个数
        private int discountSaleCount;//享受同人售价的好友个数


        public String getSellerDescription() {
            return sellerDescription;
        }

        public void setSellerDescription(String sellerDescription) {
            this.sellerDescription = sellerDescription;
        }

        public int getConsignSaleDoneCount() {
            return consignSaleDoneCount;
        }

        public void setConsignSaleDoneCount(int consignSaleDoneCount) {
            this.consignSaleDoneCount = consignSaleDoneCount;
        }

        public int getEnviterCount() {
            return enviterCount;
        }

        public void setEnviterCount(int enviterCount) {
            this.enviterCount = enviterCount;
        }

        /**
         * Returns "" instead of null. For example, an unset field gives "" and a field set to "3"
         * gives "3". Integer.parseInt("") still throws NumberFormatException, so callers that need
         * a number must check for the empty case.
         */
        public String getEnjoyCount() {
            return enjoyCount == null ? "" : enjoyCount;
        }

        public void setEnjoyCount(String enjoyCount) {
            this.enjoyCount = enjoyCount;
        }

        public int getConsignSaleType() {
            return consignSaleType;
        }

        public void setConsignSaleType(int consignSaleType) {
            this.consignSaleType = consignSaleType;
        }

        public int getGoodsTotalStock() {
            return goodsTotalStock;
        }

        public void setGoodsTotalStock(int goodsTotalStock) {
            this.goodsTotalStock = goodsTotalStock;
        }

        public int getGoodsHits() {
            return goodsHits;
        }

        public void setGoodsHits(int goodsHits) {
            this.goodsHits = goodsHits;
        }

        public int getDiscountSaleCount() {
            return discountSaleCount;
        }

        public void setDiscountSaleCount(int discountSaleCount) {
            this.discountSaleCount = discountSaleCount;
        }

        public String getStoreGoodsNumber() {
            return storeGoodsNumber;
        }

        public void setStoreGoodsNumber(String storeGoodsNumber) {
            this.storeGoodsNumber = storeGoodsNumber;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsDetailH5Url() {
            return goodsDetailH5Url;
        }

        public void setGoodsDetailH5Url(String goodsDetailH5Url) {
            this.goodsDetailH5Url = goodsDetailH5Url;
        }

        public String getGoodsPictureUrl() {
            return goodsPictureUrl;
        }

        public void setGoodsPictureUrl(String goodsPictureUrl) {
            this.goodsPictureUrl = goodsPictureUrl;
        }

        public String getGoodsPictureDetailsUrl() {
            return goodsPictureDetailsUrl;
        }

        public void setGoodsPictureDetailsUrl(String goodsPictureDetailsUrl) {
            this.goodsPictureDetailsUrl = goodsPictureDetailsUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStorePictureUrl() {
            return storePictureUrl;
        }

        public void setStorePictureUrl(String storePictureUrl) {
            this.storePictureUrl = storePictureUrl;
        }

        public String getGoodsOldPrice() {
            return goodsOldPrice;
        }

        public void setGoodsOldPrice(String goodsOldPrice) {
            this.goodsOldPrice = goodsOldPrice;
        }

        /**
         * The int read here is 0 both when stock is really zero and when the field was never set.
         */
        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getStoreDescription() {
            return storeDescription;
        }

        public void setStoreDescription(String storeDescription) {
            this.storeDescription = storeDescription;
        }

        public String getGoodsGiftDescription() {
            return goodsGiftDescription;
        }

        public void setGoodsGiftDescription(String goodsGiftDescription) {
            this.goodsGiftDescription = goodsGiftDescription;
        }

        public String getStoreHits() {
            return storeHits;
        }

        public void setStoreHits(String storeHits) {
            this.storeHits = storeHits;
        }

        public String getGoodsFootPictureDetailsUrl() {
            return goodsFootPictureDetailsUrl;
        }

        public void setGoodsFootPictureDetailsUrl(String goodsFootPictureDetailsUrl) {
            this.goodsFootPictureDetailsUrl = goodsFootPictureDetailsUrl;
        }

        /**
         * Same null-to-empty rule as getEnjoyCount, but only in the getter. toString reads the
         * field directly, so an unset price prints as goodsPrice='null' while getGoodsPrice()
         * returns "". goodsOldPrice has no such fallback and returns null.
         */
        public String getGoodsPrice() {
            return goodsPrice == null ? "" : goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public String getIsRecommended() {
            return isRecommended;
        }

        public void setIsRecommended(String isRecommended) {
            this.isRecommended = isRecommended;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }
        public void setGoodsDescription(String goodsDescription) {
            this.goodsDescription = goodsDescription;
        }

        /**
         * Returns the held list itself, not a copy. It is null when unset, so check before
         * iterating; changes made through the returned list change this bean.
         */
        public List<GoodsKidsListBean> getGoodsKidsList() {
            return goodsKidsList;
        }

        public void setGoodsKidsList(List<GoodsKidsListBean> goodsKidsList) {
            this.goodsKidsList = goodsKidsList;
        }

        @Override
        public String toString() {
            // Prints 20 of the 28 fields. sellerDescription and the seven fields from
            // consignSaleType to discountSaleCount are left out, so they never appear in this
            // text. goodsStock is an int but is printed in quotes, for example goodsStock='5'.
            return "DataBean{" +
                    "storeGoodsNumber='" + storeGoodsNumber + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsDetailH5Url='" + goodsDetailH5Url + '\'' +
                    ", goodsPictureUrl='" + goodsPictureUrl + '\'' +
                    ", goodsPictureDetailsUrl='" + goodsPictureDetailsUrl + '\'' +
                    ", storeId='" + storeId + '\'' +
                    ", storePictureUrl='" + storePictureUrl + '\'' +
                    ", goodsOldPrice='" + goodsOldPrice + '\'' +
                    ", goodsStock='" + goodsStock + '\'' +
                    ", storeDescription='" + storeDescription + '\'' +
                    ", goodsGiftDescription='" + goodsGiftDescription + '\'' +
                    ", storeHits='" + storeHits + '\'' +
                    ", goodsFootPictureDetailsUrl='" + goodsFootPictureDetailsUrl + '\'' +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", isRecommended='" + isRecommended + '\'' +
                    ", goodsUnit='" + goodsUnit + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsDescription='" + goodsDescription + '\'' +
                    ", goodsKidsList=" + goodsKidsList +
                    '}';
        }

        /**
         * One sub-entry of goodsKidsList. The id is a String even when its value looks numeric, as
         * in the example below, so compare it as text, for example
         * "43".equals(bean.getGoodsKidsId()). This class does not override toString, so
         * goodsKidsList inside DataBean.toString prints each entry in Object's default
         * class-name-and-hash form.
         */
        public static class GoodsKidsListBean {
            /**
             * goodsKidsId : 43
             * goodsKidsDescription : 子类名称
             */

            private String goodsKidsId;
            private String goodsKidsDescription;

            /**
             * Returns the id text unchanged; null when unset.
             */
            public String getGoodsKidsId() {
                return goodsKidsId;
            }

            public void setGoodsKidsId(String goodsKidsId) {
                this.goodsKidsId = goodsKidsId;
            }

            public String getGoodsKidsDescription() {
                return goodsKidsDescription;
            }

            public void setGoodsKidsDescription(String goodsKidsDescription) {
                this.goodsKidsDescription = goodsKidsDescription;
            }
        }
    }
}
