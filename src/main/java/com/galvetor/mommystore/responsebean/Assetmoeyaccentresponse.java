/*
 * Carries the cash-account reply: a result code and message, plus a DataBean of balances and
 * status flags. Every value is read-only once parsed.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situseraccount/myCashAccount: the balances of each account and the user's flags.
 */
public class Assetmoeyaccentresponse {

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
     * Balances are numbers; expenditure (stock points) is shown as sent. hasStore and acctBlock are "0"/"1".
     */
    public static class DataBean {
        /**
         * The balances are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004. Format
         * the value before showing it rather than printing it raw.
         */
        private double totalAsset;
        private double account;
        private double rechargeAccount;
        private double otherAccount;
        /**
         * Unlike the other amounts, this one is a String, so it keeps exactly the text sent and is
         * never rounded by double conversion.
         */
        private String expenditure;
        private double rebateAmount;
        private double storeSettlementAccount;
        private double redPocketGiving;
        /**
         * These flags are text, so test them with "1".equals(value). Using == compares references,
         * not contents, and equals also copes with a null value.
         */
        private String hasStore;
        private String acctBlock;
        /**
         * The status and identity fields keep the raw text of the reply. This class gives them no
         * fixed set of values.
         */
        private String leaderStatus;
        private String managerStatus;
        private String groupStatus;
        private String userIdentityType;

        public double getTotalAsset() {
            return totalAsset;
        }

        public double getAccount() {
            return account;
        }

        public double getRechargeAccount() {
            return rechargeAccount;
        }

        public double getOtherAccount() {
            return otherAccount;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public double getRebateAmount() {
            return rebateAmount;
        }

        public double getStoreSettlementAccount() {
            return storeSettlementAccount;
        }

        public double getRedPocketGiving() {
            return redPocketGiving;
        }

        public String getHasStore() {
            return hasStore;
        }

        public String getAcctBlock() {
            return acctBlock;
        }

        public String getLeaderStatus() {
            return leaderStatus;
        }

        public String getManagerStatus() {
            return managerStatus;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public String getUserIdentityType() {
            return userIdentityType;
        }
    }
}
