/*
 * Carries the result code and a DataBean with the new consignment order's number and amount, both
 * as text.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of consignSaleUserBuy/v1/consignSubmitOrder: the order made and its amount.
 */
public class DsSubmitOrder {

    private String result_code;
    private DataBean data;

    /**
     * There is no result_info field, so the code is the only result available for error handling.
     */
    public String getResult_code() {
        return result_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderNo;
        private String orderAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }
    }
}
