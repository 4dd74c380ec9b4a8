/*
 * Holds an order's ratings as a two-level tree: a list of ListBeanX stores. Each store has its own
 * rating and a nested list of ListBean goods, each with its own rating and comment.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * An order's ratings (evalustion/goods/selectOwn): one ListBeanX per store with its goods. level runs
 * 2..10 (two per star).
 */
public class OrderEvaluateResponse {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {

        private String goodsStoreId;
        private String goodsStoreName;
        private String goodsStoreHead;
        /**
         * With two points per star, level / 2 gives the stars: 10 is five stars and an odd 7 is
         * three and a half. An unset level reads 0, which is below the 2..10 range.
         */
        private int level;
        private List<ListBean> list;

        public String getGoodsStoreId() {
            return goodsStoreId;
        }

        public String getGoodsStoreName() {
            return goodsStoreName;
        }

        public String getGoodsStoreHead() {
            return goodsStoreHead;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Setters exist only for the ratings and the goods comment. These can be changed on a held
         * instance, while names, ids and pictures keep the values they were given.
         */
        public void setLevel(int level) {
            this.level = level;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goodsId;
            private String goodsName;
            private String goodsHead;
            private String comment;
            private int level;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsHead() {
                return goodsHead;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
