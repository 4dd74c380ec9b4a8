/*
 * Holds the add-to-cart reply with a getter and a setter for every field. Unlike the read-only
 * beans beside it, an instance can be built or changed by any caller.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of siteUserBuy/v1/addSiteUserBuyCart: the result and the id of the cart line.
 */
public class MonoplydetailednowshopResponse {

    /**
     * The code is a String, so testing it against a success code needs equals rather than ==.
     */
    private String result_code;
    private String result_info;
    private DataBean data;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String siteUserBuyCartId;

        public String getSiteUserBuyCartId() {
            return siteUserBuyCartId;
        }

        public void setSiteUserBuyCartId(String siteUserBuyCartId) {
            this.siteUserBuyCartId = siteUserBuyCartId;
        }
    }
}
