/*
 * Holds the referral data directly, without a data wrapper: the user's own fields, a page count
 * and a list of ListBean invitees, read through getters only.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * data of siteuser/v1/getMyRecommend: the user's invite code, who recommended the user, how many
 * invitees have bought, and one page of invitees.
 */
public class RecommendResponse {
    private String inviteCode;
    /**
     * The count is text even though it holds a number, so it needs parsing before any arithmetic.
     */
    private String realRecommendCount;
    private String recommendedMobilePhone;
    /**
     * There is no pageNo field, so the current page is known only from the request.
     */
    private int totalPage;
    private List<ListBean> list;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getRealRecommendCount() {
        return realRecommendCount;
    }

    public String getRecommendedMobilePhone() {
        return recommendedMobilePhone;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headPictureUrl;
        private String name;
        private String mobilePhone;
        private int level;
        private String registeDate;

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public String getName() {
            return name;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public int getLevel() {
            return level;
        }

        public String getRegisteDate() {
            return registeDate;
        }
    }
}
