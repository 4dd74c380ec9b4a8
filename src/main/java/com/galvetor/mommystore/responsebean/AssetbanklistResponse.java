/*
 * Wraps the card list in data, a DataBean whose list holds one ListBean per card. Card fields are
 * read-only text. The selected flag is the only mutable field and is false unless the reply itself
 * sets it.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of recharge/v1/toRecharge: the cards money can go to or come from.
 */
public class AssetbanklistResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The cards.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One card; selected is kept by the card picker only.
         */
        public static class ListBean {
            private String siteUserBankCardId;
            private String bankName;
            private String bankCode;
            private String cardNo;
            /**
             * A boolean field defaults to false, so a new reply shows no card as chosen until
             * setSelected marks one. Nothing here stops two cards from being marked at once.
             */
            private boolean selected;

            public String getSiteUserBankCardId() {
                return siteUserBankCardId;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getCardNo() {
                return cardNo;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
