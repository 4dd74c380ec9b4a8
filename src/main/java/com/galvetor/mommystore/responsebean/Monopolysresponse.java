/*
 * Holds one store's detail as read-only fields behind getters in a single DataBean. These cover
 * identity, description, counts, the address with coordinates, a service phone and the follow
 * flag.
 */
package com.galvetor.mommystore.responsebean;

/**
 * Reply of goodsStore/v1/getGoodsStoreDetail (whole body). isRecommended is "1" when the
 * user follows the store; recommendNumber is the follower count.
 */
public class Monopolysresponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsStoreId;
        private String name;
        private String description;
        private String tagName;
        private String level;
        private String pictureUrl;
        private String hits;
        private String recommendNumber;
        /**
         * goodsNumber is the only int here; hits and recommendNumber stay text and need parsing
         * before any arithmetic.
         */
        private int goodsNumber;
        private String address;
        /**
         * The coordinates are Strings, so a map or distance step must parse them, for example with
         * Double.parseDouble. That call throws on null or empty text.
         */
        private String latitude;
        private String longitude;
        private String serviceTelephone;
        /**
         * This is compared with "1" via equals. Writing the check as "1".equals(isRecommended)
         * makes a never-set null read as not followed instead of throwing.
         */
        private String isRecommended;

        public String getGoodsStoreId() {
            return goodsStoreId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getTagName() {
            return tagName;
        }

        public String getLevel() {
            return level;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getHits() {
            return hits;
        }

        public String getRecommendNumber() {
            return recommendNumber;
        }

        public int getGoodsNumber() {
            return goodsNumber;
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

        public String getServiceTelephone() {
            return serviceTelephone;
        }

        public String getIsRecommended() {
            return isRecommended;
        }
    }
}
