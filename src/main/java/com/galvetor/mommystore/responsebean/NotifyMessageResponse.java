/*
 * Holds one decoded page of messages directly, without a data wrapper: the page number, the page
 * count and a list of ListBean messages.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * data of notify/v1/getNotifysByUserId: one page of the user's messages. status "1" is unread;
 * jumpType 1 text, 2 url, 3 store, 4 goods, 5 order, with the target in extra.
 */
public class NotifyMessageResponse {
    private int pageNo;
    private int totalPage;
    private List<ListBean> list;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only title, content and status have setters, so these three can be rewritten on a held
     * instance; the other fields are read-only.
     */
    public static class ListBean {
        private String notifyId;
        private String title;
        private String content;
        private String createTime;
        private String status;
        /**
         * jumpType is an int while status is a String, so one is tested with == and the other with
         * equals; extra is read according to jumpType.
         */
        private int jumpType;
        private String extra;

        public String getNotifyId() {
            return notifyId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getExtra() {
            return extra;
        }
    }
}
