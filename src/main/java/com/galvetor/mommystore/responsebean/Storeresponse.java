package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Reply of goodsStore/v1/getGoodsStoreListByParentId (whole body): one page of stores of a
 * category, with the distance in km from the position sent.
 */
public class Storeresponse {
    private DataBean data;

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
            private String goodsStoreId;
            private String name;
            private String pictureUrl;
            private String description;
            private String level;
            private String city;
            private String distance;
            private String storeType;

            public String getGoodsStoreId() {
                return goodsStoreId;
            }

            public String getName() {
                return name;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getDescription() {
                return description;
            }

            public String getLevel() {
                return level;
            }

            public String getCity() {
                return city;
            }

            public String getDistance() {
                return distance;
            }

            public String getStoreType() {
                return storeType;
            }
        }
    }
}
