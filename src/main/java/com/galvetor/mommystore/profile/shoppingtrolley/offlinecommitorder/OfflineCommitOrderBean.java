/*
 * Carries the offline order's number and amount, both as text and read through getters only.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

/**
 * The offline order made by siteUserBuy/v1/submitOrderOffline.
 */
public class OfflineCommitOrderBean {

    private String orderNo;
    private String orderAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }
}
