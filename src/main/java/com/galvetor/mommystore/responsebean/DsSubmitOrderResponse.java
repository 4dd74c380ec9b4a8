/*
 * Carries the consignment checkout quote inside data: the sale id and buy type, prices, freight,
 * the delivery address and activity details, all as text.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of consign/v1/consignSaleprepareSubmitOrder: the consignment checkout quote.
 */
public class DsSubmitOrderResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String consignSaleId;
        private String consignSaleBuyTpye;
        private String discountPrice;
        private String orderFreight;
        private String orderGiftDescription;
        private String orderAmount;
        private String goodsDeliveryAddressId;
        private String name;
        private String mobilePhone;
        private String address;
        private String isInActivity;
        private String activityGoodsId;
    }
}
