package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of a pay call answered by Alipay: data.payParam is the Alipay order string.
 */
public class NewPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payParam;
    }
}
