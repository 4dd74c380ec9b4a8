/*
 * Holds only a result code, as text with a getter and no setter.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situserbankcard/setDefaultCard.
 */
public class MybankMess {

    private String result_code;

    public String getResult_code() {
        return result_code;
    }
}
