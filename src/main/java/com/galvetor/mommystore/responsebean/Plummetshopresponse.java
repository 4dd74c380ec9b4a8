/*
 * Holds an offline store's goods as a list of ListLabelBean groups. Each group has a label id, its
 * display text and its own list of ListBean goods, all read through getters only.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * The data of goods/v1/getGoodsListByStoreIdOffline: an offline store's goods, grouped by
 * menu label.
 */
public class Plummetshopresponse {
    private List<ListLabelBean> listLabel;

    public List<ListLabelBean> getListLabel() {
        return listLabel;
    }

    public static class ListLabelBean {
        private String labelId;
        private String labelValue;
        /**
         * Goods are nested per label, so listing every goods of the store means walking each
         * label's list in turn; a label whose list was never set returns null.
         */
        private List<ListBean> list;

        public String getLabelId() {
            return labelId;
        }

        public String getLabelValue() {
            return labelValue;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String goodsId;
            private String goodsName;
            private String goodsPictureUrl;
            private String goodsPrice;
            private String goodsOldPrice;
            /**
             * These entries carry both a description and a gift description but no storeType,
             * unlike the online goods entries.
             */
            private String goodsDescription;
            private String goodsGiftDescription;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPictureUrl() {
                return goodsPictureUrl;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsOldPrice() {
                return goodsOldPrice;
            }

            public String getGoodsDescription() {
                return goodsDescription;
            }

            public String getGoodsGiftDescription() {
                return goodsGiftDescription;
            }
        }
    }
}
