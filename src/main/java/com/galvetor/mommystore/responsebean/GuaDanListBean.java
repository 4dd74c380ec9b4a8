package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Whole reply of the consignment listing (挂单) lists of one goods: the top listings, the user's top
 * listings and the paged list of all listings (which alone fills pageNo and totalPage).
 */
public class GuaDanListBean {

    private String result_code;
    private String result_info;
    private DataBean data;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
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

        public static class ListBean {
            private String consignSaleOrder;
            private String consignSalePhone;
            private String consignSalePrice;
            /** Millisecond stamp as text. */
            private String consignSaleTime;

            public String getConsignSaleOrder() {
                return consignSaleOrder;
            }

            public String getConsignSalePhone() {
                return consignSalePhone;
            }

            public String getConsignSalePrice() {
                return consignSalePrice;
            }

            public String getConsignSaleTime() {
                return consignSaleTime;
            }
        }
    }
}
