package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of pay/money and pay/withdraw: the Alipay order string and the top-up order id.
 */
public class Zhifubaoaplyresponse {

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

    /**
     * alipay is handed to PayTask; orderId is checked afterwards with pay/before/wallet.
     */
    public static class DataBean {
        private String alipay;
        private String orderId;

        public String getAlipay() {
            return alipay;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
