package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of consignSaleUserBuy/v1/payOrderConsignSale, read for its result code.
 */
public class PayJsonBean {

    private String result_code;
    private String result_info;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }
}
