/*
 * Holds the current user's profile and account summary as a plain bean. Every field is a String
 * that is read and written through getters and setters, with no checks, conversion or defaults, so
 * a field that was never set reads back as null. Counts such as pending orders and flags such as
 * isLeader or hasStore are kept as text, and callers parse or compare them themselves.
 */
package com.galvetor.mommystore.responsebean;

public class MeResponse  {

    private String activityImgUrl;//活动地址

    private String alipay;

    private String cardNo;

    private String consignSaleCount;

    private String email;

    /**
     * Like isLeader, isManager, isBindCard and the other is-prefixed fields, this flag is plain
     * text. This class fixes no strings for yes or no, so comparisons must use the exact values
     * that were stored.
     */
    private String hasStore;

    private String headPictureUrl;

    /**
     * identityFirst through identitySeventh are seven independent slots, each with its own getter
     * and setter. Nothing ties them to userIdentityType or requires them to be filled in order.
     */
    private String identityFifth;

    private String identityFirst;

    private String identityFourth;

    private String identitySecond;

    private String identitySeventh;

    private String identitySixth;

    private String identityThird;

    private String inviteCode;//推广码

    private String inviteText;//邀请好友注册页面文案

    private String isBindCard;

    private String isExitValidateAddress;

    private String isFirstAuQuery;

    private String isLeader;

    private String isManager;

    /**
     * Kept as text, so ordering or comparing levels needs parsing by the caller. Comparing the
     * strings directly orders "10" before "9".
     */
    private String level;

    private String mobile;

    private String nickName;

    private String realName;

    /**
     * Counts such as this one are strings. Parse them before doing arithmetic and expect null when
     * a count is absent: Integer.parseInt(null) and Integer.parseInt("") both throw
     * NumberFormatException.
     */
    private String rebackAndChangeOrderCount;//退换/货订单数

    private String recommendCount;//推荐的好友人数

    private String sex;

    private String unreadNotifyRecordCount;

    private String userId;

    private String userIdentityType;

    private String waitPayOrderCount;//待付款订单数

    private String waitReceiveOrderCount;//待收货订单数

    /**
     * Returns the stored text unchanged, with no fallback for null.
     */
    public String getIsFirstAuQuery() {
        return isFirstAuQuery;
    }

    public void setIsFirstAuQuery(String isFirstAuQuery) {
        this.isFirstAuQuery = isFirstAuQuery;
    }

    public String getIdentityFirst() {
        return identityFirst;
    }

    public void setIdentityFirst(String identityFirst) {
        this.identityFirst = identityFirst;
    }

    public String getIdentitySecond() {
        return identitySecond;
    }

    public void setIdentitySecond(String identitySecond) {
        this.identitySecond = identitySecond;
    }

    public String getIdentityThird() {
        return identityThird;
    }

    public void setIdentityThird(String identityThird) {
        this.identityThird = identityThird;
    }

    public String getIdentityFourth() {
        return identityFourth;
    }

    public void setIdentityFourth(String identityFourth) {
        this.identityFourth = identityFourth;
    }

    public String getIdentityFifth() {
        return identityFifth;
    }

    public void setIdentityFifth(String identityFifth) {
        this.identityFifth = identityFifth;
    }

    public String getIdentitySixth() {
        return identitySixth;
    }

    public void setIdentitySixth(String identitySixth) {
        this.identitySixth = identitySixth;
    }

    public String getIdentitySeventh() {
        return identitySeventh;
    }

    public void setIdentitySeventh(String identitySeventh) {
        this.identitySeventh = identitySeventh;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public void setIsLeader(String isLeader) {
        this.isLeader = isLeader;
    }

    public void setHasStore(String hasStore) {
        this.hasStore = hasStore;
    }

    public String getIsManager() {
        return isManager;
    }

    public String getIsLeader() {
        return isLeader;
    }

    public String getHasStore() {
        return hasStore;
    }

    /**
     * No setEmail exists, so this private field can only be filled by direct field access, for
     * example through reflection. When that does not happen, this getter returns null.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Like email, consignSaleCount has a getter but no setter, so code that fills this bean only
     * through setters leaves it null.
     */
    public String getConsignSaleCount() {
        return consignSaleCount;
    }

    public String getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    public void setWaitReceiveOrderCount(String waitReceiveOrderCount) {
        this.waitReceiveOrderCount = waitReceiveOrderCount;
    }

    public String getAlipay () {
        return alipay;
    }

    public void setAlipay (String alipay) {
        this.alipay = alipay;
    }

    public String getLevel () {
        return level;
    }

    public void setLevel (String level) {
        this.level = level;
    }

    public String getNickName () {
        return nickName;
    }

    public void setNickName (String nickName) {
        this.nickName = nickName;
    }

    public String getSex () {
        return sex;
    }

    public void setSex (String sex) {
        this.sex = sex;
    }

    public String getHeadPictureUrl () {
        return headPictureUrl;
    }

    public void setHeadPictureUrl (String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }

    public String getMobile () {
        return mobile;
    }

    public void setMobile (String mobile) {
        this.mobile = mobile;
    }

    public String getUserId () {
        return userId;
    }

    public void setUserId (String userId) {
        this.userId = userId;
    }

    public String getCardNo () {
        return cardNo;
    }

    public void setCardNo (String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIsExitValidateAddress () {
        return isExitValidateAddress;
    }

    public void setIsExitValidateAddress (String isExitValidateAddress) {
        this.isExitValidateAddress = isExitValidateAddress;
    }

    public String getUserIdentityType () {
        return userIdentityType;
    }

    public void setUserIdentityType (String userIdentityType) {
        this.userIdentityType = userIdentityType;
    }

    public String getRealName () {
        return realName;
    }

    public void setRealName (String realName) {
        this.realName = realName;
    }

    /**
     * Returned unparsed. To test whether it is above zero, the caller must convert it first and
     * handle null separately.
     */
    public String getUnreadNotifyRecordCount () {
        return unreadNotifyRecordCount;
    }

    public void setUnreadNotifyRecordCount (String unreadNotifyRecordCount) {
        this.unreadNotifyRecordCount = unreadNotifyRecordCount;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public String getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(String recommendCount) {
        this.recommendCount = recommendCount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getIsBindCard() {
        return isBindCard;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public String getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public void setWaitPayOrderCount(String waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
    }

    public String getRebackAndChangeOrderCount() {
        return rebackAndChangeOrderCount;
    }

    public void setRebackAndChangeOrderCount(String rebackAndChangeOrderCount) {
        this.rebackAndChangeOrderCount = rebackAndChangeOrderCount;
    }

    /**
     * Returns the stored text exactly as set, or null if it was never set; no default text is
     * supplied here.
     */
    public String getInviteText() {
        return inviteText;
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
    }
}
