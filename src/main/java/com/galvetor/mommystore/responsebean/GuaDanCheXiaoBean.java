/*
 * Carries the cancel call's result code and message as read-only text.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of consign/v1/cancelConsignSale (撤销挂单).
 */
public class GuaDanCheXiaoBean {

    private String result_code;
    private String result_info;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }
}
