/*
 * Holds the parsed reply of the offline price request that GsonUtil.GsonToBean fills from the
 * response string. OfflineCommitOrderActivity reads only getOrderAmount, which it displays after a
 * currency sign. Every field is a String except isInActivity, which is an int. Renaming a field
 * can stop it from being filled from the reply.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

public class OfflinePrepareSubmitOrderBean {

    private String orderFreight;
    /**
     * Has a getter but no setter, so only parsing assigns it.
     */
    private String orderAmount;
    private String orderGiftDescription;
    private String isSetedTradePassword;
    private String activityGoodsId;
    /**
     * When not assigned it reads 0, while the String fields read null.
     */
    private int isInActivity;
    private String account;
    private String otherAccount;
    private String redPocketAmount;

    public String getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getRedPocketAmount() {
        return redPocketAmount;
    }

    public void setRedPocketAmount(String redPocketAmount) {
        this.redPocketAmount = redPocketAmount;
    }

    public String getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(String orderFreight) {
        this.orderFreight = orderFreight;
    }


    public String getIsSetedTradePassword() {
        return isSetedTradePassword;
    }

    public void setIsSetedTradePassword(String isSetedTradePassword) {
        this.isSetedTradePassword = isSetedTradePassword;
    }


    public int getIsInActivity() {
        return isInActivity;
    }

    public void setIsInActivity(int isInActivity) {
        this.isInActivity = isInActivity;
    }

    public String getOrderGiftDescription() {
        return orderGiftDescription;
    }

    public void setOrderGiftDescription(String orderGiftDescription) {
        this.orderGiftDescription = orderGiftDescription;
    }

    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public void setActivityGoodsId(String activityGoodsId) {
        this.activityGoodsId = activityGoodsId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}
