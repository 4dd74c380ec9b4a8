/*
 * Read-only holder for a payment reply. result_code and result_info report the outcome, and data
 * carries the order details. It has getters only, so the fields are set from outside the class.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Reply of siteUserBuy/v1/payment and payOrderOffline (whole body). payParam is the Alipay
 * order string when paying by Alipay.
 */
public class ShoppaysuccessResponse {
    /**
     * The outcome fields sit beside data, so a caller can check them before touching data, which
     * stays null when the reply leaves it unset.
     */
    private String result_code;
    private String result_info;
    private DataBean data;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String orderAmount;
        private String payType;
        private String payTime;
        private String goodsStoreName;
        private String remark;
        /**
         * Nothing in this class reads payParam; any other pay type simply leaves it as the server
         * sent it.
         */
        private String payParam;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getGoodsStoreName() {
            return goodsStoreName;
        }

        public String getRemark() {
            return remark;
        }

        public String getPayParam() {
            return payParam;
        }
    }
}
