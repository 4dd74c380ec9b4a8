/*
 * Carries one page of cash-back entries: totalPage for paging, and data as a plain list of
 * read-only DataBean items.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of situseraccount/cashBackLog: one page of cash-back entries.
 */
public class DetailedResponse {

    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry; type 1 spending, 2 other.
     */
    public static class DataBean {
        private String amount;
        private String createTime;
        private String remark;
        /**
         * type is an int, so an entry without it reads as 0, which is neither of the two listed
         * values.
         */
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }
    }
}
