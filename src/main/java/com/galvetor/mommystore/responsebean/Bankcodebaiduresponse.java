package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of bank/getBankCardInfo: the bank a card number belongs to.
 */
public class Bankcodebaiduresponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Bank code (one of the codes the card lists have icons for) and name.
     */
    public static class DataBean {
        private String bankcardCode;
        private String bankcardName;

        public String getBankcardCode() {
            return bankcardCode;
        }

        public String getBankcardName() {
            return bankcardName;
        }
    }
}
