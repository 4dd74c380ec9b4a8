/*
 * Holds one ledger entry in full: its order, account type, amount, fee, counterparty and remark,
 * all as read-only text.
 */
package com.galvetor.mommystore.responsebean;

/**
 * The data of situseraccount/totalAssetLogDetail: one ledger entry in full.
 */
public class Detailedeventassetrespomse {

    private String orderId;
    private String acctType;
    private String amount;
    private String payType;
    private String createTime;
    /**
     * The amount and fee are separate strings. Any net value must be worked out by the caller
     * after parsing both.
     */
    private String fee;
    private String opponentMobile;
    private String opponentUserName;
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public String getAcctType() {
        return acctType;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayType() {
        return payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public String getOpponentMobile() {
        return opponentMobile;
    }

    public String getOpponentUserName() {
        return opponentUserName;
    }

    public String getRemark() {
        return remark;
    }
}
