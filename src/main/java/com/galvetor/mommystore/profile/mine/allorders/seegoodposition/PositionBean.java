/*
 * Read-only holder for one parcel's tracking: the courier, the waybill number, and a list of trace
 * entries, each a text and a time. Every field has only a getter; nothing in this class sets them.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import java.util.List;

/**
 * A parcel's tracking (express/v1/getExpressList): courier, waybill number and its trace, newest first.
 */
public class PositionBean {

    private String expressName;
    private String expressNumber;
    private List<ListBean> list;

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;
        /**
         * The time is kept as a plain string and is not parsed.
         */
        private String expressTime;

        public String getContent() {
            return content;
        }

        public String getExpressTime() {
            return expressTime;
        }
    }
}
