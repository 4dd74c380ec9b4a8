package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situserbankcard/toBind: the certified name and ID number a new card is bound to.
 */
public class NameidResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Name and ID number of the user.
     */
    public static class DataBean {
        private String realName;
        private String idNo;

        public String getRealName() {
            return realName;
        }

        public String getIdNo() {
            return idNo;
        }
    }
}
