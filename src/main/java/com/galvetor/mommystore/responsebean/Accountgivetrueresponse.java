/*
 * Carries the transfer call's result code and message as text. Nothing here checks or converts
 * them.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situseraccount/transfer.
 */
public class Accountgivetrueresponse {

    private String result_code;
    private String result_info;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }
}
