/*
 * Carries one card's holder and bank details as read-only text inside data. If the reply has no
 * data object, getData returns null.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situserbankcard/myCardDetail.
 */
public class BnakprojectResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One bound card.
     */
    public static class DataBean {
        /**
         * Every field is a String, so numbers such as the ID number and card number keep any
         * leading zeros as sent.
         */
        private String realName;
        private String idNo;
        private String bankName;
        private String cardNo;
        private String mobile;
        private String bankAddr;

        public String getRealName() {
            return realName;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBankAddr() {
            return bankAddr;
        }
    }
}
