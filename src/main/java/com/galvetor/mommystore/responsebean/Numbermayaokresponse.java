package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of a withdrawal request (bank card, Alipay or coins): only the result counts.
 */
public class Numbermayaokresponse {

    private String result_code;
    private String result_info;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }
}
