/*
 * Carries the result code and a list of cards directly in data, with no paging wrapper. Each
 * DataBean card is read-only.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of situserbankcard/mybankCards.
 */
public class Banklistresponse {

    private String result_code;
    private List<DataBean> data;

    public String getResult_code() {
        return result_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One card; isDefault "1" marks the default card.
     */
    public static class DataBean {
        /**
         * cardId is an int while the other card fields are text, so it reads as 0 if the reply
         * omits it.
         */
        private int cardId;
        private String bankName;
        private String bankCode;
        private String bankCard;
        /**
         * This flag is text, so check it with "1".equals(isDefault), which also returns false when
         * the field is null.
         */
        private String isDefault;

        public int getCardId() {
            return cardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
