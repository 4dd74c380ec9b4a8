/*
 * Carries the detail of one order as a bean tree. At the top sit the order's amounts, times,
 * delivery address and status, plus a list of ListStoreBean entries. Each ListStoreBean holds
 * store fields and its own list of ListGoodsBean lines. Data is read downward by getters:
 * getListStore(), then each store's getListGoods(), then each line's fields. Amounts, counts and
 * times are all text and are never parsed. Unset String fields read as null, except through
 * getMyConsignSaleId, which returns an empty string.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

public class OrderDetailsResponse {

    /**
     * Has a getter but no setter. As an int it reads 0 unless it is assigned by direct field
     * access, for example through reflection, so 0 cannot show whether the value is real or
     * missing.
     */
    private int evaluation;

    public int getEvaluation() {
        return evaluation;
    }

    /**
     * amount : 订单总金额
     * orderNo : 订单编号
     * address : 收货地址
     * payTime : 支付时间
     * city : 所在城市
     * freight : 运费
     * completeTime : 完成时间
     * goodsDeliveryAddressName : 收货人姓名
     * province : 所在省份
     * goodsTotalAmount : 商品总额
     * goodsDeliveryAddressId : 收货人地址ID
     * orderGiftDescription : 备注信息
     * applyTime : 申请时间
     * goodsDeliveryAddressMobilePhone : 收货人电话
     * status : 1待付款 2待发货 3待收货 4待评价 5已完成 8退换/货
     */

    private String amount;
    private String orderNo;
    private String address;
    private String payTime;
    private String city;
    private String freight;
    private String completeTime;
    private String goodsDeliveryAddressName;
    private String province;
    private String goodsTotalAmount;
    private String goodsDeliveryAddressId;
    private String orderGiftDescription;
    private String applyTime;
    private String goodsDeliveryAddressMobilePhone;
    private String status;
    /**
     * The only top-level field whose getter replaces null; see getMyConsignSaleId.
     */
    private String myConsignSaleId;
    private String country;

    /**
     * Like evaluation, this field has a getter but no setter, so it stays null unless it is
     * assigned by direct field access.
     */
    private String redPocketAmount;


    /**
     * Top of the nested tree. It stays null when never set, which differs from an empty list.
     */
    private List<ListStoreBean> listStore;

    /**
     * The only getter in this file that replaces null; it returns "" instead. For example, unset
     * gives "" and "12" gives "12", so callers can test isEmpty() without a separate null check.
     */
    public String getMyConsignSaleId() {
        return myConsignSaleId == null ? "" : myConsignSaleId;
    }

    public void setMyConsignSaleId(String myConsignSaleId) {
        this.myConsignSaleId = myConsignSaleId;
    }

    public String getRedPocketAmount() {
        return redPocketAmount;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Text as received. Nothing here relates it to goodsTotalAmount, freight or redPocketAmount,
     * so any sum must be computed by the caller after parsing each value.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getGoodsDeliveryAddressName() {
        return goodsDeliveryAddressName;
    }

    public void setGoodsDeliveryAddressName(String goodsDeliveryAddressName) {
        this.goodsDeliveryAddressName = goodsDeliveryAddressName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getGoodsDeliveryAddressId() {
        return goodsDeliveryAddressId;
    }

    public void setGoodsDeliveryAddressId(String goodsDeliveryAddressId) {
        this.goodsDeliveryAddressId = goodsDeliveryAddressId;
    }

    public String getOrderGiftDescription() {
        return orderGiftDescription;
    }

    public void setOrderGiftDescription(String orderGiftDescription) {
        this.orderGiftDescription = orderGiftDescription;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getGoodsDeliveryAddressMobilePhone() {
        return goodsDeliveryAddressMobilePhone;
    }

    public void setGoodsDeliveryAddressMobilePhone(String goodsDeliveryAddressMobilePhone) {
        this.goodsDeliveryAddressMobilePhone = goodsDeliveryAddressMobilePhone;
    }

    /**
     * Returns the code as a String, so compare it as text, for example "8".equals(getStatus()).
     * Comparing the String against an int literal does not compile, and a null status makes
     * getStatus().equals(...) throw.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the held list itself, not a copy, and null when unset. Edits made through the
     * returned list change this object.
     */
    public List<ListStoreBean> getListStore() {
        return listStore;
    }

    public void setListStore(List<ListStoreBean> listStore) {
        this.listStore = listStore;
    }

    /**
     * One store group within the order: store identity, contact number and remark, plus the
     * group's own goods list. toStoreRemark belongs to this group and is separate from the
     * order-level orderGiftDescription.
     */
    public static class ListStoreBean {

        private String storeName;
        private String storeId;
        private String storePictureUrl;
        private String storeServiceTelephone;
        private String toStoreRemark;
        /**
         * Null when never set. Iterate only after a null check, as with listStore one level up.
         */
        private List<ListGoodsBean> listGoods;

        public String getStoreServiceTelephone() {
            return storeServiceTelephone;
        }

        public void setStoreServiceTelephone(String storeServiceTelephone) {
            this.storeServiceTelephone = storeServiceTelephone;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        public String getToStoreRemark() {
            return toStoreRemark;
        }

        public void setToStoreRemark(String toStoreRemark) {
            this.toStoreRemark = toStoreRemark;
        }

        public List<ListGoodsBean> getListGoods() {
            return listGoods;
        }

        public void setListGoods(List<ListGoodsBean> listGoods) {
            this.listGoods = listGoods;
        }

        /**
         * One goods line inside a store group. goodsNumber, goodsPrice and discountPrice are text,
         * so a line total needs conversion first; for example "2" and "9.90" give 19.80 only after
         * both are parsed as numbers.
         */
        public static class ListGoodsBean {
            /**
             * goodsNumber : 商品数量
             * goodsPrice : 商品价格
             * goodsName : 商品名称
             * goodsTrackSendTime : 时间
             * goodsPicture : 图片
             */
            private String goodsStatus;//发货状态 未发货 已发货
            private String goodsTrackReceivedTime;//签收时间
            private String goodsId;
            private String goodsNumber;
            private String goodsPrice;
            private String goodsName;
            private String goodsTrackNumber;
            private String goodsTrackSendTime;
            private String goodsPicture;
            private String siteUserBuyId;
            private String goodsKidsDescription;
            /**
             * Has a getter but no setter, so it stays null unless it is assigned by direct field
             * access.
             */
            private String discountPrice;

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getGoodsKidsDescription() {
                return goodsKidsDescription;
            }

            public void setGoodsKidsDescription(String goodsKidsDescription) {
                this.goodsKidsDescription = goodsKidsDescription;
            }

            public String getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(String goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public String getGoodsTrackReceivedTime() {
                return goodsTrackReceivedTime;
            }

            public void setGoodsTrackReceivedTime(String goodsTrackReceivedTime) {
                this.goodsTrackReceivedTime = goodsTrackReceivedTime;
            }

            public String getSiteUserBuyId() {
                return siteUserBuyId;
            }

            public void setSiteUserBuyId(String siteUserBuyId) {
                this.siteUserBuyId = siteUserBuyId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            /**
             * Quantity kept as text. Parsing a null or empty value with Integer.parseInt throws
             * NumberFormatException.
             */
            public String getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Null until set. No check here ties it to goodsStatus, goodsTrackSendTime or
             * goodsTrackReceivedTime, so any of these can be filled while the others are not.
             */
            public String getGoodsTrackNumber() {
                return goodsTrackNumber;
            }

            public void setGoodsTrackNumber(String goodsTrackNumber) {
                this.goodsTrackNumber = goodsTrackNumber;
            }

            public String getGoodsTrackSendTime() {
                return goodsTrackSendTime;
            }

            public void setGoodsTrackSendTime(String goodsTrackSendTime) {
                this.goodsTrackSendTime = goodsTrackSendTime;
            }

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }
        }
    }
}
