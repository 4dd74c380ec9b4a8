/*
 * Holds the user's orders as a list of ListBean, each a read-only set of text fields with getters
 * only.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import java.util.List;

/**
 * data of /auTaobao/getTbList: the Taobao orders bound to the user. status 0 pending, 1 settled,
 * 2 failed, 3 refunded.
 */
public class TBOrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String tradeId;
        private String itemTitle;
        private String pictUrl;
        private String earningTime;
        /**
         * The status code arrives as a String, so the codes in the class comment must be compared
         * as text, not as ints.
         */
        private String status;

        public String getTradeId() {
            return tradeId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getEarningTime() {
            return earningTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
