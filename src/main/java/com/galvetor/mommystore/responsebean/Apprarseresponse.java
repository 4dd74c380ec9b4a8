/*
 * Models the review reply as data: a DataBean with paging numbers and a list of ListBean reviews.
 * Unlike the other reply classes here, every level has setters as well as getters, so a caller can
 * build or change the object, not only read it.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of evalustion/goods/select: one page of a goods item's reviews. number is the
 * rating (2, 4, 6, 8 or 10).
 */
public class Apprarseresponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * pageNo is the page this reply holds and totalPage is the page count. Both are ints and stay
     * 0 if the reply omits them.
     */
    public static class DataBean {
        private int pageNo;
        private int totalPage;
        private List<ListBean> list;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String userName;
            private String headUrl;
            private String comment;
            private String createTime;
            /**
             * The rating is text. Parse it before doing arithmetic: for example, "8" + "2" joins
             * to "82" rather than adding to 10.
             */
            private String number;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
