/*
 * Holds the user's listings of one goods as a DataBean wrapping a list of ListBean entries. Each
 * entry is read through getters only, and there are no paging fields.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of consign/v1/getMyConsignSaleByGoodsId: the user's own listings (挂单) of one goods.
 */
public class MyGuaDanListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String consignSaleId;
            private String consignSaleOrder;
            /**
             * The price is text and must be parsed before any sum.
             */
            private String consignSalePrice;
            /** 0 on sale, 1 sold, 2 locked, 3 picked up. */
            private int consignSaleStatus;
            /** Millisecond stamps as text; "" when not set. */
            private String consignSaleTime;
            /**
             * This is also a String, and Long.parseLong on "" throws NumberFormatException. Both
             * time fields therefore need an empty check before conversion to a date.
             */
            private String finishTime;

            public String getConsignSaleId() {
                return consignSaleId;
            }

            public String getConsignSaleOrder() {
                return consignSaleOrder;
            }

            public String getConsignSalePrice() {
                return consignSalePrice;
            }

            /**
             * A status never set reads 0, the same value as on sale.
             */
            public int getConsignSaleStatus() {
                return consignSaleStatus;
            }

            public String getConsignSaleTime() {
                return consignSaleTime;
            }

            public String getFinishTime() {
                return finishTime;
            }
        }
    }
}
