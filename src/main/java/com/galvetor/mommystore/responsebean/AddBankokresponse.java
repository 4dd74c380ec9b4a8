/*
 * Carries the bind call's result code and message as read-only text.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situserbankcard/bind.
 */
public class AddBankokresponse {

    private String result_code;
    private String result_info;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }
}
