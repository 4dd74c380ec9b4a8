/*
 * Read-only holder for one page of account ledger entries. It has getters only, so whatever fills
 * it must set the fields directly, and a field with no value stays null or 0.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of situseraccount/totalAssetLogByType: one page of ledger entries.
 */
public class RemainingsunlistReaponse {

    /**
     * pageNo and totalPage tell a caller whether more pages remain: pageNo 2 with totalPage 3
     * leaves one more page.
     */
    private int pageNo;
    private int totalPage;
    private List<DataBean> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ledger entry; acctType is the account's name, amount is signed.
     */
    public static class DataBean {
        private int logId;
        private String acctType;
        /**
         * amount stays a String, so any sign or decimal format arrives exactly as the server sent
         * it, and parsing it is the reader's job.
         */
        private String amount;
        private String createTime;
        private String opponentUserName;
        private String remark;

        public int getLogId() {
            return logId;
        }

        public String getAcctType() {
            return acctType;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOpponentUserName() {
            return opponentUserName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
