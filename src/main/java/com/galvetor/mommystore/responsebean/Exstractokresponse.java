package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of siteuserdigiccy/v1/addCurrencyAddress and changeCurrencyAddress.
 */
public class Exstractokresponse {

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
     * The coin account the address belongs to.
     */
    public static class DataBean {
        private String siteUserDigiccyId;

        public String getSiteUserDigiccyId() {
            return siteUserDigiccyId;
        }
    }
}
