package com.galvetor.mommystore.responsebean;

/**
 * The order made by siteUserBuy/v3/submitOrder: its number and the amount to pay.
 */
public class CommitOrderResponse {

    private String orderNo;
    private String orderAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }
}
