/*
 * Read-only holder with an expiry string and two lists whose entries have the same three string
 * fields: amount, date and content. Amounts and dates stay strings, so any sum or date ordering
 * has to parse them first.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import java.util.List;

/**
 * data of situseraccount/myIdentityDetails: when the identity expires, its monthly awards and
 * the user's performance entries.
 */
public class AwardBean {
    private String expires;
    private List<MonthlyAwardListBean> monthlyAwardList;
    private List<MyPerformanceListBean> myPerformanceList;

    public String getExpires() {
        return expires;
    }

    public List<MonthlyAwardListBean> getMonthlyAwardList() {
        return monthlyAwardList;
    }

    public List<MyPerformanceListBean> getMyPerformanceList() {
        return myPerformanceList;
    }

    /**
     * Has the same fields as MyPerformanceListBean but is a separate type, so a list of one cannot
     * be passed where a list of the other is expected.
     */
    public static class MonthlyAwardListBean {
        private String amount;
        private String date;
        private String content;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }
    }

    public static class MyPerformanceListBean {
        private String amount;
        private String date;
        private String content;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }
    }
}
