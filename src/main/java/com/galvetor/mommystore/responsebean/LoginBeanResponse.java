/*
 * Holds the user profile returned on login as a serializable bean of fourteen string fields. They
 * cover contact and payout details, membership level, identity type and several is-prefixed
 * fields. Each getter and setter just returns or stores its field, without checks.
 */
package com.galvetor.mommystore.responsebean;

import java.io.Serializable;

/**
 * Serializable, so a whole profile can be stored or passed between screens as one object; every
 * field is a String, so this needs nothing more.
 */
public class LoginBeanResponse implements Serializable {

    private String alipay;
    private String bankCardNo;
    /**
     * The level is text, not a number, so comparing levels needs parsing first.
     */
    private String level;
    private String nickName;
    private String sex;
    private String mobile;
    private String userId;
    /**
     * The is-prefixed fields are strings rather than booleans, so compare them with equals; a
     * field that was never set is null.
     */
    private String isExitValidateAddress;
    private String userIdentityType;
    private String realName;
    private String isSetTradePassword;
    private String inviteCode;
    private String isBindCard;
    private String isAllowUpgradeMemberLevel;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsExitValidateAddress() {
        return isExitValidateAddress;
    }

    public void setIsExitValidateAddress(String isExitValidateAddress) {
        this.isExitValidateAddress = isExitValidateAddress;
    }

    public String getUserIdentityType() {
        return userIdentityType;
    }

    public void setUserIdentityType(String userIdentityType) {
        this.userIdentityType = userIdentityType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIsSetTradePassword() {
        return isSetTradePassword;
    }

    public void setIsSetTradePassword(String isSetTradePassword) {
        this.isSetTradePassword = isSetTradePassword;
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

    public String getIsAllowUpgradeMemberLevel() {
        return isAllowUpgradeMemberLevel;
    }

    public void setIsAllowUpgradeMemberLevel(String isAllowUpgradeMemberLevel) {
        this.isAllowUpgradeMemberLevel = isAllowUpgradeMemberLevel;
    }
}
