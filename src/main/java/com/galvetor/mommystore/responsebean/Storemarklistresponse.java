/*
 * Read-only holder for the stores to place on a map: data.list gives one ListBean per store, with
 * its name, address and coordinates.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Reply of goodsStore/v1/listGoodsStoreLocation (whole body): stores to mark on the map.
 */
public class Storemarklistresponse {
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
            private String storeName;
            private String address;
            /**
             * Latitude and longitude arrive as Strings, so a map caller must parse them; a blank
             * or malformed value makes Double.parseDouble throw NumberFormatException there.
             */
            private String latitude;
            private String longitude;

            public String getStoreName() {
                return storeName;
            }

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
