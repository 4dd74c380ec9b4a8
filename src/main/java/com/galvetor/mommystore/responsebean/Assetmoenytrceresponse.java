package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of recharge/v1/rechargeApply: the order the SMS code confirms.
 */
public class Assetmoenytrceresponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The top-up order number.
     */
    public static class DataBean {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
