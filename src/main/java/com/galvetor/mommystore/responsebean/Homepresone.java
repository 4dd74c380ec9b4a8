/*
 * Models the home page reply as a tree of read-only holders. The outer object exposes one
 * DataBean, whose six fields are two lists (banners and notices) and four section objects. The
 * new-store, competitive-store and goods sections each pair a recommend text with a list of their
 * own entry class, and the limited-time zone adds a show flag and a countdown. No class here has a
 * setter, and any field never set stays at Java's default, null or 0.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Reply of mayaMall/v3/getHomePageDetails (the whole body; only data is read): banners, notices, the
 * limited-time zone, new and competitive stores and the recommended goods page.
 */
public class Homepresone {

    /**
     * This is the only field of the outer class, and every section is reached through getData(),
     * so a null here leaves no section readable.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBannerBean> listBanner;
        private List<ListHorseRaceLampBean> listHorseRaceLamp;
        private MapFreshZoneBean mapFreshZone;
        private MapNewStoreBean mapNewStore;
        private MapCompetitiveStoreBean mapCompetitiveStore;
        private MapGoodsBean mapGoods;

        public List<ListBannerBean> getListBanner() {
            return listBanner;
        }

        public List<ListHorseRaceLampBean> getListHorseRaceLamp() {
            return listHorseRaceLamp;
        }

        public MapFreshZoneBean getMapFreshZone() {
            return mapFreshZone;
        }

        public MapNewStoreBean getMapNewStore() {
            return mapNewStore;
        }

        public MapCompetitiveStoreBean getMapCompetitiveStore() {
            return mapCompetitiveStore;
        }

        public MapGoodsBean getMapGoods() {
            return mapGoods;
        }

        /**
         * bannerRecommendType: "1" goods, "2" store (by storeType), "3" web page.
         */
        public static class ListBannerBean {
            private String bannerUrl;
            /**
             * The type is held as a String, so comparing it with the codes "1", "2" or "3" needs
             * equals, not ==.
             */
            private String bannerRecommendType;
            private String bannerRecommendGoodsId;
            private String bannerRecommendStoreId;
            private String storeType;
            private String bannerRedirectionUrl;

            public String getBannerUrl() {
                return bannerUrl;
            }

            public String getBannerRecommendType() {
                return bannerRecommendType;
            }

            public String getBannerRecommendGoodsId() {
                return bannerRecommendGoodsId;
            }

            public String getBannerRecommendStoreId() {
                return bannerRecommendStoreId;
            }

            public String getStoreType() {
                return storeType;
            }

            public String getBannerRedirectionUrl() {
                return bannerRedirectionUrl;
            }
        }

        public static class ListHorseRaceLampBean {
            private String horseRaceLampName;
            private String horseRaceLampContent;
            private String horseRaceLampH5Url;

            public String getHorseRaceLampName() {
                return horseRaceLampName;
            }

            public String getHorseRaceLampContent() {
                return horseRaceLampContent;
            }

            public String getHorseRaceLampH5Url() {
                return horseRaceLampH5Url;
            }
        }

        /**
         * isShow 1 shows the zone; timeDifference is the time left in seconds.
         */
        public static class MapFreshZoneBean {
            /**
             * It is held as an int rather than a boolean, so a value never set reads 0, which is
             * not the showing value.
             */
            private int isShow;
            /**
             * It is a long count of seconds. For example, 3725 splits into 1 h, 2 min and 5 s for
             * a countdown: 3725 / 3600 = 1 with 125 left, and 125 / 60 = 2 with 5 left.
             */
            private long timeDifference;
            /**
             * The section text sits beside its list. The other sections have a recommend field of
             * the same kind, but each in its own class.
             */
            private String recommend;
            private List<ListBean> list;

            public int getIsShow() {
                return isShow;
            }

            public long getTimeDifference() {
                return timeDifference;
            }

            public String getRecommend() {
                return recommend;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * This entry class belongs to the zone only. Unlike ListBeanXXX of mapGoods, it has
             * oldPrice but no goodsName or storeType, so the two classes cannot be swapped.
             */
            public static class ListBean {
                private String goodsId;
                private String goodsUrl;
                private String price;
                /**
                 * Both prices are Strings, so showing a saving means parsing them first; for
                 * example, oldPrice "59.00" and price "39.00" give 20.00.
                 */
                private String oldPrice;
                private String description;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsUrl() {
                    return goodsUrl;
                }

                public String getPrice() {
                    return price;
                }

                public String getOldPrice() {
                    return oldPrice;
                }

                public String getDescription() {
                    return description;
                }
            }
        }

        /**
         * This store section's entries are ListBeanX, which carry only id, name, type and image
         * url.
         */
        public static class MapNewStoreBean {
            private String recommend;
            private List<ListBeanX> list;

            public String getRecommend() {
                return recommend;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * It shares its first four fields with ListBeanXX, but the two are separate classes
             * with no common parent. Code handling both store sections therefore needs one path
             * per class.
             */
            public static class ListBeanX {
                private String storeId;
                private String storeName;
                private String storeType;
                private String storeUrl;

                public String getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getStoreType() {
                    return storeType;
                }

                public String getStoreUrl() {
                    return storeUrl;
                }
            }
        }

        public static class MapCompetitiveStoreBean {
            private String recommend;
            private List<ListBeanXX> list;

            public String getRecommend() {
                return recommend;
            }

            public List<ListBeanXX> getList() {
                return list;
            }

            /**
             * This competitive-store entry adds city, description, distance and level to the four
             * store fields. All of them are text, distance and level included, so sorting by
             * distance needs parsing first.
             */
            public static class ListBeanXX {
                private String storeId;
                private String storeName;
                private String storeType;
                private String storeUrl;
                private String city;
                private String description;
                private String distance;
                private String level;

                public String getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getStoreType() {
                    return storeType;
                }

                public String getStoreUrl() {
                    return storeUrl;
                }

                public String getCity() {
                    return city;
                }

                public String getDescription() {
                    return description;
                }

                public String getDistance() {
                    return distance;
                }

                public String getLevel() {
                    return level;
                }
            }
        }

        /**
         * This is the goods section; its ListBeanXXX entries carry a name and a storeType, which
         * the zone entries lack.
         */
        public static class MapGoodsBean {
            private String recommend;
            private List<ListBeanXXX> list;

            public String getRecommend() {
                return recommend;
            }

            public List<ListBeanXXX> getList() {
                return list;
            }

            public static class ListBeanXXX {
                private String goodsId;
                private String goodsName;
                private String goodsUrl;
                private String price;
                private String description;
                private String storeType;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsUrl() {
                    return goodsUrl;
                }

                public String getPrice() {
                    return price;
                }

                public String getDescription() {
                    return description;
                }

                public String getStoreType() {
                    return storeType;
                }
            }
        }
    }
}
