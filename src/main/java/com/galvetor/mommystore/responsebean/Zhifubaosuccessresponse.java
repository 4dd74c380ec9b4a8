package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of the pay/before/* checks: data is "success", "error" or "订单不存在".
 */
public class Zhifubaosuccessresponse {

    private String result_code;
    private String result_info;
    private String data;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public String getData() {
        return data;
    }
}
